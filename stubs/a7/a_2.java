/*
 * Stand-in for an outside alert library's callback (named a7.a_2 in this code; not served by any
 * registry): told when the alert's button is pressed.
 */
package a7;

public interface a_2 {
    void a(z6.c_2 alert);
}
