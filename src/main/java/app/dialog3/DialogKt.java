package app.dialog3;

import design.theme.LocalPaddingsKt;

import f2.q_2;

import g0.g_2;
import g0.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.h_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class DialogKt {
    /**
     * data and onDismissRequest must be non-null, or checkNotNullParameter throws. Bits 1, 2, 4, 8
     * and 0x10 of defaults mark data, onDismissRequest, onConfirm, onCancel and onDismiss as
     * defaulted.
     */
    public static final void showDialog(DialogContent data, Function0<Unit> onDismissRequest, Function0<Unit> onConfirm,
            Function0<Unit> onCancel, Function0<Unit> onDismiss, g_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        g_2 dialogComposer = composer.p(-871361458);
        // Each argument owns three bits of dirty: 2 unchanged, 4 changed, 6 defaulted. Bits
        // already set in changed are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (dialogComposer.N(data) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= dialogComposer.N(onDismissRequest) ? 32 : 16;
        }
        int confirmDefault = defaults & 4;
        Function0<Unit> confirmAction;
        if (confirmDefault != 0) {
            dirty |= 0x180;
            confirmAction = onConfirm;
        } else if ((changed & 0x380) == 0) {
            confirmAction = onConfirm;
            dirty |= dialogComposer.N(onConfirm) ? 256 : 128;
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
            dirty |= dialogComposer.N(onCancel) ? 2048 : 1024;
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
            dirty |= dialogComposer.N(onDismiss) ? 16384 : 8192;
        } else {
            dismissAction = onDismiss;
        }
        // 9362 = 2+16+128+1024+8192, meaning every argument is unchanged. Mask 0xb6db also
        // requires the lowest bit clear.
        int flags = dirty;
        // Skip when no argument changed since the last composition.
        if ((0xb6db & flags) == 9362 && dialogComposer.s()) {
            dialogComposer.y();
        } else {
            // Defaulted actions become null before drawing. With defaults=0x1c there is no close
            // button and both buttons do nothing.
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
                    g_2 surfaceComposer = (g_2) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !surfaceComposer.s()) {
                        RoundedCornerShape surfaceShape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        fy.f_2.b(PaddingKt.padding(SizeKt.fillMaxWidth(h_2.a_2.p), LocalPaddingsKt.current(surfaceComposer).dialogMargin), surfaceShape, 0.0f,
                                eu.c_2.d(surfaceComposer, -1375706604, new DialogBody(dismiss, flags, data, confirm, cancel)), surfaceComposer, 1572864, 60);
                    } else {
                        surfaceComposer.y();
                    }
                    return Unit.INSTANCE;
                }

                public DialogFrame() {
                    super(2);
                }
            }
            // flags >> 3 & 0xe moves onDismissRequest's bits into the first slot, so 32 becomes 4.
            f2.b_2.a(onDismissRequest, new q_2(7), (Function2) eu.c_2.d(dialogComposer, -1616647017, new DialogFrame()), dialogComposer, flags >> 3 & 0xe | 0x180, 0);
        }
        w1_2 scope = dialogComposer.w();
        if (scope != null) {
            Function0 restartConfirm = confirmAction;
            Function0 restartCancel = cancelAction;
            Function0 restartDismiss = dismissAction;
            // Re-runs this composable when its scope is invalidated.
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    g_2 nextComposer = (g_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets the lowest bit, so the rerun never passes the skip check
                    // and always redraws.
                    DialogKt.showDialog(data, onDismissRequest, restartConfirm, restartCancel, restartDismiss, nextComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.a(new Recompose());
        }
    }
}
