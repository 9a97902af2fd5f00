/*
 * Records each submission as an array of the config and the boxed job number, in call order,
 * without running anything.
 */
package surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes capture configurations, each with its job number, in order.
 */
public final class RequestJob {
    public final List<Object[]> submitted = new ArrayList<>();

    public void submit(Object config, int job) {
        submitted.add(new Object[]{config, job});
    }
}
