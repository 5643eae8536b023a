/*
 * Abstract binding that exposes an included SwitchRowBinding3 as header and a bindable
 * DeviceSettingsPresenter model; concrete subclasses must implement setModel to assign it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.devicesettings2.DeviceSettingsPresenter;

public abstract class ContainerBinding extends ViewDataBinding {

    public final SwitchRowBinding3 header;

    @Bindable
    public DeviceSettingsPresenter model;

    public ContainerBinding(Object _bindingComponent, View _root, SwitchRowBinding3 header) {
        // Reserves 3 local slots for observables that a subclass can register with
        // updateRegistration.
        super(_bindingComponent, _root, 3);
        this.header = header;
    }

    public abstract void setModel(@Nullable DeviceSettingsPresenter model);

}
