/*
 * Opens the bottom sheet on demand. DashboardScreen passes a new instance to removeDeviceDialog on
 * each composition of the sheet. Each invoke launches a separate coroutine and returns without
 * waiting for it.
 */
package app.bloodpressure3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * No-argument callback that passes a new ExpandBottomSheetCoroutine for the captured sheet state
 * to BuildersKt.launch with the captured coroutineScope.
 */
public final class ExpandBottomSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the screen's composition
        // scope and is cancelled along with it.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ExpandBottomSheetKt.expandBottomSheet(bottomSheetState, continuation));
        return kotlin.Unit.INSTANCE;
    }

    public ExpandBottomSheetAction(CoroutineScope coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        // Arity zero, matching Function0.
        super(0);
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
