/*
 * DiffUtil callback for MVPRecyclerItem lists that treats TimelineCategoryItem specially. Timeline
 * items count as the same item only when they share a category, and their contents are compared
 * field by field. Every other item matches on runtime class and compares contents with equals.
 */
package app.analytics;

import androidx.recyclerview.widget.DiffUtil;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model8.TimelineCategoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class MVPSpecialItemDiffCallback<T extends MVPRecyclerItem> extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object item1, Object item2) {
        MVPRecyclerItem item10 = (MVPRecyclerItem) item1;
        MVPRecyclerItem item20 = (MVPRecyclerItem) item2;

        if (item10 instanceof TimelineCategoryItem && item20 instanceof TimelineCategoryItem) {
            TimelineCategoryItem item100 = (TimelineCategoryItem) item10;
            TimelineCategoryItem item200 = (TimelineCategoryItem) item20;

            // Only the listed fields count, so a change to any other TimelineCategoryItem field
            // leaves the row unchanged for DiffUtil. valueText goes through String.valueOf, so two
            // CharSequence values with equal characters match even as different types, and two
            // nulls both become "null".
            return item100.categoryType == item200.categoryType
                    && (Intrinsics.areEqual(String.valueOf(item100.valueText), String.valueOf(item200.valueText)))
                    && (item100.basedOnSeveralMeasurements == item200.basedOnSeveralMeasurements)
                    && (item100.timeInMillis == item200.timeInMillis)
                    && Intrinsics.areEqual(item100.indicatorColorResId, item200.indicatorColorResId)
                    && Intrinsics.areEqual(item100.comment, item200.comment)
                    && Intrinsics.areEqual(item100.medications, item200.medications)
                    && Intrinsics.areEqual(item100.subInfo, item200.subInfo)
                    && Intrinsics.areEqual(item100.valueSubInfo, item200.valueSubInfo)
                    && Intrinsics.areEqual(item100.subInfoIconResId, item200.subInfoIconResId)
                    && Intrinsics.areEqual(item100.analysisInfo, item200.analysisInfo);
        }

        // Mixed pairs, and pairs of non-timeline items, fall back to equals.
        return Intrinsics.areEqual(item10, item20);
    }

    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        MVPRecyclerItem item10 = (MVPRecyclerItem) item1;
        MVPRecyclerItem item20 = (MVPRecyclerItem) item2;

        // The same object is always the same item.
        if (item10 == item20)
            return true;

        // timeline items additionally have to share their category
        return Intrinsics.areEqual(item10.getClass(), item20.getClass()) &&
                (!(item10 instanceof TimelineCategoryItem) || !(item20 instanceof TimelineCategoryItem) ||
                ((TimelineCategoryItem)item10).categoryType == ((TimelineCategoryItem)item20).categoryType);
    }
}
