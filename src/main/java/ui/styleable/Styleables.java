/*
 * Fixed integer attribute arrays, several of them empty, gathered as public constants on a class
 * that cannot be instantiated directly.
 */
package ui.styleable;

public abstract class Styleables {
    /**
     * The values in each non-empty array are in ascending order; inserting or reordering one
     * shifts the position of every value after it.
     */
    public static final int[] layoutAttrs = {16843247, 16843248, 16843249, 2130903166, 2130903366, 2130903367};
    public static final int[] emptyAttrs = new int[0];
    public static final int[] iconAttrs = {2130903419};
    public static final int[] textAttrs = {16842930, 16843256, 2130903193, 2130903194, 2130903419};
    public static final int[] labelAttrs = {16842930, 16843256, 2130903193, 2130903194};
    public static final int[] noAttrs = new int[0];
    public static final int[] buttonAttrs = {16843239, 2130903235, 2130903283};
    public static final int[] frameAttrs = {16843039, 16843040, 2130903270, 2130903271};
    public static final int[] viewAttrs = {16842994, 16843062, 2130903078, 2130903274, 2130903326, 2130903336, 2130903418};
    public static final int[] extraAttrs = new int[0];
    public static final int[] spareAttrs = new int[0];
}
