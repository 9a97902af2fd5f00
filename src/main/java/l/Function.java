/*
 * Single-method function interface: apply_2 maps one input object to an output.
 */
package l;

public interface Function {
    Object apply_2(Object input);
}
