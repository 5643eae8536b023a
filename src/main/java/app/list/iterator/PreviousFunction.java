package app.list.iterator;

import intrinsics.Intrinsics;

import java.util.ListIterator;

import functions.Function1;

import lambdas.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every previous call.
 */
public final class PreviousFunction extends Lambda implements Function1 {

    public PreviousFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        // Any exception from previous, such as at the start, passes up unchanged.
        return listIterator.previous();
    }

    public static final PreviousFunction INSTANCE = new PreviousFunction();
}
