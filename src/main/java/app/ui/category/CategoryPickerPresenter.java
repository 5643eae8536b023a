/*
 * Bottom sheet presenter that lists nine fixed measurement categories as selectable items and
 * tracks the picked one in selectedCategory. onPresenterCreated rebuilds the list, and each item's
 * click handler stores its category and, if a listener was given and the category maps to a
 * measurement type, passes that type on. The no-argument constructor leaves the listener null, so
 * clicks then only update the selection.
 */
package app.ui.category;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.data.loader.BottomSheetPresenter;
import app.measurement.type.MeasurementTypeItem;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;

import kotlin.Unit;

import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

public final class CategoryPickerPresenter extends BottomSheetPresenter {
    public final CategorySelectionListener listener;
    public final ObservableArrayList<MVPRecyclerItem> categories = new ObservableArrayList<>();
    public final ObservableField<MeasurementCategory> selectedCategory = new ObservableField<>();

    public CategoryPickerPresenter() {
        this(null);
    }

    public interface CategorySelectionListener {
        void onCategorySelected(MeasurementType measurementType);
    }

    public CategoryPickerPresenter(CategorySelectionListener categorySelectionListener) {
        super(null, 1, null);
        this.listener = categorySelectionListener;
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        // Cleared first so that a repeated onPresenterCreated does not append a second set of nine
        // items.
        this.categories.clear();
        ObservableArrayList<MVPRecyclerItem> observableList = this.categories;
        MeasurementCategory[] allCategories = {MeasurementCategory.ACTIVITY, MeasurementCategory.ACTIVITY_PULSE, MeasurementCategory.BLOOD_PRESSURE, MeasurementCategory.BLOOD_GLUCOSE, MeasurementCategory.WEIGHT, MeasurementCategory.PULSE_OXY, MeasurementCategory.SLEEP, MeasurementCategory.TEMPERATURE, MeasurementCategory.DRINKING};
        ArrayList arrayList = new ArrayList(9);
        for (MeasurementCategory category : allCategories) {
            // Every item gets the same selectedCategory field that the handler below writes to.
            arrayList.add(new MeasurementTypeItem(category, this.selectedCategory, selected -> {
                MeasurementCategory picked = (MeasurementCategory) selected;
                // The selection is stored before the type check, so a category without a
                // measurement type still becomes selected.
                this.selectedCategory.set(picked);
                // the listener is only told about categories that have a measurement type
                MeasurementType measurementType = picked.getMeasurementCategory();
                if (measurementType != null) {
                    CategorySelectionListener listener = this.listener;
                    if (listener != null) {
                        listener.onCategorySelected(measurementType);
                    }
                }
                return Unit.INSTANCE;
            }));
        }
        // Added in one addAll so the bound list sees a single range insertion.
        observableList.addAll(arrayList);
    }
}
