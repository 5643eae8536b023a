/*
 * Adapts ListIterator.nextIndex into a one-argument function whose int result is boxed to an
 * Integer. DelegatingListIterator reads it back through Number.intValue, sharing the stateless
 * INSTANCE.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NextIndexFunction extends Lambda implements Function1 {

    public NextIndexFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.nextIndex();
    }

    public static final NextIndexFunction INSTANCE = new NextIndexFunction();
}
