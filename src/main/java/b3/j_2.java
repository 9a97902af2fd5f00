/*
 * A one-method callback that receives a single untyped result.
 */
package b3;

/**
 * The callback that a reply from Dart hands its q5.h result to.
 */
public interface j_2 {
    void c(Object result);
}
