/*
 * Adapts ListIterator.hasNext into a one-argument function returning a boxed Boolean, so
 * DelegatingListIterator can route it through runInState. The stateless INSTANCE is reused for
 * every such call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HasNextFunction extends Lambda implements Function1 {

    public HasNextFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        return listIterator.hasNext();
    }

    public static final HasNextFunction INSTANCE = new HasNextFunction();
}
