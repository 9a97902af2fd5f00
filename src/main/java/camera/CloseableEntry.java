/*
 * A single close method; ImageFrame implements it to mark a frame closed.
 */
package camera;

public interface CloseableEntry {
    void close();
}
