/* Stand-in: the letters under which the app's files call DataSnapshot (the real name holds the code). */
package c.d.c.h;

public interface a_2 {
    /** child */
    a_2 a(String key);

    /** getValue */
    Object b();
}
