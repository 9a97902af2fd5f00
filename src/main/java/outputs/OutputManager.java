/*
 * Holds a camera effect's outputs: the Sink lists surfaces in the order added, surfaces maps each
 * OutputConfig to its Surface, and callbackExecutor is fixed at construction.
 */
package outputs;

import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The outputs of a camera effect: each group's surface goes to the sink and into surfaces.
 */
public final class OutputManager {
    public final Executor callbackExecutor;
    public final Sink sink = new Sink();
    /**
     * OutputConfig keeps Object equality, so each config instance is its own key.
     */
    public final Map<OutputConfig, Surface> surfaces = new HashMap<>();

    public OutputManager(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    public static final class Sink {
        public final List<Surface> surfaces = new ArrayList<>();

        public void addSurface(Surface surface) {
            surfaces.add(surface);
        }
    }
}
