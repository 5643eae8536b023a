/*
 * Orders TimelineCategory entries newest first by comparing the second argument's timeInMillis
 * with the first's, reversing the usual order.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import app.model8.TimelineCategory;

public final class TimelineComparator<T> implements Comparator
{
    @Override
    public final int compare(Object t, Object t1) {
        return Intrinsics.compare(((TimelineCategory)t1).timeInMillis, ((TimelineCategory)t).timeInMillis);
    }
}
