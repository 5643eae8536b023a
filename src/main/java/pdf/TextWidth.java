/*
 * Holds a measured text width, kept for reuse between row-drawing passes.
 */
package pdf;

public final class TextWidth {
    public final float width;

    public TextWidth(float width) {
        this.width = width;
    }
}
