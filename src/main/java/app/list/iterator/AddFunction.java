/*
 * Captures one element in a one-argument function that, given a ListIterator, inserts that element
 * at the iterator's cursor and returns Unit. DelegatingListIterator.add creates a new instance on
 * each call.
 */
package app.list.iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddFunction extends Lambda implements Function1 {

    public AddFunction(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj) {
        ListIterator listIterator = (ListIterator)obj;
        Intrinsics.checkNotNullParameter(listIterator, "it");
        listIterator.add(element);
        return Unit.INSTANCE;
    }

    public final Object element;
}
