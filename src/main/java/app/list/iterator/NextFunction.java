/*
 * Adapts ListIterator.next into a one-argument function that advances the given iterator and
 * returns the element it passed. DelegatingListIterator reuses the stateless INSTANCE for each
 * next call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NextFunction extends Lambda implements Function1 {

    public NextFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.next();
    }

    public static final NextFunction INSTANCE = new NextFunction();
}
