package design.theme;

import androidx.compose.material.Typography;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

public final class TypographyKt {

    public static final Typography DefaultTypography;

    // Typography built from one text style; the remaining styles keep their defaults
    static {
        FontFamily fontFamily = x1.g_2.q;
        FontWeight fontWeight = FontWeight.u;
        // Size 16 with line height 24 gives lines 1.5 times the font size.
        long fontSize = TextUnitKt.getSp(16);
        long lineHeight = TextUnitKt.getSp(24);
        long letterSpacing = TextUnitKt.getSp(0.5);
        TextStyle baseStyle = new TextStyle(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null,
                lineHeight, 196441);
        DefaultTypography = new Typography(baseStyle, 15871);
    }
}
