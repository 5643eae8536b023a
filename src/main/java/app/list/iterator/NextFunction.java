package app.list.iterator;

import intrinsics.Intrinsics;

import java.util.ListIterator;

import functions.Function1;

import lambdas.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every next call.
 */
public final class NextFunction extends Lambda implements Function1 {

    public NextFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        // Any exception from next, such as at the end, passes up unchanged.
        return listIterator.next();
    }

    public static final NextFunction INSTANCE = new NextFunction();
}
