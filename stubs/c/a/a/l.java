/* Stand-in (see a_2): hears the reward when an ad has been watched. */
package c.a.a;

public interface l {
    void a(boolean rewarded);
}
