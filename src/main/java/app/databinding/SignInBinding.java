/*
 * Holds a sign-in button, a recycler list and an enable switch, bound to a FitSettingsPresenter
 * through the abstract setDevice.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.SignInButton;

import fit.settings.FitSettingsPresenter;

public abstract class SignInBinding extends ViewDataBinding {

    public final SignInButton signInButton;
    public final RecyclerView deviceList;
    public final SwitchCompat enableSwitch;
    public FitSettingsPresenter mDevice;

    public SignInBinding(Object component, View view, SignInButton button, RecyclerView list, SwitchCompat toggle) {
        // The base class tracks four observable fields for this layout.
        super(component, view, 4);
        this.signInButton = button;
        this.deviceList = list;
        this.enableSwitch = toggle;
    }

    public abstract void setDevice(FitSettingsPresenter device);
}
