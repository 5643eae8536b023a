/*
 * Abstract base binding for a picker value row, holding an index and a PickerItem that subclasses
 * bind through setValueModel, with five observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model8.PickerItem;

public abstract class ValueItemBinding extends ViewDataBinding {
    public Integer itemIndex;
    public PickerItem valueModel;

    public abstract void setValueModel(PickerItem pickerItem);

    public ValueItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 5);
    }
}
