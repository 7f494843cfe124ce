/* Stand-in for the push SDK: hands a REST answer on to the request's callback. */
package c.f;

public class k3 {
    private final r2 responseCallback;

    public k3(l3 session, r2 responseCallback) {
        this.responseCallback = responseCallback;
    }

    public void a(String response) {
        responseCallback.a(response);
    }
}
