/*
 * Adapts ListIterator.previous into a one-argument function that moves the given iterator back and
 * returns the element it passed. DelegatingListIterator shares the stateless INSTANCE.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PreviousFunction extends Lambda implements Function1 {

    public PreviousFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.previous();
    }

    public static final PreviousFunction INSTANCE = new PreviousFunction();
}
