/*
 * Immutable record of a started scanner's details for Dart; the boxed types let each field be
 * null.
 */
package scanresult;

/**
 * What a started scanner reports to Dart; any value may be null.
 */
public final class StartResult {
    public final Long textureId;
    public final Double width;
    public final Double height;
    public final String naturalDeviceOrientation;
    /**
     * Boolean, not boolean, so null stays distinct from false.
     */
    public final Boolean handlesCropAndRotation;
    public final Integer sensorOrientation;
    public final Integer currentTorchState;
    public final Integer numberOfCameras;
    public final Integer cameraDirection;

    /**
     * Arguments follow field order and none is checked, so nulls pass through unchanged. Swapping
     * two Integer arguments, such as sensorOrientation and currentTorchState, still compiles.
     */
    public StartResult(Long textureId, Double width, Double height, String naturalDeviceOrientation, Boolean handlesCropAndRotation,
            Integer sensorOrientation, Integer currentTorchState, Integer numberOfCameras, Integer cameraDirection) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.naturalDeviceOrientation = naturalDeviceOrientation;
        this.handlesCropAndRotation = handlesCropAndRotation;
        this.sensorOrientation = sensorOrientation;
        this.currentTorchState = currentTorchState;
        this.numberOfCameras = numberOfCameras;
        this.cameraDirection = cameraDirection;
    }
}
