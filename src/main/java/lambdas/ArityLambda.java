/*
 * Function objects keep their argument count, fixed once by the subclass constructor.
 */
package lambdas;

/**
 * Base of the function objects: arity is the number of arguments that invoke takes.
 */
public abstract class ArityLambda {
    public final int arity;

    protected ArityLambda(int arity) {
        this.arity = arity;
    }
}
