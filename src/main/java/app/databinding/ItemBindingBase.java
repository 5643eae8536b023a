/*
 * Abstract binding with two observable slots; subclasses implement setItem to bind a
 * WeightUnitPresenter, the type of the item field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import devicesettings.async.WeightUnitPresenter;

public abstract class ItemBindingBase extends ViewDataBinding {
    public WeightUnitPresenter item;

    public ItemBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 2);
    }

    public abstract void setItem(WeightUnitPresenter allUnitsListItem);
}
