/*
 * Binds the Wi-Fi credentials pairing screen to a PairingWifiCredentialsFragmentPresenter held in
 * presenter. The screen has a title, a password input, a spacer and a next button. Views are fixed
 * at construction, and concrete subclasses supply setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.TextInputView;

public abstract class PairingWifiBinding extends ViewDataBinding {
    public final AppCompatButton nextButton;
    public PairingWifiCredentialsFragmentPresenter presenter;
    public final TextInputView passwordInput;
    public final Space space;
    public final AppCompatTextView titleText;

    public PairingWifiBinding(final Object o, final View view, final AppCompatButton nextButton, final AppCompatTextView titleText, final TextInputView passwordInput, final Space spacer) {
        // Six observable slots are reserved, and the parameter spacer is stored in space.
        super(o, view, 6);
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.space = spacer;
    }

    public abstract void setPresenter(final PairingWifiCredentialsFragmentPresenter p0);
}
