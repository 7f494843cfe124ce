/* Stand-in (see a_2): the options of one ad request. */
package c.a.a;

import org.json.JSONObject;

public class b_2 {
    public boolean a;
    public boolean b;
    public JSONObject c = new JSONObject();
}
