/*
 * Property-change callback for the pairing connect presenter that reacts the same way to any
 * change, whatever property or sender fired it. It hides every item in multipleItems and then
 * shows the one at the index held by errorVisibility.
 */
package app.model.radio;

import androidx.databinding.Observable;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.data.loader.DeviceStatePresenter;
import syncerror.ErrorViewModel;

import java.util.Iterator;

public final class SelectionRefresher extends Observable.OnPropertyChangedCallback {
    public final ABasePairingConnectFragmentPresenter presenter;

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // Only the item at the selected index stays visible
        Iterator<? extends ErrorViewModel> it = this.presenter.multipleItems.iterator();
        while (it.hasNext()) {
            it.next().visible.set(false);
        }
        // With a non-empty list, errorVisibility must hold a valid index, or get throws after all
        // items were already hidden.
        if (!this.presenter.multipleItems.isEmpty()) {
            DeviceStatePresenter deviceStatePresenter = this.presenter;
            deviceStatePresenter.multipleItems.get(deviceStatePresenter.errorVisibility.get()).visible.set(true);
        }
    }

    public SelectionRefresher(ABasePairingConnectFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
