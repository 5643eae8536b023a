/*
 * Presenter for the user-selection step of scale pairing, built for one given scale user. The
 * constructor wires ContinueAction and SourceSelectionAction to the shared pairing process and to
 * this presenter. onPresenterCreated then builds the device profile and a ProfileFormItem summary
 * from the user's birth date, gender, height, initials and slot number. The selected device type
 * must be set before creation, and it decides the summary flags.
 */
package app.model.radio;

import android.content.Context;

import app.ble.BleHelper;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.compose.util.ViewExtensionsKt;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;
import app.model8.ProfileFormItem;
import app.profile.model.Gender;
import app.userprofile2.UserMigrationManager;
import app.weight.UserScaleData;
import mm.HealthValueFormatter;
import app.resourcemap.GenderLabelResources;
import profilesync.ProfileSyncContext;
import kotlin.NoWhenBranchMatchedException;
import settings3.BiologicalSex;
import settings3.DistanceFormat;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class UserSelectionPresenter extends PairingPresenter {
    /**
     * Both actions are created once per presenter and share the pairing process passed to the
     * constructor.
     */
    public final ContinueAction onContinue;
    public final SourceSelectionAction onSourceSelection;
    public final UserSelectionPresenter.UserSelectionListener listener;
    /**
     * Null until onPresenterCreated runs, and it stays null when there is no context or no gender
     * label.
     */
    public ProfileFormItem summary;
    /**
     * Set in onPresenterCreated from the user and the selected device type.
     */
    public UserScaleData profile;
    public final WeightUser user;

    public interface UserSelectionListener {
    }

    public UserSelectionPresenter(DeviceSyncManager deviceSyncManager, ChartItemFactory chartItemFactory, MeasurementDataLogic measurementDataLogic, GoalsManager goalsManager, PairingProcess pairingProcess, UserMigrationManager userMigrationManager, UserSessionLogic userSessionLogic, WeightScaleLogic weightScaleLogic, ProfileSyncContext profileSyncContext, WeightUser weightUser, UserSelectionPresenter.UserSelectionListener userSelectionListener) {
        super(deviceSyncManager, chartItemFactory, measurementDataLogic, goalsManager, pairingProcess, userMigrationManager, userSessionLogic, weightScaleLogic, profileSyncContext, OnboardingStep.USER_SELECTION);
        this.user = weightUser;
        this.listener = userSelectionListener;
        // Passing this from the constructor works because the actions only store it and read
        // presenter fields when invoked.
        this.onContinue = new ContinueAction(pairingProcess, this);
        this.onSourceSelection = new SourceSelectionAction(pairingProcess, this);
    }

    @Override
    public final void onPresenterCreated() {
        String formatDate;
        super.onPresenterCreated();
        Context context = getContext();
        ProfileFormItem profileFormItem = null;
        // Without a context the birth date stays null, and the summary is not built below either.
        if (context != null) {
            formatDate = BleHelper.formatDate(context, this.user.getBirthCalendar().getTimeInMillis(), true);
        } else {
            formatDate = null;
        }
        WeightUser user = this.user;
        DeviceType deviceType = this.pairingLogic.selectedDevice;
        // Throws when no device was selected, before any summary work is done.
        Objects.requireNonNull(deviceType);
        this.profile = ViewExtensionsKt.toDeviceProfile(user, deviceType);
        DistanceFormat distanceFormat = this.profileLogic.getUserSettings().distanceFormat;
        Context context2 = getContext();
        if (context2 != null) {
            boolean isGs435 = this.pairingLogic.selectedDevice == DeviceType.GS435;
            // The slot is formatted at width 2 and padded with a space, so slot 3 gives " 3" and
            // 12 gives "12", before it is placed into the string resource.
            String uuid = context2.getString(2131822378, String.format(Locale.getDefault(), "%2d", Arrays.copyOf(new Object[]{Long.valueOf(this.user.uuid)}, 1)));
            Gender gender = this.user.gender;
            Context context3 = getContext();
            String genderLabel;
            if (context3 != null) {
                int sexValue;
                // Only FEMALE and MALE are mapped, to the values 1 and 2 passed to
                // BiologicalSex.fromValue. Any other gender throws NoWhenBranchMatchedException,
                // and a null gender throws on the switch.
                switch (gender) {
                    case FEMALE:
                        sexValue = 1;
                        break;
                    case MALE:
                        sexValue = 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                genderLabel = context3.getString(GenderLabelResources.getGenderLabelRes(BiologicalSex.Companion.fromValue(sexValue)));
            } else {
                genderLabel = null;
            }
            if (genderLabel != null) {
                // A missing birth date shows as empty text in the summary.
                if (formatDate == null) {
                    formatDate = "";
                }
                String formatDistance = HealthValueFormatter.INSTANCE.formatDistance(context2, this.user.height, distanceFormat);
                String initials = this.user.initials;
                DeviceType deviceType2 = this.pairingLogic.selectedDevice;
                Objects.requireNonNull(deviceType2);
                boolean isBfSeries;
                // These seven BF models form the BF series here; the summary's first flag is true
                // only for other devices.
                switch (deviceType2) {
                    case BF700:
                    case BF710:
                    case BF720:
                    case BF105:
                    case BF850:
                    case BF950:
                    case BF1000:
                        isBfSeries = true;
                        break;
                    default:
                        isBfSeries = false;
                        break;
                }
                boolean notBfSeries = !isBfSeries;
                // For GS435 the two isGs435 arguments are true and the last flag is false; every
                // other device gets the reverse.
                boolean notGs435 = this.pairingLogic.selectedDevice != DeviceType.GS435;
                profileFormItem = new ProfileFormItem(genderLabel, formatDate, formatDistance, initials, null, null, null, null, uuid, notBfSeries, isGs435, isGs435, notGs435, 240);
            }
            // Assigned null when no gender label was produced, which replaces any earlier summary.
            this.summary = profileFormItem;
        }
    }
}
