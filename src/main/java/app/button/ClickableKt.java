/*
 * Radio button whose selected state and click handling belong to the caller. It only forwards
 * selected and onClick to Material's RadioButton, so a selection change shows once the caller
 * recomposes with a new selected value. A restart lambda reruns Clickable with the force bit set.
 */
package app.button;

import app.ble.BleHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;

import app.util.ComposeBridges;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import design.theme.Colors;

import androidx.compose.ui.Modifier;

/**
 * Composable radio button filling its parent and tinted blue. It uses the same three-bits-per-parameter
 * changed layout as Checkbox.
 */
public final class ClickableKt {
    /**
     * Groups are modifier, selected and onClick in that order. Only modifier has a substituted
     * default, the empty Modifier.
     */
    public static final void Clickable(Modifier helper, boolean selected, Function0<Unit> onClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartGroup = composer.startRestartGroup(1919977926);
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
            dirty |= restartGroup.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(onClick) ? 256 : 128;
        }
        // This is the same 0x2db and 146 test as Checkbox: all three groups must report unchanged,
        // with no force bit, for the body to be skipped.
        if ((dirty & 0x2db) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // fillMaxSize rather than Checkbox's fillMaxWidth, so the radio button takes all the
            // space the caller's modifier allows.
            Modifier fillMax = ComposeBridges.fillMaxSize(modifier);
            long color = Colors.blue;
            RadioButtonColors rememberColor = ComposeBridges.radioButtonColors(color, color, restartGroup, 4);
            // Shifting by 3 moves selected into RadioButton's first group and onClick into its
            // second. 24 marks defaults for the false and null at positions 3 and 4.
            int shifted = dirty >> 3;
            RadioButtonKt.RadioButton(selected, onClick, fillMax, false, null, rememberColor, restartGroup,
                    shifted & 0xe | shifted & 0x70, 24);
        }
        ScopeUpdateScope recomposeScope = restartGroup.endRestartGroup();
        // The restart lambda captures the resolved modifier and reruns with changed | 1.
        if (recomposeScope != null) {
            Modifier restartModifier = modifier;
            final class RestartClickable extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    ClickableKt.Clickable(restartModifier, selected, onClick, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public RestartClickable() {
                    super(2);
                }
            }
            recomposeScope.updateScope(new RestartClickable());
        }
    }
}
