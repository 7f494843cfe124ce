/* Stand-in for the push SDK: hears the answer to a request. */
package c.f;

public interface r2 {
    void a(String response);
}
