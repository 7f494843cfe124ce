/* Stand-in for an R8-outlined helper: a StringBuilder that starts with the given text. */
package c.b.a.a;

public class a_2 {
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }
}
