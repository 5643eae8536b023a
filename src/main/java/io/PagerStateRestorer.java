package io;

import checks.Intrinsics;
import functions.Function1;
import lambdas.LambdaBase;

import java.util.List;

public final class PagerStateRestorer extends LambdaBase implements Function1 {
    public static final PagerStateRestorer INSTANCE = new PagerStateRestorer();

    public PagerStateRestorer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Index 0 must hold an Integer, and an empty list throws IndexOutOfBoundsException. The
        // scroll offset restarts at 0.
        return new PagerState(((Integer) list.get(0)).intValue());
    }
}
