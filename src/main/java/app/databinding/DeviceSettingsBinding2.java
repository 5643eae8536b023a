/*
 * Abstract data-binding base exposing a RecyclerView and holding a DeviceSettingsFragmentPresenter
 * assigned through the abstract setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

public abstract class DeviceSettingsBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public DeviceSettingsFragmentPresenter presenter;

    public DeviceSettingsBinding2(Object obj, View view, RecyclerView recyclerView) {
        // The 4 passed to ViewDataBinding is the number of observable fields a concrete subclass
        // may register.
        super(obj, view, 4);
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(DeviceSettingsFragmentPresenter fragmentPresenter);
}
