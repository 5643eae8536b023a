/*
 * Declares a binding with a DatePickerItem and a page index, two observable slots, and abstract
 * setters that subclasses must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.category.DatePickerItem;

public abstract class ModelBinding2 extends ViewDataBinding {
    public DatePickerItem item;
    public Integer pageIndex;

    public ModelBinding2(Object obj, View view) {
        super(obj, view, 2);
    }

    public abstract void setItem(DatePickerItem item);

    public abstract void setPageIndex(Integer num);
}
