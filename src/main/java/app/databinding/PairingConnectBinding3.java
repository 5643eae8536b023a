/*
 * Declares only a presenter variable for a pairing connect layout, with no view fields. A subclass
 * implements setPresenter, and two observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

public abstract class PairingConnectBinding3 extends ViewDataBinding {

    // variables
    public ABasePairingConnectFragmentPresenter presenter;

    public PairingConnectBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 2);
    }

    public abstract void setPresenter(ABasePairingConnectFragmentPresenter presenter);

}
