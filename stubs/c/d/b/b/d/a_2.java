/* Stand-in: the account chooser's options as the app's files set them (see c.a.a.n). */
package c.d.b.b.d;

import java.util.ArrayList;

public class a_2 {
    public Object a, b, e, f, i, k;
    public ArrayList<String> c;
    public boolean d, g, j, l;
    public int h;
}
