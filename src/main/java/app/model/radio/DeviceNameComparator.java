/*
 * Comparator for SelectableIconItem objects that looks up each item's title string through the
 * Android context and compares the two strings.
 */
package app.model.radio;

import android.content.Context;

import app.model8.SelectableIconItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders selectable items by their localized title
public final class DeviceNameComparator<T> implements Comparator {

	public final Context context;

	public DeviceNameComparator(final Context context) {
		this.context = context;
	}

	@Override
	public final int compare(final Object obj, final Object obj2) {
		// Titles are resolved on every comparison, so the order follows the context's current
		// locale and String's case-sensitive order, e.g. "Beta" sorts before "alpha".
		return ComparisonsKt.compareValues(
				context.getString(((SelectableIconItem) obj).getTitleResId()),
				context.getString(((SelectableIconItem) obj2).getTitleResId()));
	}
}
