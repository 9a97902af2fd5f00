/*
 * A callback that receives one ResultValue per call.
 */
package camera;

public interface ResultListener {
    void onResult(ResultValue result);
}
