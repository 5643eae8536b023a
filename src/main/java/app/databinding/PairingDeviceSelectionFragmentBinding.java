/*
 * Abstract binding for device selection during pairing. It holds two RecyclerViews, an icon and
 * the enclosing NestedScrollView, plus a bindable PairingDeviceSelectionFragmentPresenter that
 * concrete subclasses assign through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;

public abstract class PairingDeviceSelectionFragmentBinding extends ViewDataBinding {

    public final RecyclerView deviceList;

    public final AppCompatImageView icon;

    public final RecyclerView wifiList;

    public final NestedScrollView scrollView;

    @Bindable
    public PairingDeviceSelectionFragmentPresenter presenter;

    public PairingDeviceSelectionFragmentBinding(Object _bindingComponent, View _root, RecyclerView deviceList, AppCompatImageView icon, RecyclerView wifiList, NestedScrollView scrollView) {
        // Reserves 6 local observable slots for a subclass to register with updateRegistration.
        super(_bindingComponent, _root, 6);
        this.deviceList = deviceList;
        this.icon = icon;
        this.wifiList = wifiList;
        this.scrollView = scrollView;
    }

    public abstract void setPresenter(@Nullable PairingDeviceSelectionFragmentPresenter presenter);

}
