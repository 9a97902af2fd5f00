/*
 * A callback that receives each new TransformationInfo of a preview.
 */
package d0;

/**
 * Receives a preview's transformation.
 */
public interface TransformationListener {
    void onTransformationInfoUpdate(TransformationInfo transformation);
}
