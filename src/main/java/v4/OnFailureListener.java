/*
 * Called with the exception of a Task that failed.
 */
package v4;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
