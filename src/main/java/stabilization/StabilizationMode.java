/*
 * Four stabilization modes; UNSPECIFIED comes first, so its ordinal is 0.
 */
package stabilization;

public enum StabilizationMode {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW
}
