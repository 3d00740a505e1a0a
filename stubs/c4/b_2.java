/*
 * Stand-in for an outside library's types (named c4.b_2 in this code; not served by any
 * registry): the memberless interface c_2 that FragmentHolder implements.
 */
package c4;

public final class b_2 {

    public interface c_2 {
    }
}
