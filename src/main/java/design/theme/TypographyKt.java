package design.theme;

import androidx.compose.material.Typography;

import ix.v_2;

import x1.o_2;

public final class TypographyKt {

    public static final Typography DefaultTypography;

    // Typography built from one text style; the remaining styles keep their defaults
    static {
        x1.e_2 fontFamily = x1.g_2.q;
        o_2 fontWeight = o_2.u;
        // Size 16 with line height 24 gives lines 1.5 times the font size.
        long fontSize = v_2.u(16);
        long lineHeight = v_2.u(24);
        long letterSpacing = v_2.t(0.5);
        s1.v_2 baseStyle = new s1.v_2(0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null,
                lineHeight, 196441);
        DefaultTypography = new Typography(baseStyle, 15871);
    }
}
