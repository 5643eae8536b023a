/*
 * Reacts to one feature toggle on the fit settings screen by updating the presenter's feature set
 * and saving it. Whatever property changed, it reads the toggle's current value. On true it adds
 * the feature and starts background task 10003 for it; on false it removes the feature. In both
 * cases it then calls updateFitConfiguration.
 */
package fit.settings;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.errors.DefaultErrorHandler;

import feature.ActivityCategory;

import app.async.callback.ResultDispatcher;

import app.ble.steps.ResponseHandler;

public final class FeatureToggleCallback extends Observable.OnPropertyChangedCallback {
    public final ActivityCategory feature;
    public final FitSettingsPresenter presenter;
    public final ObservableBoolean toggle;

    public FeatureToggleCallback(FitSettingsPresenter fitSettingsPresenter, ActivityCategory activityCategory, ObservableBoolean observableBoolean) {
        this.presenter = fitSettingsPresenter;
        this.feature = activityCategory;
        this.toggle = observableBoolean;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable observable, int propertyId) {
        FitSettingsPresenter fitSettingsPresenter = this.presenter;
        ActivityCategory activityCategory = this.feature;
        // The observable and property id arguments are ignored; the toggle it was built with is
        // the source of truth.
        boolean checked = this.toggle.get();
        if (checked) {
            fitSettingsPresenter.configuration.features.add(activityCategory);
            fitSettingsPresenter.doInBackground(10003, new ResponseHandler(fitSettingsPresenter, activityCategory, 14)).addOnSuccess(new ResultDispatcher(fitSettingsPresenter, activityCategory, 3)).addOnError(DefaultErrorHandler.instance)
                    .execute();
        } else {
            fitSettingsPresenter.configuration.features.remove(activityCategory);
        }
        fitSettingsPresenter.updateFitConfiguration();
    }
}
