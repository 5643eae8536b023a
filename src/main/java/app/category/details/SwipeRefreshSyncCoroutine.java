/*
 * Suspend lambda that asks the fragment's categoryRepo to sync and then completes. Its body never
 * suspends, so one call to invokeSuspend runs it to the end.
 */
package app.category.details;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.chart.SyncUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.obbetia.healthmanager.ui.fragment.dashboard.CategoryFragment$setupSwipeRefresh$1$1", f = "CategoryFragment.kt", l = {}, m = "invokeSuspend")
public final class SwipeRefreshSyncCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CategoryDetailsFragment view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((SwipeRefreshSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this step was resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        // A categoryRepo that was never set throws an error naming syncManager instead.
        SyncUseCase syncUseCase = this.view.categoryRepo;
        if (syncUseCase != null) {
            syncUseCase.sync();
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncManager");
        throw null;
    }

    public SwipeRefreshSyncCoroutine(CategoryDetailsFragment categoryDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.view = categoryDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwipeRefreshSyncCoroutine(this.view, continuation);
    }
}
