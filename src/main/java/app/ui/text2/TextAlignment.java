/*
 * Pairs each alignment with the integer that the composable passes to setTextAlignment.
 */
package app.ui.text2;

public enum TextAlignment {
    START(2),
    CENTER(4);

    private final int viewRes;

    TextAlignment(int viewRes) {
        this.viewRes = viewRes;
    }

    public final int getViewRes() {
        return this.viewRes;
    }
}
