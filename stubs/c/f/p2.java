/* Stand-in for the push SDK: the context that an outcome request is made in. */
package c.f;

public interface p2 {
}
