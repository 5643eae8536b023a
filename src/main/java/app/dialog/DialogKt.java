/*
 * Shows the sync error dialog for the first ErrorData in the items of ItemListState. A platform
 * Dialog holds a full-size rounded Surface whose content is DialogContent. The function runs
 * inside a restart group, and when the composer returns a scope it registers a lambda that calls
 * showDialog again with the same arguments for recomposition.
 */
package app.dialog;

import app.util.ComposeBridges;

import app.device.sync2.ItemListState;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;


import app.util.ComposeCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.ui.window.DialogProperties;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import syncerror.ErrorData;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.collections.CollectionsKt;

public final class DialogKt {

    /**
     * defaults marks the parameters left at their defaults: bit 4 clears primaryAction and bit 8
     * clears secondaryAction, so defaults 12 makes both null while the dialog still shows.
     */
    public static final void showDialog(final ItemListState data, final Function0<Unit> onDismissRequest, Function0<Unit> primaryAction, Function0<Unit> secondaryAction, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(129627947);
        final Function0 primary = (defaults & 4) != 0 ? null : primaryAction;
        final Function0 secondary = (defaults & 8) != 0 ? null : secondaryAction;
        // Only the first item is shown; first throws if items is empty, so at least one item is
        // needed.
        final ErrorData errorData = CollectionsKt.first(data.items);
        final class DialogSurface extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer surfaceComposer = (Composer) obj;
                // Same skip test as DialogContent: when the flags masked by 11 equal 2 and the
                // composer can skip, the previous surface is kept.
                if ((((Number) obj2).intValue() & 11) == 2 && surfaceComposer.getSkipping()) {
                    surfaceComposer.skipToGroupEnd();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                    ComposeCalls.Surface(ComposeBridges.fillMaxSize(Modifier.Companion), shape, 0.0f, AppUtils.rememberComposableLambda(surfaceComposer, -201865691, new DialogContent(data, errorData, primary, changed, secondary)), surfaceComposer, 1572870, 60);
                }
                return Unit.INSTANCE;
            }

            public DialogSurface() {
                super(2);
            }
        }
        // The flag argument is ((changed >> 3) & 14) | 384 because & binds before |. Shifting by 3
        // moves the bits of onDismissRequest, the second parameter, into the slot of Dialog's
        // first parameter; for example, changed 48 gives 6 | 384 = 390.
        AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(), (Function2) AppUtils.rememberComposableLambda(restartComposer, 101809666, new DialogSurface()), restartComposer, (changed >> 3) & 14 | 384, 0);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer recomposeComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets the lowest bit, so 48 becomes 49, and defaults is passed on
                    // unchanged because primary and secondary are already resolved.
                    DialogKt.showDialog(data, onDismissRequest, primary, secondary, recomposeComposer, changed | 1, defaults);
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
