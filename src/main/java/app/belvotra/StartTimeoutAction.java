/*
 * A coroutine state machine: invoke makes a fresh copy bound to the same view model through create
 * and runs invokeSuspend on it. invokeSuspend calls startTimer once and returns Unit when that
 * call finishes, either at once or on resumption.
 */
package app.belvotra;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The suspend lambda the timer demo's "Start Timer" button launches on the view model's
 * mainScope: it (re)starts repoTimer through startTimer and then finishes. Sibling of
 * ClearTimeoutAction, with one suspension point.
 */
public final class StartTimeoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BelvoTraViewModel this$0;
    /**
     * The resume point: 0 before the first run, 1 once startTimer has been called.
     */
    public int label;

    public StartTimeoutAction(BelvoTraViewModel belvoTraViewModel, Continuation<? super StartTimeoutAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = belvoTraViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new StartTimeoutAction(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance, so its label starts at 0.
        return ((StartTimeoutAction) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                // Set before the call, so that if startTimer suspends and later resumes this
                // continuation, execution goes to case 1 instead of calling startTimer again.
                this.label = 1;
                if (StartTimerCoroutineKt.startTimer(this.this$0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, $result holds startTimer's outcome; a failure is rethrown here
                // and a value is ignored.
                kotlin.ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
