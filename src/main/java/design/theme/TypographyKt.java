/*
 * Builds one shared Material Typography when the class loads. It starts from a single text style
 * in the default font family at normal weight, with 16sp size, 24sp line height and 0.5sp letter
 * spacing. PreviewTheme passes this Typography to MaterialTheme.
 */
package design.theme;

import androidx.compose.material.Typography;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import app.util.ComposeBridges;

public final class TypographyKt {

    public static final Typography DefaultTypography;

    // Typography built from one text style; the remaining styles keep their defaults
    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = ComposeBridges.fontWeightNormal;
        long fontSize = TextUnitKt.getSp(16);
        long lineHeight = TextUnitKt.getSp(24);
        long letterSpacing = TextUnitKt.getSp(0.5);
        // The literals 196441 here and 15871 below go unchanged to the ComposeBridges builders,
        // together with the arguments above.
        TextStyle baseStyle = ComposeBridges.textStyle(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null,
                lineHeight, 196441);
        // Being static final and assigned once here, DefaultTypography is the same instance for
        // every caller.
        DefaultTypography = ComposeBridges.typography(baseStyle, 15871);
    }
}
