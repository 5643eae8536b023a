/*
 * Shows a dialog for an ItemListState. Inside a rounded, full-size Surface it draws
 * InfoDialogContent, which receives the items, a remembered pager state and the optional dismiss
 * and confirm callbacks. Callbacks the caller omitted are resolved to null, and the restart lambda
 * re-enters with these resolved values.
 */
package app.device.sync2;

import app.util.ComposeCalls;

import app.util.ComposeBridges;

import syncerror.ErrorData;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public final class InfoDialog {
    /**
     * Bit 4 of defaults marks an omitted dismissButton and bit 8 an omitted confirmButton; for
     * example, defaults = 12 leaves both null. data and onDismissRequest are required and are
     * checked before the restart group opens.
     */
    public static final void InfoDialog(ItemListState data, kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest, kotlin.jvm.functions.Function0<kotlin.Unit> dismissButton,
            kotlin.jvm.functions.Function0<kotlin.Unit> confirmButton, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(1410667622);
        kotlin.jvm.functions.Function0 onDismiss = (defaults & 4) != 0 ? null : dismissButton;
        kotlin.jvm.functions.Function0 onConfirm = (defaults & 8) != 0 ? null : confirmButton;
        // One pager state for the dialog, passed on to the content so the pager and its indicator
        // share it.
        com.google.accompanist.pager.PagerState pagerState = dialogs.DialogHelper.rememberPagerState(restartComposer);
        List<ErrorData> items = data.items;
        // showList is true only for exactly one item, which the content then shows alone. Zero or
        // several items take the pager path instead.
        boolean showList = items.size() == 1;
        final class InfoDialogContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
            @Override
            public final Object invoke(Object o1, Object o2) {
                Composer contentComposer = (Composer) o1;
                // Skips the surface when the composer reports skipping and the lambda's flags show
                // no change.
                if ((((Number) o2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The int overload takes a percentage, so the corners are 10 percent of the
                    // shape's shorter side.
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                    ComposeCalls.Surface(ComposeBridges.fillMaxSize(Modifier.Companion), shape, 0.0F,
                            ComposableLambdaKt.composableLambda(contentComposer, 119933536, true,
                                    new InfoDialogContent(data, showList, items, pagerState, onDismiss, changed, onConfirm)),
                            contentComposer, 1572870, 60);
                }
                return kotlin.Unit.INSTANCE;
            }

            public InfoDialogContentLambda() {
                super(2);
            }
        }
        // The first two DialogProperties flags let back press and outside taps dismiss the dialog
        // through onDismissRequest. changed >> 3 & 0xe moves the three flag bits above the lowest
        // three down into bits 1 to 3, and 0x180 is ORed in. With changed = 0x30 the result is 6 |
        // 0x180 = 0x186.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -988355139, true, new InfoDialogContentLambda()),
                restartComposer, changed >> 3 & 0xe | 0x180, 0);
        // A non-null scope gets a lambda that reruns InfoDialog with the resolved callbacks and
        // changed | 1.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class InfoDialogRecompose extends kotlin.jvm.internal.Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer recomposer = (Composer) o1;
                    ((Number) o2).intValue();
                    InfoDialog.InfoDialog(data, onDismissRequest, onDismiss, onConfirm, recomposer, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public InfoDialogRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new InfoDialogRecompose());
        }
    }
}
