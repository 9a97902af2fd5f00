/*
 * A function of no arguments; LazyValue runs one as its initializer.
 */
package functions;

public interface NoArgFunction {
    Object invoke();
}
