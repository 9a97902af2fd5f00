/*
 * A function from one untyped argument to one untyped result.
 */
package functions;

public interface OneArgFunction {
    Object invoke(Object argument);
}
