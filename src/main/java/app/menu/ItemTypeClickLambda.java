/*
 * Handles closing the dashboard feature cards, chosen by MainMenuItem. For MATTER_OF_HEART it
 * raises the stored tile click count and stamps the current time. For MY_CARDIO it records the
 * close flag. Both then reload the dashboard, where DashboardDataLoader reads these values to
 * decide whether each card shows. Other items change nothing.
 */
package app.menu;

import time.TimeProvider;

import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;

import app.userprofile2.UserMigrationManager;

import app.bloodpressure4.MainMenuItem;

import app.pairing2.PairingHelper;

import app.profile.model.ProfileFlag;
import app.profile.model.UserProfileRalviRoData;

public final class ItemTypeClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DashboardFragmentPresenter presenter;

    public ItemTypeClickLambda(DashboardFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        MainMenuItem item = (MainMenuItem) value;
        DashboardFragmentPresenter presenter = this.presenter;
        switch (item) {
            case MATTER_OF_HEART:
                {
                    UserMigrationManager userMigrationManager = presenter.profileLogic;
                    UserProfileRalviRoData data = userMigrationManager.userProfileDatabaseRepo.getRalviRoData();
                    if (data == null) {
                        // Missing data starts from a zero count, so the first close stores a count
                        // of 1.
                        data = new UserProfileRalviRoData(0, TimeProvider.now(), null);
                    }
                    // The close time is always now, which restarts the 24-hour or 30-day wait that
                    // DashboardDataLoader measures from it. notificationDialogDisplayed is carried
                    // over.
                    UserProfileRalviRoData updatedData = new UserProfileRalviRoData(data.dashboardTileClickCount + 1, TimeProvider.now(), data.notificationDialogDisplayed);
                    userMigrationManager.userProfileDatabaseRepo.setRalviRoData(updatedData);
                    presenter.reloadData();
                    break;
                }
            case MY_CARDIO:
                presenter.dashboardLogic.talvoMexLogic.userProfileKeyValueRepo.addEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD);
                presenter.reloadData();
                break;
            default:
                {
                    int unhandled = PairingHelper.INITIAL_VALUE;
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
