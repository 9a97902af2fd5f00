/*
 * PositionResult sends the constant's name as the error code and toDescription as the message, so
 * renaming a constant changes the code that Dart sees.
 */
package e3;

/**
 * Error codes sent to Dart by name, each with its description.
 */
public enum ErrorCodes {
    errorWhileAcquiringPosition("An unexpected error occurred while trying to acquire the device's position."),
    locationServicesDisabled("Location services are disabled. To receive location updates the location services should be enabled.");

    private final String description;

    ErrorCodes(String description) {
        this.description = description;
    }

    public String toDescription() {
        return description;
    }
}
