package app.handlers;

/**
 * The ring buffer's removal callback: a removed frame is closed (inlined where frames are
 * removed).
 */
public final class x_2 {
}
