package sync;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps one subscribed indication stream to the last value it emits (IndicationStep's
 * prepareIndication hands each value on to its pending list).
 */
public final class SyncResultMapper implements Function<Observable<byte[]>, Single<byte[]>> {
    public static final SyncResultMapper lastValueOfObservable = new SyncResultMapper();

    @Override
    public final Single<byte[]> apply(Observable<byte[]> observable) {
        return observable.lastOrError();
    }
}
