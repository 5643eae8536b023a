/*
 * Abstract binding for a heart-rate pairing screen that exposes a submit button, a toggle switch
 * and a status text. Subclasses assign the presenter through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingHeartRateFragmentPresenter;

public abstract class PairingHeartRateBinding extends ViewDataBinding
{
    public final AppCompatButton submitButton;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView statusText;
    public PairingHeartRateFragmentPresenter presenter;

    public PairingHeartRateBinding(Object o, View root, AppCompatButton button, SwitchCompat toggle, AppCompatTextView text)
    {
        // Reserves four locally observed field slots in ViewDataBinding; this count does not
        // depend on the three views passed in.
        super(o, root, 4);
        submitButton = button;
        toggleSwitch = toggle;
        statusText = text;
    }

    public abstract void setPresenter(PairingHeartRateFragmentPresenter presenter);
}
