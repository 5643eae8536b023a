/*
 * Binding with no view fields that keeps a SettingsPresenter, set through the abstract setSummary,
 * and tracks two observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import presenter.settings.SettingsPresenter;

public abstract class ItemBinding2 extends ViewDataBinding {

    public SettingsPresenter mViewModel;

    public abstract void setSummary(SettingsPresenter value);

    public ItemBinding2(Object component, View view) {
        super(component, view, 2);
    }

}
