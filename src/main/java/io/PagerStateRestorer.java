/*
 * Rebuilds a PagerState from a saved list by reading element 0 as an Integer page. A null list, a
 * non-Integer first element or an empty list throws instead of restoring.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PagerStateRestorer extends Lambda implements Function1 {
    public static final PagerStateRestorer INSTANCE = new PagerStateRestorer();

    public PagerStateRestorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return new PagerState(((Integer) list.get(0)).intValue());
    }
}
