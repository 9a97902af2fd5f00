/*
 * An immutable box of four doubles: the lower-left corner, then the upper-right, with latitude
 * before longitude in each; nothing checks that the corners are ordered or in range.
 */
package b3;

/**
 * Geographic bounds made by Dart, in the order of Geocoder's bounded lookups.
 */
public final class GeographicBounds {
    public final double lowerLeftLatitude;
    public final double lowerLeftLongitude;
    public final double upperRightLatitude;
    public final double upperRightLongitude;

    public GeographicBounds(double lowerLeftLatitude, double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
        this.lowerLeftLatitude = lowerLeftLatitude;
        this.lowerLeftLongitude = lowerLeftLongitude;
        this.upperRightLatitude = upperRightLatitude;
        this.upperRightLongitude = upperRightLongitude;
    }
}
