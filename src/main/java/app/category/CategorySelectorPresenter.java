package app.category;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;
import app.model8.PickerItem;

/**
 * The measurement trend's selector row (layout_measurement_trend_spinner): two category carousels
 * side by side, each a PickerItem of its own, that choose what the trend compares.
 */
public final class CategorySelectorPresenter extends ItemBase {
    private final PickerItem firstItem;
    private final PickerItem secondItem;

    public CategorySelectorPresenter(PickerItem firstItem, PickerItem secondItem) {
        super(R.layout.layout_measurement_trend_spinner);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    public final PickerItem getFirstItem() {
        return firstItem;
    }

    public final PickerItem getSecondItem() {
        return secondItem;
    }
}
