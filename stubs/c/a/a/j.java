/* Stand-in (see a_2): the letters under which the app's files call AdColonyInterstitial. */
package c.a.a;

public interface j {
    /** show */
    void b();
}
