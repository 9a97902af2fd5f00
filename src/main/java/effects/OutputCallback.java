/*
 * Holds an output manager, a kind number and an output config, all fixed at construction, with no
 * logic of its own.
 */
package effects;

import outputs.OutputConfig;
import outputs.OutputManager;

/**
 * The callback of an output group's surface.
 */
public final class OutputCallback {
    public final OutputManager manager;
    public final int kind;
    public final OutputConfig config;

    public OutputCallback(OutputManager manager, int kind, OutputConfig config) {
        this.manager = manager;
        this.kind = kind;
        this.config = config;
    }
}
