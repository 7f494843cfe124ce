/* Stand-in for the ad SDK's helper: a list of strings as a JSON array. */
package c.e.a.a.b;

import java.util.Collection;

import org.json.JSONArray;

public class e {
    public static JSONArray f(Collection<String> items) {
        return new JSONArray(items);
    }
}
