/*
 * Entry point for the picker dialog: PickerDialog keeps the two picked numbers in remembered
 * MutableState seeded from selected, then shows a Dialog whose body wraps PickerContent in a
 * rounded Surface. Back press, an outside tap and the close button all end in onCloseClick; the
 * confirm button reads both states through firstValueOf and secondValueOf and hands them to
 * onConfirmClick. When the function's scope is invalidated, PickerRetry calls it again with the
 * same arguments.
 */
package app.picker2;

import design.theme.LocalPaddingsKt;
import app.util.ComposeCalls;

import app.util.ComposeBridges;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PickerDialogKt {
    public static final void PickerDialog(int minValue, int maxValue, Pair<Integer, Integer> selected, Function0<Unit> onCloseClick,
            Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Composer composer = parentComposer.startRestartGroup(-2099967892);
        // Each parameter owns a 3-bit slot of changed; when the caller left a slot empty, the
        // composer is asked and the slot gets the unchanged mark (2, 16, 128, 1024, 8192 for the
        // five parameters) or the changed mark (4, 32, 256, 2048, 16384).
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(minValue) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(maxValue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onCloseClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(onConfirmClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged mark of all five parameters, and the
        // mask also keeps bit 0, so the body is skipped when every parameter is unchanged and bit
        // 0 is clear.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-492369756);
            Object rememberedFirst = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedFirst == empty) {
                // The state is created only while the slot is empty, so later calls with a
                // different selected pair keep the user's current picks instead of resetting them.
                rememberedFirst = SnapshotStateKt.mutableStateOf(selected.getFirst(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFirst);
            }
            composer.endReplaceableGroup();
            MutableState firstValue = (MutableState) rememberedFirst;
            composer.startReplaceableGroup(-492369756);
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = SnapshotStateKt.mutableStateOf(selected.getSecond(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSecond);
            }
            composer.endReplaceableGroup();
            MutableState secondValue = (MutableState) rememberedSecond;
            // Back press and outside taps dismiss the dialog through onCloseClick; platform
            // default width is off, so the Surface's full width minus its padding sets the
            // dialog's width.
            DialogProperties properties = new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true);
            int flags = dirty;
            final class PickerBody extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    Composer bodyComposer = (Composer) o3;
                    if ((((Number) o4).intValue() & 0xb) == 2 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        // The int overload gives corners of 10 percent of the shape's size.
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        ComposeCalls.Surface(PaddingKt.padding(ComposeBridges.fillMaxWidth(Modifier.Companion), LocalPaddingsKt.current(bodyComposer).horizontalMediumPaddingValues), shape, 0.0F,
                                ComposableLambdaKt.composableLambda(bodyComposer, 1962868838, true,
                                        new PickerContent(firstValue, secondValue, onConfirmClick, flags, onCloseClick, minValue, maxValue)),
                                bodyComposer, 1572864, 60);
                    }
                    return Unit.INSTANCE;
                }

                public PickerBody() {
                    super(2);
                }
            }
            // dirty >> 9 & 0xe moves onCloseClick's bits from its slot (bits 10 to 12) to the
            // first slot, since it is Dialog's first argument.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onCloseClick, properties, (Function2) ComposableLambdaKt.composableLambda(composer, -2085864253, true, new PickerBody()), composer, dirty >> 9 & 0xe | 0x180, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class PickerRetry extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    Composer retryComposer = (Composer) o3;
                    ((Number) o4).intValue();
                    // Adding bit 0 to changed makes the skip test at the top fail, so a retry
                    // always recomposes the body.
                    PickerDialogKt.PickerDialog(minValue, maxValue, selected, onCloseClick, onConfirmClick, retryComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public PickerRetry() {
                    super(2);
                }
            }
            scope.updateScope(new PickerRetry());
        }
    }

    /**
     * Reading getValue during composition subscribes the caller to the state, so PickerContent
     * recomposes when a picker writes a new number.
     */
    public static final int firstValueOf(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int secondValueOf(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
}
