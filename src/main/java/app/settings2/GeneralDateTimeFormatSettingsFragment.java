/*
 * Settings screen for the general date/time format. It builds a CalendarSettingsPresenter from the
 * two injected fields, inflates its layout with data binding and binds the presenter to it. When
 * the presenter reports a change through onChanged, it closes itself with a back press.
 */
package app.settings2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;

import app.databinding.FormDropdownBinding;

import javax.inject.Inject;

import profilesync.ProfileSyncContext;

import settings.CalendarSettingsPresenter;

import app.tracking2.AnalyticsReporter;

public final class GeneralDateTimeFormatSettingsFragment extends HiltDateTimeFormatBaseFragment<CalendarSettingsPresenter> implements CalendarSettingsPresenter.Listener {

    /**
     * Filled by the base class's one-time injection on attach. createPresenter hands both fields
     * straight to the presenter, so they must be set before it runs.
     */
    @Inject
    public ProfileSyncContext generalDateTimeFormatLogic;
    @Inject
    public AnalyticsReporter appTrackingLogic;

    @Override
    public final CalendarSettingsPresenter createPresenter() {
        return new CalendarSettingsPresenter(this, generalDateTimeFormatLogic, appTrackingLogic);
    }

    @Override
    public final View createContentView(ViewBindingInflater binding) {
        // Layout resource of the date/time format settings screen.
        ViewDataBinding vdb = DataBindingUtil.inflate(binding.inflater, 2131558498, binding.parent, false);
        ((FormDropdownBinding) vdb).setItem(mPresenter);
        return vdb.getRoot();
    }

    @Override
    public final Integer getMenuResId() {
        // Title string resource.
        return 2131821330;
    }

    @Override
    public final NavigationType getNavigationType() {
        return NavigationType.BACK;
    }

    @Override
    public final void onChanged() {
        ComponentActivity act = getActivity();
        // getActivity is null once the fragment is detached, and the change is then ignored.
        if (act != null) {
            act.onBackPressed();
        }
    }
}
