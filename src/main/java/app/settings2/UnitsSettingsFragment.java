/*
 * Units settings screen. createPresenter wires a UnitsSettingsPresenter to the injected profile
 * and tracking objects, and to a UnitsSettingsBackHandler that closes the screen after a save.
 * createContentView inflates the layout with data binding and binds the presenter to it.
 */
package app.settings2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;

import app.databinding.DataItemBinding;

import javax.inject.Inject;

import settings.UnitsSettingsPresenter;

import app.tracking2.AnalyticsReporter;

import app.userprofile2.UserMigrationManager;

public final class UnitsSettingsFragment
        extends HiltUnitsSettingsBaseFragment<UnitsSettingsPresenter> {

    public UnitsSettingsFragment() {
    }

    /**
     * Set by HiltUnitsSettingsBaseFragment's one-time injection on attach. Both fields go straight
     * into the presenter, so they must be set before createPresenter runs.
     */
    @Inject
    public UserMigrationManager userProfileLogic;
    @Inject
    public AnalyticsReporter appTrackingLogic;

    @Override
    public final UnitsSettingsPresenter createPresenter() {
        // The handler keeps this fragment and uses its activity to go back when the presenter
        // saves.
        UnitsSettingsBackHandler snaveHandler = new UnitsSettingsBackHandler(this);
        return new UnitsSettingsPresenter(snaveHandler, userProfileLogic, appTrackingLogic);
    }

    @Override
    public final View createContentView(ViewBindingInflater binding) {
        // Layout resource of the units settings screen.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(binding.inflater, 2131558543, binding.parent, false);
        ((DataItemBinding) dataBinding).setData(mPresenter);
        return dataBinding.getRoot();
    }

    @Override
    public final Integer getMenuResId() {
        // Title string resource.
        return 2131821340;
    }

    @Override
    public final NavigationType getNavigationType() {
        return NavigationType.BACK;
    }
}
