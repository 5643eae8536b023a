/*
 * Abstract data-binding holder for a settings screen with an icon, a spacer and a list view, whose
 * concrete subclass sets the presenter through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.settings.DeviceUpdateSettingsFragmentPresenter;

public abstract class DeviceUpdateSettingsFragmentBinding extends ViewDataBinding {
  
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    /**
     * Not final: it is written by the subclass's setPresenter, not by this constructor.
     */
    public DeviceUpdateSettingsFragmentPresenter presenter;
    public final Space spacer;
    public DeviceUpdateSettingsFragmentBinding(Object binding, View view, ImageView iconView, Space spacer, RecyclerView recyclerView
    ) {
        // Reserves two slots for observables that the concrete subclass registers with
        // updateRegistration.
        super(binding, view, 2);
          this.iconView = iconView;
          this.spacer = spacer;
          this.recyclerView = recyclerView;
    }
    public abstract void setPresenter( DeviceUpdateSettingsFragmentPresenter presenter);
}
