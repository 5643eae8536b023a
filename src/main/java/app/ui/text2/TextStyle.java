/*
 * Maps each style choice to an Android style resource, used both to theme the text view when it is
 * built and to set its text appearance on each update.
 */
package app.ui.text2;

import com.obbetia.healthmanager.R;

public enum TextStyle {
    PREGULAR_DARK(R.style.TextAppearance_Body_Medium_DARK),
    H3_DARK(R.style.TextAppearance_Body_Bold_DARK_18),
    PREGULAR_ALERT(R.style.TextAppearance_Body_Medium_ALERT),
    H1_XRED(R.style.TextAppearance_Body_XBold_XRED_24),
    H1_DARK(R.style.TextAppearance_Body_XBold_DARK_24),
    DARK_BLUE_PRIMARY_TEXT_BOLD_18(R.style.TextAppearance_Body_Bold_DARK_BLUE_18);


    private final int styleRes;

    TextStyle(int styleRes) {
        this.styleRes = styleRes;
    }

    public final int getStyleRes() {
        return this.styleRes;
    }
}
