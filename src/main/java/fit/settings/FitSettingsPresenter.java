/*
 * Presents the fit integration settings: a master fitEnabled switch and one toggle per activity
 * category, backed by a FeatureConfig that is loaded and saved in the background.
 * onPresenterCreated starts the load task, whose success handler sets fitEnabled from the loaded
 * configuration, registers configCallback and fills featureItems. Feature toggles and the master
 * switch then edit configuration and persist it through updateFitConfiguration. toggles and
 * toggleCallbacks are rebuilt on each load.
 */
package fit.settings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.data.loader.BottomSheetPresenter;
import app.measurement.MeasurementRepository;
import app.menu.DashboardErrorHandler;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import feature.ActivityCategory;
import feature.FeatureConfig;

import googlefit.GoogleFitLogic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FitSettingsPresenter extends BottomSheetPresenter {
    public final FitSettingsActions actions;
    public final Observable.OnPropertyChangedCallback configCallback;
    public FeatureConfig configuration;
    public boolean configUpdating;
    public final ObservableArrayList<MVPRecyclerItem> featureItems;
    public final LinkedHashMap featureLists;
    public final ObservableBoolean fitEnabled;
    public final MeasurementRepository fitTracker;
    public final ObservableBoolean loadingVisible;
    public final GoogleFitLogic settingsRepository;
    public final ArrayList<Observable.OnPropertyChangedCallback> toggleCallbacks;
    public final LinkedHashMap toggles;

    public interface FitSettingsActions {
        void openFeature(ActivityCategory feature);

        void showDeleteDataConfirmation();

        void onFeaturesLoaded();
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        this.configUpdating = false;
        // Task 50000 replaces configuration, toggles and callbacks; onFeaturesLoaded is called
        // right after the task is started, not from its success handler.
        doInBackground(50000, new FitSettingsTask(this, 1)).addOnSuccess(new FitSettingsSuccess(this, 1)).execute();
        this.actions.onFeaturesLoaded();
    }

    public FitSettingsPresenter(FitSettingsActions fitSettingsActions, GoogleFitLogic googleFitLogic, MeasurementRepository measurementRepository) {
        super(null, 1, null);
        this.actions = fitSettingsActions;
        this.settingsRepository = googleFitLogic;
        this.fitTracker = measurementRepository;
        this.featureItems = new ObservableArrayList<>();
        this.fitEnabled = new ObservableBoolean();
        this.loadingVisible = new ObservableBoolean(true);
        this.featureLists = new LinkedHashMap();
        this.toggles = new LinkedHashMap();
        this.toggleCallbacks = new ArrayList<>();
        // Placeholder used until the load task replaces it.
        this.configuration = new FeatureConfig(false, null, null, 15);
        this.configCallback = new Observable.OnPropertyChangedCallback() {
            @Override // androidx.databinding.Observable.OnPropertyChangedCallback
            public final void onPropertyChanged(Observable observable, int propertyId) {
                FitSettingsPresenter fitSettingsPresenter = FitSettingsPresenter.this;
                // Turning the master switch on only marks the configuration enabled; nothing is
                // saved here, so the next save carries the change.
                if (fitSettingsPresenter.fitEnabled.get()) {
                    fitSettingsPresenter.configuration.enabled = true;
                } else {
                    fitSettingsPresenter.configuration.enabled = false;
                    // Setting a toggle to false fires its FeatureToggleCallback only if the toggle
                    // was true, since ObservableBoolean notifies only on real changes; that
                    // callback removes the feature and saves. The save below covers the disabled
                    // flag itself.
                    for (Map.Entry entry : (Set<Map.Entry>) fitSettingsPresenter.toggles.entrySet()) {
                        ((ObservableBoolean) entry.getValue()).set(false);
                    }
                    FitSettingsPresenter.this.updateFitConfiguration();
                    FitSettingsPresenter fitSettingsPresenter2 = FitSettingsPresenter.this;
                    // showDeleteDataConfirmation is skipped while configUpdating is true.
                    if (!fitSettingsPresenter2.configUpdating) {
                        fitSettingsPresenter2.actions.showDeleteDataConfirmation();
                    }
                }
            }
        };
    }

    public final void updateFitConfiguration() {
        // Writes the current configuration through task 50001; failures go to
        // DashboardErrorHandler and success does nothing.
        doInBackground(50001, new FitSettingsTask(this, 0)).addOnSuccess(new FitSettingsSuccess(this, 0)).addOnError(new DashboardErrorHandler(this, 1)).execute();
    }

    public final void applyFeatureItems(ActivityCategory activityCategory) {
        List list = (List) this.featureLists.get(activityCategory);
        // Example: a missing entry gives null, an empty list is replaced by null, and a list with
        // items is passed on as is.
        boolean nullOrNonEmpty = list == null || (list.isEmpty() ^ true);
        if (!nullOrNonEmpty) {
            list = null;
        }
        this.settingsRepository.setFeatureDetails(activityCategory, list);
    }
}
