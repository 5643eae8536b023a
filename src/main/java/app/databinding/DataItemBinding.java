/*
 * Abstract data-binding base whose only bound variable is a UnitsSettingsPresenter, kept in data
 * and assigned through the abstract setData; the superclass is given seven observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.UnitsSettingsPresenter;

public abstract class DataItemBinding extends ViewDataBinding {
    public UnitsSettingsPresenter data;

    public abstract void setData(UnitsSettingsPresenter unitsSettingsPresenter);

    public DataItemBinding(Object obj, View view) {
        super(obj, view, 7);
    }
}
