/*
 * Captures one element in a function that, given a ListIterator, replaces the element last
 * returned by next or previous with it and returns Unit. DelegatingListIterator.set creates a
 * fresh instance per call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SetFunction extends Lambda implements Function1 {

    public SetFunction(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        listIterator.set(element);
        return Unit.INSTANCE;
    }

    public final Object element;
}
