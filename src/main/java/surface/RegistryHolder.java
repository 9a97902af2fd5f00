/*
 * Holds the CameraRegistry passed in, so several holders can share one registry.
 */
package surface;

import registry.CameraRegistry;

public final class RegistryHolder {
    public final CameraRegistry registry;

    public RegistryHolder(CameraRegistry registry) {
        this.registry = registry;
    }
}
