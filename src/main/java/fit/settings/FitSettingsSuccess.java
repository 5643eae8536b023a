/*
 * Success handler shared by the presenter's two background tasks, told apart by taskId: 0 follows
 * a save and does nothing, while any other value follows the load. After a load it copies
 * configuration.enabled into fitEnabled and then registers configCallback. When a context is still
 * attached, it also replaces featureItems with the returned toggle items.
 */
package fit.settings;

import app.profile.common.ToggleItem;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;
import java.util.Iterator;

public final class FitSettingsSuccess implements AsyncOperation.IOnSuccess {
    public final int taskId;
    public final FitSettingsPresenter presenter;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnSuccess
    public final void onSuccess(Object result) {
        switch (this.taskId) {
            case 0:
                // Nothing to update once the configuration is saved.
                return;
            default:
                final FitSettingsPresenter presenter = this.presenter;
                ArrayList items = (ArrayList) result;
                boolean enabled = presenter.configuration.enabled;
                presenter.fitEnabled.set(enabled);
                // Registered after the set above, so applying the loaded value does not trigger
                // the disable path and its delete confirmation.
                presenter.fitEnabled.addOnPropertyChangedCallback(presenter.configCallback);
                if (presenter.getContext() != null) {
                    ArrayList toggleItems = new ArrayList();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        // Every element must be a ToggleItem, or the cast throws.
                        toggleItems.add((ToggleItem) it.next());
                    }
                    presenter.featureItems.clear();
                    presenter.featureItems.addAll(toggleItems);
                }
                return;
        }
    }

    public FitSettingsSuccess(FitSettingsPresenter fitSettingsPresenter, int taskId) {
        this.taskId = taskId;
        this.presenter = fitSettingsPresenter;
    }
}
