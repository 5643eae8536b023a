/*
 * Runs the repository's suspending parseResponseData as a Kotlin suspend lambda. create builds a
 * fresh instance tied to a new continuation, invoke runs that instance, and invokeSuspend uses
 * label as a small state machine so that a suspended call resumes in the right place.
 */
package app.bloodpressure.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ParseResponseCoroutine launches in the repository's scope when the command
 * timer runs out: it runs the repository's parseResponseData once and finishes.
 */
public final class ResponseParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureDeviceSyncRepoImpl repo;
    /**
     * Resume point: 0 before the call, 1 after parseResponseData has started; any other value is
     * rejected.
     */
    private int label;

    public ResponseParser(BloodPressureDeviceSyncRepoImpl repo, Continuation<? super ResponseParser> continuation) {
        super(2, (Continuation) continuation);
        this.repo = repo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResponseParser(this.repo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResponseParser) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before calling, so that when parseResponseData suspends and later resumes
                // this continuation, the switch enters case 1 rather than calling it again.
                this.label = 1;
                if (this.repo.parseResponseData(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, a failure from parseResponseData is rethrown here; otherwise the
                // result is Unit.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
