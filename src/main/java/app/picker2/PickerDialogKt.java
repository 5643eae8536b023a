package app.picker2;

import ex.Intrinsics;

import f2.q_2;

import g0.g_2$a_2$a;
import g0.v0_2;
import g0.w1_2;

import gw.Pair;
import gw.Unit;

import r0.h_2;

import sw.Function0;
import sw.Function1;
import sw.Function2;

import tw.Lambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class PickerDialogKt {
    /**
     * The remembered states are seeded from selected only while their slots are empty. Later
     * changes to selected on recomposition are not copied into the pickers.
     */
    public static final void PickerDialog(int minValue, int maxValue, Pair<Integer, Integer> selected, Function0<Unit> onCloseClick,
            Function1<? super Pair<Integer, Integer>, Unit> onConfirmClick, g0.g_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        g0.g_2 composer = parentComposer.p(-2099967892);
        // Each argument owns a 3-bit field of changed: 0xe for minValue, 0x70, 0x380, 0x1c00 and
        // 0xe000 for the rest in order. A zero field is filled by asking the composer, giving 4 or
        // 2, 32 or 16, and so on.
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(minValue) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(maxValue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.N(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.N(onCloseClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.N(onConfirmClick) ? 16384 : 8192;
        }
        // This passes only when each masked field reads as its lower code: 2+16+128+1024+8192 =
        // 9362. Bit 0 is inside the mask, so a call with changed | 1, as PickerRetry makes, never
        // takes the y() branch.
        if ((0xb6db & dirty) == 9362 && composer.s()) {
            composer.y();
        } else {
            composer.e(-492369756);
            Object rememberedFirst = composer.f();
            g_2$a_2$a empty = g0.g_2.a_2.b;
            if (rememberedFirst == empty) {
                // Created once from selected.p and kept in the slot after that.
                rememberedFirst = eu.c_2.o(selected.p);
                composer.E(rememberedFirst);
            }
            composer.K();
            v0_2 firstValue = (v0_2) rememberedFirst;
            composer.e(-492369756);
            Object rememberedSecond = composer.f();
            if (rememberedSecond == empty) {
                // Created once from selected.q and kept in the slot after that.
                rememberedSecond = eu.c_2.o(selected.q);
                composer.E(rememberedSecond);
            }
            composer.K();
            v0_2 secondValue = (v0_2) rememberedSecond;
            q_2 properties = new q_2(7);
            int flags = dirty;
            final class PickerBody extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    g0.g_2 bodyComposer = (g0.g_2) o3;
                    if ((((Number) o4).intValue() & 0xb) == 2 && bodyComposer.s()) {
                        bodyComposer.y();
                    } else {
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        fy.f_2.b(PaddingKt.padding(SizeKt.fillMaxWidth(h_2.a_2.p), j5.d_2.a(bodyComposer).k), shape, 0.0F,
                                eu.c_2.d(bodyComposer, 1962868838,
                                        new PickerContent(firstValue, secondValue, onConfirmClick, flags, onCloseClick, minValue, maxValue)),
                                bodyComposer, 1572864, 60);
                    }
                    return Unit.INSTANCE;
                }

                public PickerBody() {
                    super(2);
                }
            }
            // The shift moves onCloseClick's field down to the first field, then 0x180 is set. For
            // example, dirty = 1024 gives (1024 >> 9) & 0xe = 2, and 2 | 0x180 = 386.
            f2.b_2.a(onCloseClick, properties, (Function2) eu.c_2.d(composer, -2085864253, new PickerBody()), composer, dirty >> 9 & 0xe | 0x180, 0);
        }
        w1_2 scope = composer.w();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class PickerRetry extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o3, Object o4) {
                    g0.g_2 retryComposer = (g0.g_2) o3;
                    ((Number) o4).intValue();
                    // Bit 0 is set on the repeated call, which also keeps it from taking the y()
                    // branch above.
                    PickerDialogKt.PickerDialog(minValue, maxValue, selected, onCloseClick, onConfirmClick, retryComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public PickerRetry() {
                    super(2);
                }
            }
            scope.a(new PickerRetry());
        }
    }

    /**
     * The state must hold a non-null Number. Otherwise this throws ClassCastException or
     * NullPointerException.
     */
    public static final int firstValueOf(v0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int secondValueOf(v0_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
