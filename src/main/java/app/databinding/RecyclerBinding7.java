/*
 * Abstract binding that pairs one RecyclerView with a bindable AlarmSettingsPresenter, which
 * concrete subclasses assign through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ralviro.AlarmSettingsPresenter;

public abstract class RecyclerBinding7 extends ViewDataBinding {

    public final RecyclerView list;

    @Bindable
    public AlarmSettingsPresenter model;

    public RecyclerBinding7(Object _bindingComponent, View _root, RecyclerView list) {
        // Reserves 2 local observable slots for updateRegistration in a subclass.
        super(_bindingComponent, _root, 2);
        this.list = list;
    }

    public abstract void setModel(@Nullable AlarmSettingsPresenter model);

}
