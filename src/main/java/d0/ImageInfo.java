package d0;

/**
 * The info of a frame.
 */
public class ImageInfo {
}
