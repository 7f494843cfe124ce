/* Stand-in (see a_2): the ad SDK's app options. */
package c.a.a;

import org.json.JSONObject;

public class f {
    public JSONObject d = new JSONObject();
}
