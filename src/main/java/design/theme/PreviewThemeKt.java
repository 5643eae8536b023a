package design.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.y_2;

import androidx.compose.material.MaterialThemeKt;

import ex.f0_2;

import g0.g_2;
import g0.h1_2;
import g0.n2;
import g0.v_2;
import g0.w1_2;

import gw.o_2;

import sw.p_2;

import tw.j_2;

import w0.s_2;

public final class PreviewThemeKt {

    // Builds two color sets as states; the created states are not kept
    static {
        long offWhite = Colors.offWhite;
        long lightBlue = Colors.lightBlue;
        long nearBlack = aq.e_2.c(4279374354L);
        long brightRed = Colors.brightRed;
        long neutralColor = s_2.c;
        long contrastColor = s_2.e;
        s_2 firstColor = new s_2(offWhite);
        n2 policy = n2.a;
        eu.c_2.n(firstColor, policy);
        eu.c_2.n(new s_2(offWhite), policy);
        eu.c_2.n(new s_2(lightBlue), policy);
        eu.c_2.n(new s_2(lightBlue), policy);
        eu.c_2.n(new s_2(nearBlack), policy);
        eu.c_2.n(new s_2(lightBlue), policy);
        eu.c_2.n(new s_2(brightRed), policy);
        eu.c_2.n(new s_2(offWhite), policy);
        eu.c_2.n(new s_2(neutralColor), policy);
        eu.c_2.n(new s_2(contrastColor), policy);
        eu.c_2.n(new s_2(contrastColor), policy);
        eu.c_2.n(new s_2(brightRed), policy);
        // The two sets differ only in this last flag: false here, true in the second set.
        eu.c_2.n(false, policy);
        long nearBlackCopy = aq.e_2.c(4279374354L);
        s_2 secondColor = new s_2(offWhite);
        n2 secondPolicy = n2.a;
        eu.c_2.n(secondColor, secondPolicy);
        eu.c_2.n(new s_2(offWhite), secondPolicy);
        eu.c_2.n(new s_2(lightBlue), secondPolicy);
        eu.c_2.n(new s_2(lightBlue), secondPolicy);
        eu.c_2.n(new s_2(nearBlackCopy), secondPolicy);
        eu.c_2.n(new s_2(lightBlue), secondPolicy);
        eu.c_2.n(new s_2(brightRed), secondPolicy);
        eu.c_2.n(new s_2(offWhite), secondPolicy);
        eu.c_2.n(new s_2(neutralColor), secondPolicy);
        eu.c_2.n(new s_2(contrastColor), secondPolicy);
        eu.c_2.n(new s_2(contrastColor), secondPolicy);
        eu.c_2.n(new s_2(brightRed), secondPolicy);
        eu.c_2.n(true, secondPolicy);
    }

    /**
     * Provides a default text style, Spacing and Paddings, then renders content with
     * DefaultTypography. Bit 0 of defaults means darkTheme was not passed; bit 1 means the same
     * for content.
     */
    public static final void PreviewTheme(
            boolean darkTheme,
            p_2<? super g_2, ? super Integer, o_2> content,
            g_2 composer,
            int changed,
            int defaults
    ) {
        int dirty = changed;
        f0_2.j(content, "content");
        g_2 restartComposer = composer.p(-1310242557);
        // In changed, bits 0xe carry darkTheme's state and bits 0x70 carry content's. A zero slot
        // means it is worked out here.
        if ((changed & 0xe) == 0) {
            int darkThemeBits;
            if ((defaults & 1) == 0 && restartComposer.c(darkTheme)) {
                darkThemeBits = 4;
            } else {
                darkThemeBits = 2;
            }
            dirty = darkThemeBits | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.N(content) ? 32 : 16;
        }
        // With mask 0x5b, the value 18 needs bit 0 clear and the two slots reading 2 and 16, for
        // example dirty 0x12. Only then may the body be skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            restartComposer.o();
            // Restarts arrive with bit 0 set; see the restart block below.
            if ((changed & 1) != 0 && !restartComposer.C()) {
                restartComposer.y();
                if ((defaults & 1) != 0) {
                    dirty &= ~0xe;
                }
            } else if ((defaults & 1) != 0) {
                // Default follows the night mode of the current configuration
                darkTheme = (((Configuration) restartComposer.F(y_2.a_5)).uiMode & 0x30) == 32;
                dirty &= ~0xe;
            }
            restartComposer.M();
            h1_2[] providedValues = new h1_2[3];
            // 134217727 is 2^27 − 1, one set bit for each of the 27 null arguments before it.
            providedValues[0] = LocalTextStyleKt.LocalTextStyle.b(new CustomTextStyle(null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 134217727, null));
            providedValues[1] = LocalSpacingKt.LocalSpacing.b(new Spacing());
            // Likewise, 65535 is 2^16 − 1 for the 16 nulls before it.
            providedValues[2] = LocalPaddingsKt.LocalPaddings.b(new Paddings(null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 65535, null));
            // dirty is reassigned above, so the local class needs this effectively final copy.
            int capturedFlags = dirty;
            final class ThemeContent extends j_2 implements p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g_2 innerComposer = (g_2) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && innerComposer.s()) {
                        innerComposer.y();
                    } else {
                        // The shift by 6 lifts the 0x70 slot to 0x1c00 (0x70 << 6 = 0x1c00).
                        MaterialThemeKt.MaterialTheme(null, TypographyKt.DefaultTypography, null, content, innerComposer,
                                capturedFlags << 6 & 0x1c00 | 0x30, 5);
                    }
                    return o_2.a;
                }

                public ThemeContent() {
                    super(2);
                }
            }
            v_2.a(providedValues, (p_2) eu.c_2.d(restartComposer, 2018479555, new ThemeContent()),
                    restartComposer, 56);
        }
        w1_2 scope = restartComposer.w();
        if (scope != null) {
            // darkTheme may be reassigned above, and a captured local must be effectively final.
            // The restart reuses the resolved value.
            boolean darkThemeCopy = darkTheme;
            final class RestartBlock extends j_2 implements p_2 {
                @Override
                public final Object e0(Object p1, Object p2) {
                    g_2 restartedComposer = (g_2) p1;
                    ((Number) p2).intValue();
                    // changed | 1 sends the re-entry down the restart path of the check above.
                    PreviewTheme(darkThemeCopy, content, restartedComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
