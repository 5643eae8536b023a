/*
 * Adapts ListIterator.previousIndex into a one-argument function whose int result is boxed.
 * DelegatingListIterator unboxes it through Number.intValue, reusing the single stateless INSTANCE
 * for every call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PreviousIndexFunction extends Lambda implements Function1 {

    public PreviousIndexFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.previousIndex();
    }

    public static final PreviousIndexFunction INSTANCE = new PreviousIndexFunction();
}
