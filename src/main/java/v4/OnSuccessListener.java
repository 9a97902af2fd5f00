/*
 * Called with the result of a Task that succeeded, which may be null.
 */
package v4;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
