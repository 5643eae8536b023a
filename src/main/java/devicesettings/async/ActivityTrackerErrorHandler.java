/*
 * Reacts to a failed background job of the activity tracker settings screen by resetting presenter
 * state for the given operation code. Most branches print the stack trace and clear itemsFlag.
 * Code 0 reloads settings instead, and code 5 also reloads settings and clears isBusy.
 */
package devicesettings.async;

import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;

public final class ActivityTrackerErrorHandler implements AsyncOperation.IOnError {
    public final int operation;
    public final ActivityTrackerSettingsFragmentPresenter presenter;

    public ActivityTrackerErrorHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter, int operation) {
        this.operation = operation;
        this.presenter = activityTrackerSettingsFragmentPresenter;
    }

    @Override
    public final void onError(Exception ex) {
        switch (this.operation) {
            case 0:
                // Code 0 neither logs nor clears itemsFlag; it reloads settings exactly as its
                // success path does.
                this.presenter.reloadSettings();
                return;
            case 1:
                ex.printStackTrace();
                this.presenter.itemsFlag.set(false);
                return;
            case 2:
                this.presenter.itemsFlag.set(false);
                return;
            case 3:
                ex.printStackTrace();
                this.presenter.itemsFlag.set(false);
                return;
            case 4:
                ex.printStackTrace();
                this.presenter.itemsFlag.set(false);
                // Code 4 also turns off canSetUpHeartRateGoal on the presenter's helper, which its
                // success branch does as well.
                this.presenter.getHelper().canSetUpHeartRateGoal.set(false);
                return;
            case 5:
                ex.printStackTrace();
                this.presenter.loadSettings();
                this.presenter.itemsFlag.set(false);
                this.presenter.isBusy.set(false);
                return;
            default:
                ex.printStackTrace();
                this.presenter.itemsFlag.set(false);
                return;
        }
    }
}
