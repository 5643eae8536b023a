/*
 * Holds the state of BF600SyncMeasurementRepo.load between suspensions: a flag word, the value it
 * was resumed with, and the repository that owns the call.
 */
package scale.bf600.repo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for BF600SyncMeasurementRepo.load. Each resume records the result and calls
 * load again on the owner.
 */
public final class BF600SyncListenContinuation extends ContinuationImpl {
    public int stateFlags;

    public final BF600SyncMeasurementRepo owner;
    public Object result;
    public BF600SyncMeasurementRepo snapshot;

    public BF600SyncListenContinuation(BF600SyncMeasurementRepo bTScaleBF600SyncMeasurementListenerRepoImpl, Continuation<? super BF600SyncListenContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = bTScaleBF600SyncMeasurementListenerRepoImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; the lower 31 bits of stateFlags stay as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, and whatever load returns, including a
        // suspension marker, goes straight back to the resumer.
        return owner.load(null, this);
    }
}
