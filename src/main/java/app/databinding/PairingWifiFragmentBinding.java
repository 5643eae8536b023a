/*
 * Abstract binding for a Wi-Fi pairing screen. It holds confirm and cancel buttons, a status text
 * and a network list, plus a bindable PairingWifiFragmentPresenter that concrete subclasses assign
 * through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;

public abstract class PairingWifiFragmentBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final AppCompatButton cancelButton;

    public final AppCompatTextView statusText;

    public final RecyclerView networkList;

    @Bindable
    public PairingWifiFragmentPresenter presenter;

    public PairingWifiFragmentBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatTextView statusText, RecyclerView networkList) {
        // Reserves 7 local observable slots for a subclass to register with updateRegistration.
        super(_bindingComponent, _root, 7);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.statusText = statusText;
        this.networkList = networkList;
    }

    public abstract void setPresenter(@Nullable PairingWifiFragmentPresenter presenter);

}
