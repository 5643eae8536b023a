/*
 * Coroutine body behind the Clear Timer button. It is launched in the view model's mainScope and
 * cancels that view model's repoTimer. create builds a fresh instance bound to the same view
 * model, and invoke runs that instance at once with Unit. invokeSuspend finishes in one step, with
 * no suspension point.
 */
package app.belvotra;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel$clearTimeout$1", f = "BelvoTraViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearTimeoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelvoTraViewModel this$0;

    public ClearTimeoutAction(BelvoTraViewModel belvoTraViewModel, Continuation<? super ClearTimeoutAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = belvoTraViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new ClearTimeoutAction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call goes through create, so no state carries over from one run to the next.
        return ((ClearTimeoutAction) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds one, so repoTimer is not touched in
        // that case.
        kotlin.ResultKt.throwOnFailure($result);
        this.this$0.repoTimer.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
