/*
 * Orientation event stream; all sink tracking comes from SinkStreamHandler.
 */
package scanner;

public final class OrientationStreamHandler extends SinkStreamHandler {
}
