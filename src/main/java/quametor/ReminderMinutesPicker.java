/*
 * Picker offering reminder intervals of 10, 15, 20, 25 and 30 minutes, in that order. Each item
 * holds the integer minutes as its value. Its text is that number, a space, and the localized
 * short minutes suffix read once from the Context.
 */
package quametor;

import com.obbetia.healthmanager.R;

import android.content.Context;

import app.model8.TextDropdownItem;
import app.picker.PickerPresenter;
import app.protocol.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReminderMinutesPicker extends PickerPresenter<Integer> {

    public final String minutesSuffix;

    public ReminderMinutesPicker(Context context) {
        super();
        List listOf;
        Intrinsics.checkNotNullParameter(context, "context");
        String suffix = context.getString(R.string.minutes_short);
        Intrinsics.checkNotNullExpressionValue(suffix, "context.getString(R.string.minutes_short)");
        this.minutesSuffix = suffix;
        // The first entry, 10, is the option QuameTorEditor falls back to when a plan's stored
        // interval is not in this list.
        listOf = CoroutineUtils.listOf(new Integer[] {10, 15, 20, 25, 30});
        Iterable<Number> iterable = (Iterable<Number>) listOf;
        Collection minuteItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : iterable) {
            int minutes = number.intValue();
            minuteItems.add(new TextDropdownItem(Integer.valueOf(minutes), minutes + " " + this.minutesSuffix));
        }
        this.items.addAll((ArrayList) minuteItems);
    }
}
