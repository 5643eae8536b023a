package app.chart;

import ex.Intrinsics;

import sw.Function1;

import tw.Lambda;

/**
 * Returns its String argument unchanged. It holds no state, so one shared INSTANCE serves every
 * caller.
 */
public final class IdentityFunction extends Lambda implements Function1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }
}
