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
        // taskId 0 follows a save and any other id follows a load, matching FitSettingsTask.
        switch (this.taskId) {
            case 0:
                // Nothing to update once the configuration is saved.
                return;
            default:
                final FitSettingsPresenter fitSettingsPresenter2 = this.presenter;
                ArrayList arrayList = (ArrayList) result;
                boolean enabled = fitSettingsPresenter2.configuration.enabled;
                // Set before configCallback is attached, so applying the stored state does not run
                // it.
                fitSettingsPresenter2.fitEnabled.set(enabled);
                fitSettingsPresenter2.fitEnabled.addOnPropertyChangedCallback(fitSettingsPresenter2.configCallback);
                // Feature items are replaced only while a context is present; otherwise the old
                // list stays.
                if (fitSettingsPresenter2.getContext() != null) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Every element must be a ToggleItem, or the cast throws.
                        arrayList2.add((ToggleItem) it.next());
                    }
                    fitSettingsPresenter2.featureItems.clear();
                    fitSettingsPresenter2.featureItems.addAll(arrayList2);
                }
                return;
        }
    }

    public FitSettingsSuccess(FitSettingsPresenter fitSettingsPresenter, int taskId) {
        this.taskId = taskId;
        this.presenter = fitSettingsPresenter;
    }
}
