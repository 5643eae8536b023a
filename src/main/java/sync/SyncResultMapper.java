package sync;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps one subscribed indication stream to its first value (IndicationStep's prepareIndication
 * hands it on to its pending list, one packet per characteristic, the first the parse takes): the
 * stream of a link that stays up never ends, so nothing but its first value can come out in time.
 */
public final class SyncResultMapper implements Function<Observable<byte[]>, Single<byte[]>> {
    public static final SyncResultMapper lastValueOfObservable = new SyncResultMapper();

    @Override
    public final Single<byte[]> apply(Observable<byte[]> observable) {
        return observable.firstOrError();
    }
}
