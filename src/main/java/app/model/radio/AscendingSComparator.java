/*
 * Orders WifiItem objects by wifiName, ascending, using Kotlin compareValues, which places a null
 * name before any non-null one.
 */
package app.model.radio;

import app.profile.items.WifiItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingSComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WifiItem)object).wifiName, ((WifiItem)object2).wifiName);
    }
}
