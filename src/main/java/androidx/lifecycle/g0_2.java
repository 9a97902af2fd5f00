/*
 * A Runnable subtype that adds no methods of its own.
 */
package androidx.lifecycle;

public interface g0_2 extends Runnable {
}
