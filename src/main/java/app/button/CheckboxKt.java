/*
 * Full-width Material Switch showing a checked value that the caller owns. Toggling only reports
 * the new value through onCheckedChange, so the caller must pass the updated checked back in.
 * Change bits use three-bit groups for modifier, checked and onCheckedChange, and a restart lambda
 * reruns Checkbox with the force bit set.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SwitchDefaults;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;

import app.util.ComposeBridges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import design.theme.Colors;

import androidx.compose.ui.Modifier;

public final class CheckboxKt {
    public static final void Checkbox(Modifier helper, boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer restartGroup = composer.startRestartGroup(-1050098723);
        int defaultModifier = defaults & 1;
        Modifier modifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier = helper;
        } else if ((changed & 0xe) == 0) {
            modifier = helper;
            dirty = (restartGroup.changed(helper) ? 4 : 2) | changed;
        } else {
            modifier = helper;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(onCheckedChange) ? 256 : 128;
        }
        // 0x2db keeps bit 0 and the low and high bit of the three groups. 146 (0x92) means all
        // three are unchanged with no force bit, so the body is skipped.
        if ((dirty & 0x2db) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier fillMax = ComposeBridges.fillMaxWidth(modifier);
            SwitchColors colors = ComposeBridges.switchColors(Colors.blue, Colors.amber, restartGroup, 28);
            // Shifting by 3 moves checked from bits 4 to 6 into Switch's first group and
            // onCheckedChange from bits 7 to 9 into its second. For example, a changed checked
            // (32) becomes 4. The mask 24 sets default bits 3 and 4, matching the false and null
            // arguments.
            int shifted = dirty >> 3;
            SwitchKt.Switch(checked, onCheckedChange, fillMax, false, null, colors, restartGroup,
                    shifted & 0xe | shifted & 0x70, 24);
        }
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        // The restart lambda captures the resolved modifier and reruns Checkbox with changed | 1
        // and the original defaults.
        if (recomposeScope != null) {
            Modifier restartModifier = modifier;
            final class RestartCheckbox extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    CheckboxKt.Checkbox(restartModifier, checked, onCheckedChange, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartCheckbox() {
                    super(2);
                }
            }
            recomposeScope.updateScope(new RestartCheckbox());
        }
    }
}
