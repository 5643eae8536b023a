/*
 * Wraps one registration form view model as the content item of a content-item presenter and
 * forwards the credentials that form submits. On submission it first clears the user repository
 * held in the pairing dependencies, then, if a listener was supplied, passes on the username, the
 * password and the local-user flag fixed at construction. The form view model is created once in
 * the constructor with this presenter as its action handler.
 */
package app.account.settings;

import app.dashboard.chart.PairingDependencies;
import app.data.loader.ContentItemPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import ui.settings.account.RegistrationFormViewModel;

/**
 * Hosts the registration form item and passes submitted credentials on to the listener along with
 * isProfileLocalUser.
 */
public final class ItemActionPresenter extends ContentItemPresenter implements RegistrationFormViewModel.Actions {

    public final ItemActionListener view;
    public final boolean isProfileLocalUser;
    public final PairingDependencies dataStore;

    public final RegistrationFormViewModel itemPresenter;

    public interface ItemActionListener {
        void onItemSubmitted(String username, String password, boolean isProfileLocalUser);
    }

    @Override
    public void onCredentialsSubmitted(String username, String password) {
        // The repository is cleared before the listener check, so it is emptied even when no
        // listener is attached.
        this.dataStore.userRepository.clear();
        ItemActionListener itemActionListener2 = this.view;
        // A null listener is allowed; submission then does nothing beyond clearing the repository.
        if (itemActionListener2 == null) {
            return;
        }
        itemActionListener2.onItemSubmitted(username, password, this.isProfileLocalUser);
    }

    public ItemActionPresenter(ItemActionListener itemActionListener, boolean isProfileLocalUser, PairingDependencies pairingDependencies) {
        this.view = itemActionListener;
        this.isProfileLocalUser = isProfileLocalUser;
        this.dataStore = pairingDependencies;
        this.itemPresenter = new RegistrationFormViewModel(this);
    }

    @Override
    public MVPRecyclerItem getContentItem() {
        // The same form instance is returned on every call, so all bindings share one form state.
        return this.itemPresenter;
    }

    @Override
    public void onContentReady() {
    }
}
