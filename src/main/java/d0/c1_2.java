package d0;

/**
 * The info of a frame.
 */
public class c1_2 {
}
