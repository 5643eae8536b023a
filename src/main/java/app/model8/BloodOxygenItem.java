/*
 * Models a list row for a goal with an on/off state and a choice of integer values from 70 to 99.
 * enabledFlag and the chosen value start from the QuavinexGoal passed in, or from false and 93
 * when it is null. A listener keeps linkedFlag in step with enabledFlag. saveSelection hands the
 * current switch state and the chosen value to the IndexedUpdateListener. Every option label is
 * built by createOption from one format string.
 */
package app.model8;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import app.model.list.ItemBase;
import extensions.ObservableExtensionsKt;
import mm.SpanFormatter;
import callbacks.IndexedUpdateListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import quavinex.QuavinexGoal;

public final class BloodOxygenItem extends ItemBase {
    /**
     * When false, linkedFlag is always true, whatever enabledFlag holds.
     */
    public final boolean showOptions;
    public final SpannableString description;
    public final ObservableBoolean linkedFlag;
    public final ObservableField<TextDropdownItem<Integer>> selectedOptions;
    public final ObservableField<TextDropdownItem<Integer>> optionList;
    public final ObservableArrayList<TextDropdownItem<Integer>> optionItems;
    public final Context context;
    public final ObservableBoolean enabledFlag;
    public final int defaultResId;
    public final QuavinexGoal measurementSource;
    public final IndexedUpdateListener action;

    /**
     * Reads optionList, not selectedOptions, and does nothing when it is empty. Example: enabled
     * with 95 chosen calls onProgressUpdated(true, 95).
     */
    public final void saveSelection() {
        TextDropdownItem<Integer> selectedOption = this.optionList.get();
        if (selectedOption != null) {
            int value = selectedOption.value;
            this.action.onProgressUpdated(this.enabledFlag.get(), value);
        }

    }

    /**
     * The label fills one format string with the value, so every option shares the same wording.
     */
    public final TextDropdownItem<Integer> createOption(int value) {
        Integer valueOf = value;
        String label = this.context.getString(2131821377, new Object[]{Integer.valueOf(value)});
        return new TextDropdownItem<>(valueOf, label);
    }

    public BloodOxygenItem(boolean showOptions, Context context, QuavinexGoal quavinexGoal, IndexedUpdateListener bloodMeasurementMetadata) {
        super(2131558844, 0, 2, null);
        this.showOptions = showOptions;
        this.context = context;
        this.measurementSource = quavinexGoal;
        this.action = bloodMeasurementMetadata;
        this.defaultResId = 2131820594;
        // A null goal counts as disabled; linkedFlag is computed directly below rather than
        // through this listener.
        ObservableBoolean flag = new ObservableBoolean(quavinexGoal != null ? quavinexGoal.enabled : false);
        ObservableExtensionsKt.onValueChanged(flag, new EnabledListener());
        this.enabledFlag = flag;
        // True unless options are shown and the goal is disabled. Example: showOptions true with a
        // null goal gives false; showOptions false always gives true.
        this.linkedFlag = new ObservableBoolean(this.showOptions ^ true || (quavinexGoal != null ? quavinexGoal.enabled : false));
        SpanFormatter spanFormatter = SpanFormatter.instance;
        String label = context.getString(2131820686);
        // Subscript and shrink the fourth character of the label.
        SpannableString spannableString = new SpannableString(label);
        // The label must have at least four characters, or setSpan throws. The span takes in no
        // text inserted at its start or its end.
        spannableString.setSpan(new SubscriptSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.description = spannableString;
        // Both fields start from the same value, 93 without a goal, but as two separate option
        // objects.
        this.selectedOptions = new ObservableField<>(createOption(quavinexGoal != null ? quavinexGoal.value : 93));
        this.optionList = new ObservableField<>(createOption(quavinexGoal != null ? quavinexGoal.value : 93));
        ObservableArrayList<TextDropdownItem<Integer>> options = new ObservableArrayList<>();
        options.clear();
        // Inclusive range, so thirty options from 70 to 99; a goal value outside it still becomes
        // the selection but has no entry with that value in optionItems.
        IntProgression quavinexRange = new IntRange(70, 99);
        // IntRange is not a Collection, so the size hint falls back to 10 and the list grows as
        // needed.
        ArrayList<TextDropdownItem<Integer>> optionValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quavinexRange, 10));
        IntIterator iterator = quavinexRange.iterator();
        while (iterator.hasNext()) {
            optionValues.add(this.createOption(iterator.nextInt()));
        }
        options.addAll(optionValues);

        this.optionItems = options;
    }

    private final class EnabledListener implements Function1<Boolean, Unit> {
        @Override
        public Unit invoke(Boolean checked) {
            // Uses the value passed in, so a null Boolean counts as off.
            BloodOxygenItem.this.linkedFlag.set(!BloodOxygenItem.this.showOptions || Intrinsics.areEqual(checked, Boolean.TRUE));
            return Unit.INSTANCE;
        }

    }
}
