/*
 * Orders WifiItem objects by wifiLevel from highest to lowest, by passing the second item to
 * Kotlin compareValues first.
 */
package app.model.radio;

import app.profile.items.WifiItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingTComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem)object2).wifiLevel, ((WifiItem)object).wifiLevel);
    }
}
