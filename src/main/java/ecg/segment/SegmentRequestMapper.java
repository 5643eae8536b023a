/*
 * Maps a header id to a Single that waits for both the next packet from the shared source and the
 * segment Single the provider returns for that id, and then combines the two.
 */
package ecg.segment;

import app.selranor.SelraNorOperation;
import app.handlers.CallbackAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class SegmentRequestMapper extends Lambda implements Function1 {
    public final Observable<byte[]> source;
    public final Function1<Integer, Single<byte[]>> segmentProvider;

    public SegmentRequestMapper(Observable<byte[]> observable, Function1<? super Integer, ? extends Single<byte[]>> function1) {
        super(1);
        this.source = observable;
        this.segmentProvider = (Function1<Integer, Single<byte[]>>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object headerId) {
        int headerId2 = ((Number) headerId).intValue();
        // Takes only the first packet, and fails with NoSuchElementException if the source
        // completes before sending one.
        Single<byte[]> first = this.source.firstOrError();
        // The provider is called once for each invocation. zip subscribes to both Singles
        // together, and an error from either fails the result.
        SingleSource segment = this.segmentProvider.invoke(headerId2);
        SelraNorOperation.Companion companion = SelraNorOperation.Companion;
        SelraNorOperation.Companion companion2 = SelraNorOperation.Companion;
        // Combines source with the segment for this headerId through CallbackAdapter.callback16.
        return Single.zip(first, segment, CallbackAdapter.callback16);
    }
}
