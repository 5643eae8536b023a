package app.device.sync2;

import syncerror.ErrorData;

import ex.f0_2;

import f2.q_2;

import g0.w1_2;

import java.util.List;

import sw.p_2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Wraps InfoDialogContent in a shaped surface inside the dialog built by f2.b_2.a.
 */
public final class InfoDialog {
    public static final void InfoDialog(ItemListState data, sw.a_2<gw.o_2> onDismissRequest, sw.a_2<gw.o_2> dismissButton,
            sw.a_2<gw.o_2> confirmButton, g0.g_2 composer, int changed, int defaults) {
        f0_2.j(data, "data");
        f0_2.j(onDismissRequest, "onDismissRequest");
        g0.g_2 restartComposer = composer.p(1410667622);
        // Bit 4 of defaults drops dismissButton and bit 8 drops confirmButton. For example,
        // defaults = 12 passes null for both.
        sw.a_2 onDismiss = (defaults & 4) != 0 ? null : dismissButton;
        sw.a_2 onConfirm = (defaults & 8) != 0 ? null : confirmButton;
        // Created here, outside the content lambda, so the pager and its indicator share one
        // state.
        io.j_2 pagerState = au.d_2.h(restartComposer);
        List<ErrorData> items = data.items;
        boolean showList = items.size() == 1;
        final class InfoDialogContentLambda extends tw.j_2 implements p_2 {
            @Override
            public final Object e0(Object o1, Object o2) {
                g0.g_2 contentComposer = (g0.g_2) o1;
                if ((((Number) o2).intValue() & 0xb) == 2 && contentComposer.s()) {
                    contentComposer.y();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                    fy.f_2.b(SizeKt.fillMaxSize(r0.h_2.a_2.p), shape, 0.0F,
                            eu.c_2.d(contentComposer, 119933536,
                                    new InfoDialogContent(data, showList, items, pagerState, onDismiss, changed, onConfirm)),
                            contentComposer, 1572870, 60);
                }
                return gw.o_2.a;
            }

            public InfoDialogContentLambda() {
                super(2);
            }
        }
        // Example for changed >> 3 & 0xe | 0x180: changed = 22 gives 22 >> 3 = 2, then 2 & 0xe =
        // 2, then 2 | 0x180 = 0x182.
        f2.b_2.a(onDismissRequest, new q_2(7), (p_2) eu.c_2.d(restartComposer, -988355139, new InfoDialogContentLambda()),
                restartComposer, changed >> 3 & 0xe | 0x180, 0);
        w1_2 scope = restartComposer.w();
        if (scope != null) {
            final class InfoDialogRecompose extends tw.j_2 implements p_2 {
                @Override
                public final Object e0(Object o1, Object o2) {
                    g0.g_2 recomposer = (g0.g_2) o1;
                    ((Number) o2).intValue();
                    // Re-enters with the same defaults, so set bits clear the resolved callbacks
                    // again. Bit 1 of changed is forced on.
                    InfoDialog.InfoDialog(data, onDismissRequest, onDismiss, onConfirm, recomposer, changed | 1, defaults);
                    return gw.o_2.a;
                }

                public InfoDialogRecompose() {
                    super(2);
                }
            }
            scope.a(new InfoDialogRecompose());
        }
    }
}
