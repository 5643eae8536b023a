/*
 * Handles a toggle on one diet category in a CategoryViewModel. It unflags every other category
 * item, sets the model's allSelected to true, then reports the still-flagged category, or null, to
 * the model's listener. Each instance is bound to one model and one category by
 * CategoryViewModel's constructor.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import logging.AppLog;

import app.diet.DietType;

import app.model8.DietaryPreferenceItem;

public final class CategorySelectedHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final CategoryViewModel viewModel;
    public final DietType category;

    public CategorySelectedHandler(CategoryViewModel viewModel , DietType category) {
        super(1);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public Unit invoke(Boolean isSelected) {
        CategoryViewModel model = this.viewModel;
        DietType category = this.category;
        AppLog.logger.log("onCategorySelected isSelected:" + isSelected + "  category:" + category);

        // Items whose preference equals this category keep whatever flag they have.
        for (DietaryPreferenceItem item : model.categoryItems) {
            if (item.preference != category) {
                item.flag.set(false);
            }
        }

        model.allSelected.set(true);
        DietType selectedType = null;
        Iterator<DietaryPreferenceItem> itemIterator = model.categoryItems.iterator();

        // After the loop above only items of this category can still be flagged, so selectedType
        // ends as this category or null; isSelected itself is only logged.
        while (itemIterator.hasNext()) {
            DietaryPreferenceItem item = itemIterator.next();
            if (item.flag.get()) {
                selectedType = item.preference;
            }
        }

        CategoryViewModel.CategoryListener listener = model.categoryListener;
        if (listener != null) {
            listener.onCategoryChanged(selectedType);
        }

        return Unit.INSTANCE;
    }
}
