/*
 * Carries InitialSetTimeRepoImpl.setTimeOnDevice's state across suspensions: on each resume it
 * keeps the resumed value and re-enters setTimeOnDevice with itself as the continuation.
 */
package scale.bf600.repo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BF600SetTimeContinuation extends ContinuationImpl {
    public int stateFlags;
    public final InitialSetTimeRepoImpl repository;
    public Object result;
    public BF600SetTimeContinuation(InitialSetTimeRepoImpl initialSetTimeRepoImpl, Continuation<? super BF600SetTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = initialSetTimeRepoImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a value of 2
        // becomes 0x80000002.
        this.stateFlags |= Integer.MIN_VALUE;
        return InitialSetTimeRepoImpl.setTimeOnDevice(repository, this);
    }
}
