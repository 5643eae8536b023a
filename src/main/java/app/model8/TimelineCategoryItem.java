/*
 * List row built from a TimelineCategory: the constructor copies most fields, reformats two of
 * them for display, and adds UI state for expansion and selection. Values based on several
 * measurements are wrapped in a summary string resource, and each medication record becomes one
 * display string through ItemFormatter. The filter predicate and the analysis settings are stored
 * as given.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import android.content.Context;
import android.text.SpannableString;

import app.ecg.EcgStatus;
import app.protocol.CoroutineUtils;
import app.settings.DateTimeFormatSettings;

import cabinet.model.MedicineData;

import formatting.ItemFormatter;


import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model.list.ItemBase;
import kotlin.collections.CollectionsKt;

public final class TimelineCategoryItem extends ItemBase {
    /**
     * Fixed set of activity, drink and sleep types, built in the constructor for every instance.
     */
    public final Set<MeasurementType> activeCategories;
    public final DateTimeFormatSettings analysisInfo;
    public final boolean basedOnSeveralMeasurements;
    public final String categoryId;
    public final MeasurementCategory categoryType;
    public final String comment;
    public final String valueSubInfo;
    /**
     * Starts collapsed with a fresh observable per item; the field is not final, so it can be
     * replaced.
     */
    public ObservableBoolean expanded;
    // Ticked in the timeline's selection mode (delete); select-all sets every row.
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final CategoryPredicate filter;
    public final boolean hasAnalyse;
    public final Integer indicatorColorResId;
    public List<? extends EcgStatus> badgeItems;
    /**
     * One formatted string per medication record, in the record list's order; empty when the
     * category has no medication.
     */
    public final List<String> medications;
    public final Integer subInfo;
    public final Integer subInfoIconResId;
    public final SpannableString valueText;
    public final long timeInMillis;

    public TimelineCategoryItem(Context context, TimelineCategory category, DateTimeFormatSettings analysisInfo, CategoryPredicate predicate) {
        super(R.layout.item_timeline_category, 0, 2, null);

        // context, analysisInfo and predicate are not checked; context is used right away for the
        // summary string and the medication formatting.
        Intrinsics.checkNotNullParameter(category, "category");

        String id = category.categoryId;
        MeasurementCategory categoryType = category.categoryType;

        SpannableString valueText;
        boolean basedOnSeveralMeasurements = category.basedOnSeveralMeasurements;
        // For a summed value the original text becomes the single format argument of
        // insights_timeline_value_sum, and the result is plain text because getString returns a
        // String; otherwise the original SpannableString is reused with its spans.
        if (basedOnSeveralMeasurements) {
            valueText = new SpannableString(context.getString(R.string.insights_timeline_value_sum, new Object[]{category.valueText}));
        } else {
            valueText = category.valueText;
        }

        long timeInMillis = category.timeInMillis;
        Integer indicatorColorResId = category.indicatorColorResId;
        String comment = category.comment;

        List medication = category.medication;
        // Presized to the medication count; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList<String> medications = new ArrayList(CollectionsKt.collectionSizeOrDefault(medication, 10));
        Iterator medicationIter = medication.iterator();
        while (medicationIter.hasNext()) {
            MedicineData medicine = (MedicineData) medicationIter.next();
            medications.add(
                    ItemFormatter.format(medicine, context));
        }

        Integer subInfo = category.subInfo;
        String valueSubInfo = category.valueSubInfo;
        Integer subInfoIconResId = category.subInfoIconResId;
        List<EcgStatus> badgeItems = category.ecgBadges;
        boolean hasAnalyse = category.hasAnalyse;

        // These repeat checks that TimelineCategory's constructor already performs, so they pass
        // for any constructed category.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(categoryType, "category");
        Intrinsics.checkNotNullParameter(badgeItems, "badgeItems");

        this.categoryId = id;
        this.categoryType = categoryType;
        this.valueText = valueText;
        this.basedOnSeveralMeasurements = basedOnSeveralMeasurements;
        this.timeInMillis = timeInMillis;
        this.indicatorColorResId = indicatorColorResId;
        this.comment = comment;
        this.medications = medications;
        this.subInfo = subInfo;
        this.valueSubInfo = valueSubInfo;
        this.subInfoIconResId = subInfoIconResId;
        this.badgeItems = badgeItems;
        this.analysisInfo = analysisInfo;
        this.filter = predicate;
        this.hasAnalyse = hasAnalyse;
        this.activeCategories = CoroutineUtils.setOf(new MeasurementType[]{
                MeasurementType.ACTIVITY, MeasurementType.DRINK, MeasurementType.SLEEP});
        // expanded is assigned last; selected already starts false from its field initialiser.
        this.expanded = new ObservableBoolean(false);
    }
}
