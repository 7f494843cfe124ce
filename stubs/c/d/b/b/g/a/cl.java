/*
 * Stand-in for the push service's REST client. No push service runs here: the post is answered at once,
 * with the path it was sent to and its body, so that the handler that it is given hears where it went.
 */
package c.d.b.b.g.a;

import c.f.k3;

import org.json.JSONObject;

public class cl {
    public static void w0(String path, JSONObject body, k3 handler) {
        handler.a(path + " " + body);
    }
}
