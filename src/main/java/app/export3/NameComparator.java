/*
 * Orders kotlin Triples by their first component read as a String. compareValues sorts a null
 * first component ahead of any non-null string.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Triple triple = (Triple) t;
        Triple triple2 = (Triple) t2;
        return kotlin.comparisons.ComparisonsKt.compareValues((String) triple.getFirst(), (String) triple2.getFirst());
    }
}
