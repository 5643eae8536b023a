package ecg.segment;

import app.selranor.SelraNorOperation;
import app.handlers.CallbackAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SegmentRequestMapper extends Lambda implements Function1 {
    public final av.j_2<byte[]> source;
    public final Function1<Integer, av.q_2<byte[]>> segmentProvider;

    public SegmentRequestMapper(av.j_2<byte[]> observable, Function1<? super Integer, ? extends av.q_2<byte[]>> function1) {
        super(1);
        this.source = observable;
        this.segmentProvider = (Function1<Integer, av.q_2<byte[]>>) (Function1) function1;
    }

    @Override
    public final Object invoke(Object headerId) {
        // The argument arrives as a Number, and only its int value is used.
        int headerId2 = ((Number) headerId).intValue();
        av.q_2<byte[]> first = this.source.u();
        av.u_2 segment = this.segmentProvider.invoke(headerId2);
        SelraNorOperation.Companion companion = SelraNorOperation.Companion;
        SelraNorOperation.Companion companion2 = SelraNorOperation.Companion;
        // Combines source with the segment for this headerId through CallbackAdapter.ZIPPER.
        return av.q_2.B(first, segment, CallbackAdapter.ZIPPER);
    }
}
