/*
 * Presenter for the settings screen. It holds the injected repositories and token logic, an
 * observable list of recycler items and the last saved profile. On creation it starts one
 * background task and wires its success and error callbacks. UnitChangeAction later reads
 * savedSettings and the repositories to react to a chosen profile, and ConfirmSavedAction reports
 * saves through actions.
 */
package presenter.settings;

import androidx.databinding.ObservableArrayList;

import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import app.dashboard.chart.UserSessionLogic;
import app.profile.model.UserProfileDetailData;
import app.tasks.TaskDispatcher;
import app.token.TokenLogic;
import app.userprofile2.UserMigrationManager;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenter extends MVPPresenter {
    public final SettingsActions actions;
    public final ObservableArrayList<MVPRecyclerItem> items;
    /**
     * Mutable and null until assigned; UnitChangeAction does nothing while it is null.
     */
    public UserProfileDetailData savedSettings;
    public final UserMigrationManager settingsRepository;
    public final TokenLogic storage;
    public final UserSessionLogic unitRepository;

    public interface SettingsActions {
        void onSaved();

        void onUnchanged();

        void onUnitRemoved();
    }

    public SettingsPresenter(SettingsActions settingsActions, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, TokenLogic tokenLogic) {
        Intrinsics.checkNotNullParameter(settingsActions, "actions");
        this.actions = settingsActions;
        this.settingsRepository = userMigrationManager;
        this.unitRepository = userSessionLogic;
        this.storage = tokenLogic;
        // Starts empty; as an ObservableArrayList it notifies bound views whenever entries change.
        this.items = new ObservableArrayList<>();
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // The success and error callbacks are attached before execute() starts the task, so
        // neither outcome is missed.
        doInBackground(21, new TaskDispatcher(this, 24)).addOnSuccess(new PresenterSuccessCallback(this, 9)).addOnError(DashboardErrorHandler.printStackError7).execute();
    }
}
