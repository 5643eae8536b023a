/*
 * Shows a modal dialog built from DialogContent. showDialog works out which arguments changed and
 * skips when none did; otherwise it opens a platform Dialog whose content is a full-width rounded
 * Surface holding a DialogBody. data and onDismissRequest must be non-null, while each of
 * onConfirm, onCancel and onDismiss becomes null when its bit in defaults is set. After composing,
 * it hands a restart lambda to the ending restart group.
 */
package app.dialog3;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import design.theme.LocalPaddingsKt;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogKt {
    /**
     * Each parameter owns a 3-bit slot in changed: data in bits 1-3, onDismissRequest in 4-6,
     * onConfirm in 7-9, onCancel in 10-12 and onDismiss in 13-15. Bit 0 of defaults maps to data,
     * and bit 4 maps to onDismiss.
     */
    public static final void showDialog(DialogContent data, Function0<Unit> onDismissRequest, Function0<Unit> onConfirm,
            Function0<Unit> onCancel, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer dialogComposer = composer.startRestartGroup(-871361458);
        // A defaulted slot is set to 6. An unreported slot, whose bits are all zero, is filled by
        // asking the composer: 4 if the value changed, 2 if not. A slot the caller already filled
        // is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (dialogComposer.changed(data) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= dialogComposer.changed(onDismissRequest) ? 32 : 16;
        }
        int confirmDefault = defaults & 4;
        Function0<Unit> confirmAction;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirmAction = onConfirm;
        } else if ((changed & 0x380) == 0) {
            confirmAction = onConfirm;
            dirty |= dialogComposer.changed(onConfirm) ? 256 : 128;
        } else {
            confirmAction = onConfirm;
        }
        int cancelDefault = defaults & 8;
        Function0<Unit> cancelAction;
        if (cancelDefault != 0) {
            dirty |= 0xc00;
            cancelAction = onCancel;
        } else if ((changed & 0x1c00) == 0) {
            cancelAction = onCancel;
            dirty |= dialogComposer.changed(onCancel) ? 2048 : 1024;
        } else {
            cancelAction = onCancel;
        }
        int dismissDefault = defaults & 0x10;
        Function0<Unit> dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
            dismissAction = onDismiss;
        } else if ((0xe000 & changed) == 0) {
            dismissAction = onDismiss;
            dirty |= dialogComposer.changed(onDismiss) ? 16384 : 8192;
        } else {
            dismissAction = onDismiss;
        }
        int flags = dirty;
        // Skip when no argument changed since the last composition.
        if ((0xb6db & flags) == 9362 && dialogComposer.getSkipping()) {
            dialogComposer.skipToGroupEnd();
        } else {
            // Defaults apply only when composing, so a defaulted onDismiss reaches DialogBody as
            // null and the header shows a spacer instead of the close button.
            if (confirmDefault != 0) {
                confirmAction = null;
            }
            if (cancelDefault != 0) {
                cancelAction = null;
            }
            if (dismissDefault != 0) {
                dismissAction = null;
            }
            Function0 dismiss = dismissAction;
            Function0 confirm = confirmAction;
            Function0 cancel = cancelAction;
            final class DialogFrame extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer surfaceComposer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !surfaceComposer.getSkipping()) {
                        // An Int passed to RoundedCornerShape is a percentage, so the corners are
                        // 10 percent of the surface's shorter side; the surface is inset by the
                        // theme's horizontal medium padding.
                        RoundedCornerShape surfaceShape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxWidth(Modifier.Companion), LocalPaddingsKt.current(surfaceComposer).horizontalMediumPaddingValues), surfaceShape, 0.0f,
                                ComposableLambdaKt.composableLambda(surfaceComposer, -1375706604, true, new DialogBody(dismiss, flags, data, confirm, cancel)), surfaceComposer, 1572864, 60);
                    } else {
                        surfaceComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                public DialogFrame() {
                    super(2);
                }
            }
            // The properties are: dismiss on back press, dismiss on outside click, inherited
            // secure flag, no platform default width, and decor fitting system windows. The
            // changed value moves onDismissRequest's slot down to the first slot and adds 0x180;
            // e.g. an unchanged onDismissRequest (16) gives 2 | 384 = 386.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.composableLambda(dialogComposer, -1616647017, true, new DialogFrame()), dialogComposer, flags >> 3 & 0xe | 0x180, 0);
        }
        ScopeUpdateScope scope = dialogComposer.endRestartGroup();
        if (scope != null) {
            Function0 restartConfirm = confirmAction;
            Function0 restartCancel = cancelAction;
            Function0 restartDismiss = dismissAction;
            // Re-runs this composable when its scope is invalidated.
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0, so this rerun always recomposes instead of skipping,
                    // and it reapplies the same defaults.
                    DialogKt.showDialog(data, onDismissRequest, restartConfirm, restartCancel, restartDismiss, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
