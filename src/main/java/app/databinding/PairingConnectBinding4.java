/*
 * Abstract binding for a pairing-connect screen. It keeps a Lottie animation view and three text
 * views, plus a bindable presenter of type ABasePairingConnectFragmentPresenter, which concrete
 * subclasses assign through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

public abstract class PairingConnectBinding4 extends ViewDataBinding {

    public final LottieAnimationView animation;

    public final TextView titleText;

    public final TextView messageText;

    public final TextView hintText;

    @Bindable
    public ABasePairingConnectFragmentPresenter presenter;

    public PairingConnectBinding4(Object _bindingComponent, View _root, LottieAnimationView animation, TextView titleText, TextView messageText, TextView hintText) {
        // Reserves 7 local observable slots for a subclass to register with updateRegistration.
        super(_bindingComponent, _root, 7);
        this.animation = animation;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    public abstract void setPresenter(@Nullable ABasePairingConnectFragmentPresenter presenter);

}
