/*
 * Holds a TextInputView and a RecyclerView, plus the DeviceConnectPresenter received through the
 * abstract setModel; four observable fields can be registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.TextInputView;
import devicesettings.async.DeviceConnectPresenter;

public abstract class TextInputListBinding extends ViewDataBinding {
    public final TextInputView inputView;
    /**
     * Null until a subclass assigns it.
     */
    public DeviceConnectPresenter mModel;
    public final RecyclerView list;

    public TextInputListBinding(Object bindingComponent, View root, TextInputView inputView, RecyclerView list) {
        super(bindingComponent, root, 4);
        this.inputView = inputView;
        this.list = list;
    }

    public abstract void setModel(DeviceConnectPresenter model);
}
