package design.theme;

import androidx.compose.material.Typography;

import ix.v_2;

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
        long fontSize = v_2.u(16);
        long lineHeight = v_2.u(24);
        long letterSpacing = v_2.t(0.5);
        TextStyle baseStyle = new TextStyle(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null,
                lineHeight, 196441);
        DefaultTypography = new Typography(baseStyle, 15871);
    }
}
