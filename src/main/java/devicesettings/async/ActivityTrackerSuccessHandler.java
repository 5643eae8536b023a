/*
 * Applies the result of a finished background job to the settings presenter, switching on an
 * operation code. Codes 1 to 4 and 6 set itemsFlag to whether the result is exactly Boolean.TRUE,
 * so both null and false clear it, and code 0 reloads settings. The default branch unpacks the
 * goal/settings/connectivity Triple and shows an expanded bottom sheet for the presenter's helper
 * with the goal arguments set.
 */
package devicesettings.async;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.HeartRateZonesViewModel;
import app.data.loader.BottomSheetPresenter;
import activitygoal.ActivityGoalData;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Triple;
import settings3.UserSettingsData;

public final class ActivityTrackerSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int operation;
    public final ActivityTrackerSettingsFragmentPresenter presenter;

    public ActivityTrackerSuccessHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter, int operation) {
        this.operation = operation;
        this.presenter = activityTrackerSettingsFragmentPresenter;
    }

    @Override
    public final void onSuccess(Object outcome) {
        ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
        switch (this.operation) {
            case 0:
                activityTrackerSettingsFragmentPresenter.reloadSettings();
                return;
            case 1:
                activityTrackerSettingsFragmentPresenter.itemsFlag.set(Boolean.TRUE.equals(outcome));
                return;
            case 2:
                activityTrackerSettingsFragmentPresenter.itemsFlag.set(Boolean.TRUE.equals(outcome));
                return;
            case 3:
                activityTrackerSettingsFragmentPresenter.itemsFlag.set(Boolean.TRUE.equals(outcome));
                return;
            case 4:
                activityTrackerSettingsFragmentPresenter.itemsFlag.set(Boolean.TRUE.equals(outcome));
                activityTrackerSettingsFragmentPresenter.getHelper().canSetUpHeartRateGoal.set(false);
                activityTrackerSettingsFragmentPresenter.addListItems();
                return;
            case 5:
                // hasPendingChange guards a one-time loadSettings: the first code-5 success loads
                // and sets the flag, and later ones skip it. A TRUE result then loads again and
                // sets itemsFlag, while any other result leaves itemsFlag unchanged. For example,
                // the first call with TRUE loads twice.
                if (!activityTrackerSettingsFragmentPresenter.hasPendingChange) {
                    activityTrackerSettingsFragmentPresenter.loadSettings();
                    activityTrackerSettingsFragmentPresenter.hasPendingChange = true;
                }
                if (Boolean.TRUE.equals(outcome)) {
                    activityTrackerSettingsFragmentPresenter.loadSettings();
                    activityTrackerSettingsFragmentPresenter.itemsFlag.set(true);
                    return;
                }
                return;
            case 6:
                activityTrackerSettingsFragmentPresenter.itemsFlag.set(Boolean.TRUE.equals(outcome));
                return;
            default:
                // The casts follow the order in which ActivityTrackerBackgroundTask's default
                // branch builds the Triple. The third element must be a non-null Boolean or
                // unboxing fails.
                Triple triple = (Triple) outcome;
                ActivityGoalData activityGoalData = (ActivityGoalData) triple.getFirst();
                UserSettingsData userSettingsData = (UserSettingsData) triple.getSecond();
                boolean booleanValue = ((Boolean) triple.getThird()).booleanValue();
                HeartRateZonesViewModel helper = activityTrackerSettingsFragmentPresenter.getHelper();
                // helper.goals is set from the device type, the connectivity flag, the goal and
                // the user settings before the sheet is shown with that same helper.
                helper.goals.set(ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory.create(activityTrackerSettingsFragmentPresenter.deviceType, booleanValue, activityGoalData, userSettingsData));
                BottomSheetPresenter.showExpandedBottomSheetVariable$default(activityTrackerSettingsFragmentPresenter, helper, 2131558842, false, false, 2131230936, 8, null);
                return;
        }
    }
}
