/*
 * Passes the JSON body with the "outcomes/measure_sources" path to cl.w0, wrapping the callback
 * and the l3 held in field a in a k3.
 */
package c.f.x4;

import c.d.b.b.g.a.cl;
import c.f.k3;
import c.f.l3;
import c.f.p2;
import c.f.r2;

import org.json.JSONObject;

public class h extends b_2 {
    public h(p2 outcomeRequestContext) {
        super(outcomeRequestContext);
    }

    @Override
    public void a(JSONObject jsonObject, r2 responseCallback) {
        l3 session = (l3) this.a;
        if (session != null) {
            cl.w0("outcomes/measure_sources", jsonObject, new k3(session, responseCallback));
            return;
        }
        // A null a ends in a NullPointerException through throw null.
        throw null;
    }
}
