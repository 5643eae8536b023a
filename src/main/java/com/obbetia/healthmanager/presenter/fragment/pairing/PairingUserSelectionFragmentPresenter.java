/*
 * Runs the user-selection step of device pairing. The view binds to a list of picker items, a
 * selected position and a next-button flag, while the chosen user and the selection type are
 * written into the shared pairing process. Creation starts one background load, with success and
 * error handlers. Choosing a new user first compares the item count with the device's slot limit:
 * a full device disables next and shows a bottom sheet, otherwise a new user is marked. The bottom
 * sheet is closed again from onConnectDevice and onSyncResult.
 */
package com.obbetia.healthmanager.presenter.fragment.pairing;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.presenter.events.SyncStateItemEvents;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import settings3.DistanceFormat;
import app.device.model.DeviceType;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightPickerItem;
import app.bloodpressure4.WeightUser;
import app.callbacks.DashboardLoadErrorHandler;
import logging.AppLog;
import app.data.loader.BottomSheetPresenter;
import app.data.loader.DeviceStatePresenter;
import app.settings.DateTimeFormatSettings;
import app.activity.items.PresenterSuccessHandler;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.ble.steps.ActionDispatcher;
import app.userprofile2.UserMigrationManager;
import profilesync.ProfileSyncContext;
import app.model8.SyncStateItem;

import java.util.List;

public final class PairingUserSelectionFragmentPresenter extends DeviceStatePresenter implements SyncStateItemEvents {

    /**
     * Set to the same user as pairingLogic.selectedUser when an existing user is picked, and reset
     * to null when the new-user path is taken.
     */
    public WeightUser selectedUser;

    public final List<WeightUser> users;

    /**
     * Filled from the constructor's second UserMigrationManager argument; the first one goes to
     * the superclass.
     */
    public final UserMigrationManager deviceSelector;

    /**
     * Starts at -1, meaning no row is selected. It becomes 0 only when every user slot is taken.
     */
    public final ObservableInt selectedPosition;

    public final ObservableBoolean nextEnabled;
    /**
     * Its size is the user count that checkSelectionComplete compares with the device's slot
     * limit.
     */
    public final ObservableArrayList<WeightPickerItem> userItems;

    public DistanceFormat distanceFormat;

    public DateTimeFormatSettings dateTimeFormatSettings;

    @Override
    public final void onPresenterCreated() {
        // The superclass is set up before the background load starts. Its result goes to a
        // PresenterSuccessHandler bound to this presenter, and failures go to a shared static
        // handler.
        super.onPresenterCreated();
        doInBackground(1016, new ActionDispatcher(this, 23)).addOnSuccess(new PresenterSuccessHandler(this, 15)).addOnError(DashboardLoadErrorHandler.silentError15).execute();
    }

    @Override
    public final boolean hasErrorContent() {
        // This presenter never reports error content.
        return false;
    }

    @Override
    public final void onRetry() {
        AppLog.logger.log("onCancel");
    }

    @Override
    public final void onStateUpdated(DeviceType deviceType, DeviceConnectionState syncState) {
        // The base error state is updated for this device and state before the message is set and
        // the sheet is shown. The sheet gets this presenter as both of its first two arguments.
        updateErrorState(deviceType, syncState);
        this.messageResId.set(2131820707);
        BottomSheetPresenter.showBottomSheet(this, this, 2131558873, true, false, 2131230930, 8, (Object)null);
    }

    @Override
    public final void onConnectDevice() {
        // The field is copied to a local so that the null check and the close call use the same
        // reference.
        BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
        if (sheetActions != null) {
            sheetActions.closeBottomSheet();
        }
    }

    /**
     * Example with a BF105 and 10 items: the size equals the limit, so position 0 is selected,
     * next is disabled and a sheet is shown. With 9 items the else branch runs instead, which
     * clears the user, enables next, sets the position to -1 and sets the type to NEW.
     */
    public final void checkSelectionComplete() {
        int size = this.userItems.size();
        DeviceType selectedDevice = this.pairingLogic.selectedDevice;
        // BF105 and BF1000 offer 10 user slots, every other scale (and no selection) 8, as on
        // the Compose scale user screens (ScaleUserListScreen, ScaleCreateUserScreen)
        int maxUsers = selectedDevice == DeviceType.BF105 || selectedDevice == DeviceType.BF1000 ? 10 : 8;

        // all user slots of the device are taken
        if (size == maxUsers) {
            this.selectedPosition.set(0);
            this.nextEnabled.set(false);
            // The device is read again and the sheet is skipped when it is null. This can only
            // happen when the limit fell back to 8 because no device was selected.
            DeviceType currentDevice = this.pairingLogic.selectedDevice;
            if (currentDevice != null) {
                this.onStateUpdated(currentDevice, DeviceConnectionState.TRANSFERRING_DATA);
            }
        } else {
            this.selectedUser = null;
            this.nextEnabled.set(true);
            this.selectedPosition.set(-1);
            this.pairingLogic.setUserSelectionType(UserSelectionType.NEW);
        }
    }

    /**
     * The binding's name for checkSelectionComplete: the "new user" row and the empty text pick a
     * new user when the device has a free slot.
     */
    public final void selectNewUser() {
        checkSelectionComplete();
    }

    /**
     * The binding's confirm button: the user selection step is done.
     */
    public final void confirmSelection() {
        // openCurrentStep comes from the superclass.
        openCurrentStep();
    }

    public final void selectExistingUser(WeightUser user) {
        // Next is disabled first. The user is then stored in both the shared process and this
        // presenter before the selection type is switched, so the two always agree.
        this.nextEnabled.set(false);
        PairingProcess process = this.pairingLogic;
        process.selectedUser = user;
        this.selectedUser = user;
        process.setUserSelectionType(UserSelectionType.EXISTING_USER_SELECTED);
    }

    @Override
    public final void onSyncResult(SyncStateItem item) {
        BottomSheetLayout.Actions sheetActions = this.bottomSheetActions;
        if (sheetActions != null) {
            sheetActions.closeBottomSheet();
        }
    }

    public PairingUserSelectionFragmentPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager deviceSelector, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, UserMigrationManager deviceSelector1, List<WeightUser> users) {
        // This presenter is registered for the USER_SELECTION onboarding step. It starts with no
        // selection and next enabled.
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, deviceSelector, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.USER_SELECTION);
        this.deviceSelector = deviceSelector1;
        this.users = users;
        this.userItems = new ObservableArrayList<>();
        this.selectedPosition = new ObservableInt(-1);
        this.nextEnabled = new ObservableBoolean(true);
    }
}
