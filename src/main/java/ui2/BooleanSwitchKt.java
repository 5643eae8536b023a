package ui2;

import app.ble2.SpanUtils;
import design.theme.Colors;
import androidx.compose.material.SwitchKt;
import g0.g_2;
import g0.w1_2;
import gw.o_2;
import r0.h_2;
import sw.l_2;
import sw.p_2;
import tw.j_2;

public final class BooleanSwitchKt {
    /**
     * Composable switch. Each parameter owns a three-bit field in changed and dirty (checked 14,
     * onCheckedChange 112, modifier 896, enabled 7168), and a set bit in defaults means the caller
     * left that parameter out.
     */
    public static final void BooleanSwitch(boolean checked, l_2<? super Boolean, o_2> onCheckedChange, h_2 modifier, boolean enabled, g_2 composer, int changed, int defaults) {
        int dirty = changed;
        g_2 restartComposer = composer.p(1476263550);
        // In each field 2 means unchanged and 4 means changed. A defaulted parameter is marked 6
        // (or its shifted form), which never equals the unchanged pattern.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.c(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.N(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        h_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.N(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(enabled) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the low two bits of every field, and 1170 is 2+16+128+1024. The
        // body is skipped only when all four fields read unchanged and bit 0 is clear.
        if ((dirty & 5851) == 1170 && restartComposer.s()) {
            restartComposer.y();
        } else {
            // Defaults are resolved only after the skip test, so a skipped call keeps the values
            // from the last run.
            if (modifierDefault != 0) {
                actualModifier = h_2.a_2.p;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            SwitchKt.Switch(checked, onCheckedChange, actualModifier, enabled, null, SpanUtils.textStyleWithDefaults(Colors.green, restartComposer, 1022), restartComposer,
                    dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168, 16);
        }
        w1_2 endRestartGroup = restartComposer.w();
        if (endRestartGroup != null) {
            // enabled and actualModifier are reassigned above, so effectively final copies are
            // needed for the lambda to capture them.
            h_2 finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            // re-invokes this composable when its scope is recomposed
            final class RecomposeLambda extends j_2 implements p_2 {
                @Override
                public final Object e0(Object composerArg, Object changedArg) {
                    // changed | 1 sets bit 0, which keeps the 1170 test false, so the restarted
                    // call always runs its body.
                    g_2 innerComposer = (g_2) composerArg;
                    ((Number) changedArg).intValue();
                    BooleanSwitchKt.BooleanSwitch(checked, onCheckedChange, finalModifier, finalEnabled, innerComposer, changed | 1, defaults);
                    return o_2.a;
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            endRestartGroup.a(new RecomposeLambda());
        }
    }
}
