/* Stand-in (see a_2): the name under which the app's files take AdColonyZone. */
package c.a.a;

public interface m {
}
