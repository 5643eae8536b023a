/*
 * Adapts ListIterator.remove into a one-argument function returning Unit, since the function type
 * must yield a value. What remove deletes depends on the caller's preceding next or previous call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoveFunction extends Lambda implements Function1 {

    public RemoveFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        listIterator.remove();
        return Unit.INSTANCE;
    }

    public static final RemoveFunction INSTANCE = new RemoveFunction();
}
