/*
 * Holds the state of BTScaleBF600TakeMeasurementListenerRepoImpl.connect between suspensions: a
 * flag word, the resumed value, and the repository that owns the call.
 */
package scale.bf600.repo;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for BTScaleBF600TakeMeasurementListenerRepoImpl.connect. Each resume stores the
 * result and calls connect again on the owner.
 */
public final class BF600TakeListenContinuation extends ContinuationImpl {
    public int stateFlags;

    public final BTScaleBF600TakeMeasurementListenerRepoImpl owner;
    public Object result;
    public BTScaleBF600TakeMeasurementListenerRepoImpl snapshot;

    public BF600TakeListenContinuation(BTScaleBF600TakeMeasurementListenerRepoImpl bTScaleBF600TakeMeasurementListenerRepoImpl, Continuation<? super BF600TakeListenContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = bTScaleBF600TakeMeasurementListenerRepoImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 only, so flags of 1 become 0x80000001 and the lower bits are unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        // connect is re-entered with null as its first argument, and its return value, whether a
        // result or a suspension marker, goes straight back to whoever resumed this continuation.
        return owner.connect(null, this);
    }
}
