/* Stand-in for the push SDK's outcome request base: holds the request context and sends a JSON body. */
package c.f.x4;

import c.f.p2;
import c.f.r2;

import org.json.JSONObject;

public abstract class b_2 {
    public final p2 a;

    public b_2(p2 outcomeRequestContext) {
        a = outcomeRequestContext;
    }

    public abstract void a(JSONObject jsonObject, r2 responseCallback);
}
