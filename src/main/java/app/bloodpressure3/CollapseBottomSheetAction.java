/*
 * Callback without arguments that starts a coroutine in the captured scope to run
 * closeBottomSheetIfExpanded on the captured sheet state. invoke returns without waiting for that
 * coroutine. DashboardDestination builds a new one on each composition and passes it to the main
 * screen.
 */
package app.bloodpressure3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.BottomSheetScaffoldState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CollapseBottomSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope coroutineScope;
    public final BottomSheetScaffoldState bottomSheetState;

    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CloseBottomSheetIfExpandedKt.closeBottomSheetIfExpanded(bottomSheetState, continuation));
        return kotlin.Unit.INSTANCE;
    }

    public CollapseBottomSheetAction(CoroutineScope coroutineScope, BottomSheetScaffoldState bottomSheetState) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.bottomSheetState = bottomSheetState;
    }
}
