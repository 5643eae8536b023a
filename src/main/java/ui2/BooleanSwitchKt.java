/*
 * Compose wrapper that draws a material Switch in green, with Modifier.Companion and enabled =
 * true as defaults. It follows the Compose restart-group protocol: change bits for each argument
 * are gathered into dirty, the body is skipped when nothing changed, and a restart lambda calls
 * the function again on recomposition.
 */
package ui2;

import app.util.ComposeBridges;
import design.theme.Colors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BooleanSwitchKt {
    public static final void BooleanSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1476263550);
        // defaults has one bit per argument (1 checked, 2 onCheckedChange, 4 modifier, 8 enabled).
        // changed holds a 3-bit slot per argument starting at bit 1, where 4 means changed and 2
        // means unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(checked) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else if ((changed & 896) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        // 5851 masks bit 0 plus two bits of each slot, and 1170 is 2 + 16 + 128 + 1024, the
        // unchanged flag in all four slots, so skipping needs every argument unchanged and bit 0
        // clear.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs, not on the skip path.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            SwitchKt.Switch(checked, onCheckedChange, actualModifier, enabled, null, ComposeBridges.switchColors(Colors.green, restartComposer, 0), restartComposer,
                    dirty & 14 | dirty & 112 | dirty & 896 | dirty & 7168, 16);
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            // re-invokes this composable when its scope is recomposed
            final class RecomposeLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which 1170 leaves clear, so the restarted call
                    // always runs the body instead of skipping.
                    BooleanSwitchKt.BooleanSwitch(checked, onCheckedChange, finalModifier, finalEnabled, innerComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
