/*
 * Handlers subclass this. Only handleOnBackPressed is required, and the gesture hooks do nothing
 * by default. setEnabled takes effect on the next back press, because the dispatcher reads
 * isEnabled on every press.
 */
package app.runner;

/**
 * A back handler that the app adds to the activity's back dispatcher; only enabled ones are
 * asked.
 */
public abstract class BackCallback {
    private boolean enabled;

    protected BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void handleOnBackStarted(BackEvent event) {
    }

    public void handleOnBackProgressed(BackEvent event) {
    }

    public void handleOnBackCancelled() {
    }

    public abstract void handleOnBackPressed();
}
