/* Stand-in: the name under which the app's files take DatabaseError. */
package c.d.c.h;

public interface b_2 {
}
