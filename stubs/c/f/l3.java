/* Stand-in for the push SDK: the session that outcome requests are sent for. */
package c.f;

public class l3 implements p2 {
}
