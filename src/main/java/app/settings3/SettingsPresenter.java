/*
 * Presenter for a settings bottom sheet that loads legal text, tracks a busy flag and saves a
 * toggle in the background. On creation it starts two background operations. One fetches a
 * document through SettingsTask and publishes its content via SettingsSuccessHandler; the other
 * runs an ActionDispatcher. Each change of toggleState to a non-null value sets busy and runs a
 * BackgroundAction, whose success handler clears busy again. The constructor's collaborators are
 * held in final fields and read by the task classes.
 */
package app.settings3;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.activity.items.PresenterSuccessHandler;

import app.dashboard.chart.CmsLogic;
import app.dashboard.chart.UserSessionLogic;

import app.errors.DefaultErrorHandler;

import app.ble.steps.ActionDispatcher;

import app.data.loader.BottomSheetPresenter;

import app.devicesettings2.BackgroundAction;

import app.token.TokenLogic;

import app.tracking2.TrackingController;

import app.userprofile2.UserLogoutLogic;
import app.userprofile2.UserMigrationManager;

import kotlin.Unit;

import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.observable.ObservableUtils.ValueChangeCallback;

public final class SettingsPresenter extends BottomSheetPresenter {
    /**
     * Starts true; SettingsSuccessHandler case 0 sets it false after a toggle save succeeds.
     */
    public final ObservableBoolean busy;
    public final SettingsActions actions;
    public final boolean enabled;
    public final CmsLogic repository;
    public final TrackingController preferences;
    public final UserMigrationManager session;
    public final TokenLogic analytics;
    public final UserSessionLogic billing;
    public final UserLogoutLogic featureFlags;
    public final ObservableBoolean contentLoaded;
    public final ObservableString summary;

    public final ObservableField<Boolean> toggleState;

    public interface SettingsActions {
        void showError();
        void close();
        void showMessage(String message);
    }


    public SettingsPresenter(SettingsActions actions, boolean enabled, CmsLogic repository, TrackingController preferences, UserMigrationManager session, TokenLogic analytics, UserSessionLogic billing, UserLogoutLogic featureFlags) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(actions, "actions");

        this.actions = actions;
        this.enabled = enabled;
        this.repository = repository;
        this.preferences = preferences;
        this.session = session;
        this.analytics = analytics;
        this.billing = billing;
        this.featureFlags = featureFlags;
        this.contentLoaded = new ObservableBoolean(false);
        this.summary = new ObservableString();

        // Starts at FALSE so bindings have a value before any user change.
        ObservableField<Boolean> toggleState = new ObservableField<>(Boolean.FALSE);
        // Saves the new toggle value in the background while showing the busy state
        final class ToggleChangeHandler extends Lambda implements Function1 {
            ToggleChangeHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Boolean bool = (Boolean) obj;
                // A null value starts no save and leaves busy unchanged.
                if (bool != null) {
                    SettingsPresenter settingsPresenter = SettingsPresenter.this;
                    boolean booleanValue = bool;
                    settingsPresenter.busy.set(true);
                    // Handler type 0 clears busy on success; no error callback is attached here,
                    // so only a successful save clears it.
                    settingsPresenter.doInBackground(5001, new BackgroundAction(settingsPresenter, booleanValue, 3)).addOnSuccess(new SettingsSuccessHandler(settingsPresenter, 0)).execute();
                }
                return Unit.INSTANCE;
            }
        }
        toggleState.addOnPropertyChangedCallback(new ValueChangeCallback(new ToggleChangeHandler()));
        this.toggleState = toggleState;

        this.busy = new ObservableBoolean(true);
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Task type 0 loads the privacy policy, and handler type 1 stores its text in summary;
        // failures go to DefaultErrorHandler.
        doInBackground(11, new SettingsTask(this, 0)).addOnSuccess(new SettingsSuccessHandler(this, 1)).addOnError(DefaultErrorHandler.instance).execute();
        // Runs independently of the document load under a separate id, and its result goes to
        // PresenterSuccessHandler with type 16.
        doInBackground(5000, new ActionDispatcher(this, 24)).addOnSuccess(new PresenterSuccessHandler(this, 16)).execute();
    }
}
