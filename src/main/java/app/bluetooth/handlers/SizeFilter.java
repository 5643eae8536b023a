/*
 * Serves as two RxJava callbacks around one stored Integer: a Predicate that passes a Pair only
 * when its second element, a byte array, is at least that long, and a Function3 that ignores its
 * three byte arrays and returns the Integer. Both throw when the Integer is null.
 */
package app.bluetooth.handlers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

public final class SizeFilter implements Predicate, Function3 {
    public final Integer size;

    @Override
    public final boolean test(Object requestUserData) {
        Integer size = this.size;
        Pair responseSingle = (Pair) requestUserData;
        Intrinsics.checkNotNullParameter(size, "$size");
        Intrinsics.checkNotNullParameter(responseSingle, "it");
        AppLog.logger.log("filter requestUserData responseSingle  " + ((byte[]) responseSingle.getSecond()).length + " >= " + size.intValue());
        // A size of 20 lets a 20-byte reply through and drops a 19-byte one; each test is logged
        // first.
        return ((byte[]) responseSingle.getSecond()).length >= size.intValue();
    }

    public SizeFilter(Integer index) {
        this.size = index;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Integer index = this.size;
        byte[] firstBytes = (byte[]) first;
        byte[] secondBytes = (byte[]) second;
        byte[] thirdBytes = (byte[]) third;
        Intrinsics.checkNotNullParameter(index, "$index");
        Intrinsics.checkNotNullParameter(firstBytes, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(secondBytes, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(thirdBytes, "<anonymous parameter 2>");
        return index;
    }
}
