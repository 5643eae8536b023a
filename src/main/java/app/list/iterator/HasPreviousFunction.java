/*
 * Adapts ListIterator.hasPrevious into a one-argument function returning a boxed Boolean for
 * DelegatingListIterator to unbox. One stateless INSTANCE serves every hasPrevious call made
 * through it.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HasPreviousFunction extends Lambda implements Function1 {

    public HasPreviousFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.hasPrevious();
    }

    public static final HasPreviousFunction INSTANCE = new HasPreviousFunction();
}
