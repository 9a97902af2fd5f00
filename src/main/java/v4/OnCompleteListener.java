/*
 * Called with the finished Task, whether it succeeded or failed.
 */
package v4;

public interface OnCompleteListener {
    void onComplete(Task task);
}
