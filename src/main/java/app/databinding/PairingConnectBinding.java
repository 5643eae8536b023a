/*
 * Holds an animation view and a status text for a pairing screen. The presenter is passed in
 * through the abstract setPresenter, and no presenter field is declared here, so storing it is
 * left to the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

public abstract class PairingConnectBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView statusView;

    public PairingConnectBinding(Object _bindingComponent, View _root, LottieAnimationView animationView, TextView statusView) {
        super(_bindingComponent, _root, 1);
        this.animationView = animationView;
        this.statusView = statusView;
    }

    public abstract void setPresenter(ABasePairingConnectFragmentPresenter presenter);
}
