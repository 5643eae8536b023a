package app.bluetooth.handlers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

/**
 * Passes only responses whose byte payload is at least size long. An equal length passes.
 */
public final class SizeFilter implements Predicate, Function3 {
    public final Integer size;

    @Override
    public final boolean test(Object requestUserData) {
        Integer size = this.size;
        Pair responseSingle = (Pair) requestUserData;
        Intrinsics.checkNotNullParameter(size, "$size");
        Intrinsics.checkNotNullParameter(responseSingle, "it");
        AppLog.logger.log("filter requestUserData responseSingle  " + ((byte[]) responseSingle.getSecond()).length + " >= " + size.intValue());
        // With size 20, a 19-byte response is filtered out.
        return ((byte[]) responseSingle.getSecond()).length >= size.intValue();
    }

    public SizeFilter(Integer index) {
        this.size = index;
    }

    @Override
    public final Object apply(Object index, Object obj, Object obj2) {
        Integer index2 = this.size;
        byte[] bArr = (byte[]) index;
        byte[] bArr2 = (byte[]) obj;
        byte[] bArr3 = (byte[]) obj2;
        Intrinsics.checkNotNullParameter(index2, "$index");
        Intrinsics.checkNotNullParameter(bArr, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bArr2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(bArr3, "<anonymous parameter 2>");
        return index2;
    }
}
