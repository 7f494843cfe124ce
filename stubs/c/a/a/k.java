/* Stand-in (see a_2): the letters under which the app's files implement AdColonyInterstitialListener. */
package c.a.a;

public abstract class k {
    /** onRequestFilled */
    public abstract void f(j ad);

    /** onRequestNotFilled */
    public abstract void g(m zone);

    public void a(j ad) {
    }

    public void b(j ad) {
    }

    public void c(j ad) {
    }

    public void d(j ad) {
    }

    public void e(j ad) {
    }
}
