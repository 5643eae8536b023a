/*
 * Background work for the fit settings presenter, chosen by taskId. Task 0 stores the presenter's
 * current configuration and reports an enabled or disabled event. Any other id reloads the
 * configuration and rebuilds the presenter's toggles and callbacks for the ACTIVITY and SLEEP
 * categories. It then returns one ToggleItem per category for FitSettingsSuccess to show.
 */
package fit.settings;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.icons.MeasurementCategoryResources;
import app.profile.common.ToggleItem;
import app.tracking2.MiscEvent;


import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

import feature.ActivityCategory;
import feature.FeatureConfig;

import googlefit.GoogleFitLogic;

import java.util.ArrayList;
import java.util.Iterator;

import measurement.types.MeasurementType;
import kotlin.collections.CollectionsKt;

public final class FitSettingsTask implements AsyncOperation.IDoInBackground {
    public final int taskId;
    public final FitSettingsPresenter presenter;

    @Override // de.renvivex.mvplib.async.AsyncOperation.IDoInBackground
    public final Object doInBackground() {
        switch (this.taskId) {
            case 0:
                FitSettingsPresenter fitSettingsPresenter = this.presenter;
                GoogleFitLogic googleFitLogic = fitSettingsPresenter.settingsRepository;
                FeatureConfig featureConfig = fitSettingsPresenter.configuration;
                googleFitLogic.configStore.setResult(featureConfig);
                // The event reflects the enabled flag at save time, so every save reports one of
                // the two events, even when only a feature changed.
                googleFitLogic.analyticsReporter.trackEvent(featureConfig.enabled ? MiscEvent.GOOGLE_FIT_ENABLED : MiscEvent.GOOGLE_FIT_DISABLED);
                return Unit.INSTANCE;
            default:
                FitSettingsPresenter fitSettingsPresenter2 = this.presenter;
                GoogleFitLogic googleFitLogic2 = fitSettingsPresenter2.settingsRepository;
                ActivityCategory[] activityCategoryArr = {ActivityCategory.ACTIVITY, ActivityCategory.SLEEP};
                Iterable asList = CollectionsKt.listOf(activityCategoryArr);
                // Replaces the presenter's configuration object, so references to the old object
                // no longer see later edits.
                fitSettingsPresenter2.configuration = googleFitLogic2.loadConfiguration();
                // Both collections are cleared before rebuilding, so a repeated load leaves one
                // toggle per category.
                fitSettingsPresenter2.toggles.clear();
                fitSettingsPresenter2.toggleCallbacks.clear();
                ArrayList arrayList = new ArrayList();
                Iterator it = asList.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // Guards against an overflowing index counter.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ActivityCategory activityCategory = (ActivityCategory) it.next();
                    // Each toggle starts from whether the loaded feature set contains the
                    // category.
                    boolean contains = fitSettingsPresenter2.configuration.features.contains(activityCategory);
                    ObservableBoolean observableBoolean = new ObservableBoolean(contains);
                    fitSettingsPresenter2.toggles.put(activityCategory, observableBoolean);
                    FeatureToggleCallback featureToggleCallback = new FeatureToggleCallback(fitSettingsPresenter2, activityCategory, observableBoolean);
                    fitSettingsPresenter2.toggleCallbacks.add(featureToggleCallback);
                    // The callback is added only after the toggle is created with its value, so
                    // building the list does not trigger a save.
                    observableBoolean.addOnPropertyChangedCallback(featureToggleCallback);
                    MeasurementType category = activityCategory.toCategory();
                    Context context = fitSettingsPresenter2.getContext();
                    // Without a context the label falls back to an empty string instead of
                    // failing.
                    String label = context == null ? null : context.getString(MeasurementCategoryResources.getNameResId(category));
                    if (label == null) {
                        label = "";
                    }
                    // The master fitEnabled flag is passed into every item.
                    arrayList.add(new ToggleItem(observableBoolean, label, fitSettingsPresenter2.fitEnabled, MeasurementCategoryResources.getIconResId(category)));
                    index = nextIndex;
                }
                return arrayList;
        }
    }

    public FitSettingsTask(FitSettingsPresenter fitSettingsPresenter, int taskId) {
        this.taskId = taskId;
        this.presenter = fitSettingsPresenter;
    }
}
