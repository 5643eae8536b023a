/*
 * Background jobs for the user-selection presenter, with caseIndex choosing the job. Index 0 looks
 * up the user profile that belongs to this scale by slot and returns it with the settings and
 * gender. Index 1 gathers gender and settings for creating a new user. Any other index writes the
 * user to the scale and returns the outcome plus two follow-up flags. Each returned tuple has the
 * order and types that the ScaleDataSuccessHandler branch of the same number casts, and cases 0
 * and 1 also cache format settings on the presenter.
 */
package app.model.radio;

import app.bloodpressure4.WeightUser;
import app.compose.util.ViewExtensionsKt;
import app.dashboard.chart.PairingProcess;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.scale.ScaleUserDataMapper;
import app.sync.ScaleAuthenticationModelData;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import kotlin.Pair;
import kotlin.Triple;
import logging.AppLog;
import settings3.UserSettingsData;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Iterator;

public final class ScaleDataLoader implements AsyncOperation.IDoInBackground {
    /**
     * Only 0 and 1 have their own branch; every other value, 2 or 9 alike, runs the add-or-update
     * job.
     */
    public final int caseIndex;
    public final UserSelectionPresenter2 presenter;

    public ScaleDataLoader(UserSelectionPresenter2 userSelectionPresenter2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = userSelectionPresenter2;
    }

    @Override
    public final Object doInBackground() throws InterruptedException {
        int index = this.caseIndex;
        UserSelectionPresenter2 userSelectionPresenter2 = this.presenter;
        switch (index) {
            // Finds the scale user for this device and returns Triple(profile, settings, gender).
            // Date format settings and distance format are cached on the presenter first.
            case 0: {
                // These cached date and distance formats stay on the presenter after the task
                // returns, for any code that formats values later.
                userSelectionPresenter2.dateTimeFormatSettings = userSelectionPresenter2.dateTimeFormatLogic.getFormatSettings();
                userSelectionPresenter2.distanceFormat = userSelectionPresenter2.userMigrationManager.getUserSettings().distanceFormat;
                // A null result from getLocalUserScaleData selects the lookup through the device
                // record below.
                UserScaleData localData = userSelectionPresenter2.weightScaleLogic.getLocalUserScaleData(userSelectionPresenter2.deviceType);
                WeightUser match = null;
                long slot;
                if (localData == null) {
                    // Without local data the slot comes from the scale authentication
                    DeviceMeasurement deviceData = userSelectionPresenter2.dataLogic.getDeviceInfo(userSelectionPresenter2.deviceType);
                    AppLog.Logger logger = AppLog.logger;
                    StringBuilder builder = new StringBuilder("deviceData?.scaleAuthentication?.slot?: ");
                    ScaleAuthenticationModelData authentication;
                    Integer authenticationSlot;
                    if (deviceData != null && (authentication = deviceData.profile) != null) {
                        authenticationSlot = authentication.slot;
                    } else {
                        authenticationSlot = null;
                    }
                    logger.debug(builder.append(authenticationSlot).append("  (scaleAuthentication: ").append(deviceData != null ? deviceData.profile : null)
                            .append(')').toString());
                    // A missing device record and a record without authentication both give slot
                    // 0. For example, deviceData present but profile null gives slot 0, so only a
                    // user whose uuid is 0 can match.
                    if (deviceData != null) {
                        ScaleAuthenticationModelData scaleAuthentication = deviceData.profile;
                        if (scaleAuthentication != null) {
                            slot = scaleAuthentication.slot;
                        } else {
                            slot = 0L;
                        }
                    } else {
                        slot = 0L;
                    }
                } else {
                    // With local scale data its uuid is the slot, and the device record is never
                    // consulted.
                    slot = localData.uuid;
                }
                AppLog.logger.debug(" user slot: " + slot + "  , userScaleDataLocal: " + localData);
                // The first user whose uuid equals the slot wins, and any later user with the same
                // uuid is ignored.
                Iterator<WeightUser> iterator = userSelectionPresenter2.users.iterator();
                while (iterator.hasNext()) {
                    WeightUser candidate = iterator.next();
                    if (candidate.uuid == slot) {
                        match = candidate;
                        break;
                    }
                }
                // A matched user is converted to a device profile for this device type; otherwise
                // the local data is returned, which is null when there was neither local data nor
                // a match.
                UserScaleData result = match != null ? ViewExtensionsKt.toDeviceProfile(match, userSelectionPresenter2.deviceType) : localData;
                UserSettingsData settings = userSelectionPresenter2.userMigrationManager.getUserSettings();
                Gender gender = userSelectionPresenter2.userMigrationManager.getGender();
                // The order is profile, settings, gender, and the profile may be null.
                return new Triple<>(result, settings, gender);
            }
            // Returns Pair(gender, settings) for creating a new user, and caches the date format
            // and distance format on the presenter as a side effect.
            case 1: {
                Gender gender = userSelectionPresenter2.userMigrationManager.getGender();
                UserSettingsData settings = userSelectionPresenter2.userMigrationManager.getUserSettings();
                userSelectionPresenter2.dateTimeFormatSettings = userSelectionPresenter2.dateTimeFormatLogic.getFormatSettings();
                // The distance format comes from the settings read just above, not from a second
                // settings read as in case 0.
                userSelectionPresenter2.distanceFormat = settings.distanceFormat;
                return new Pair<>(gender, settings);
            }
            default: {
                DeviceType deviceType = userSelectionPresenter2.deviceType;
                boolean isBf950;
                // Only BF950 turns on the two follow-up flags; every other type leaves both false,
                // and a null device type throws on this switch.
                switch (deviceType) {
                    case BF950:
                        isBf950 = true;
                        break;
                    default:
                        isBf950 = false;
                        break;
                }
                boolean babyTaraMode;
                boolean pregnancySettings;
                if (isBf950) {
                    // Both flags can be true at once; baby tara mode then wins in the success
                    // handler.
                    babyTaraMode = userSelectionPresenter2.userMigrationManager.hasSingleProfile();
                    pregnancySettings = userSelectionPresenter2.userMigrationManager.isFemaleMultiProfile();
                } else {
                    babyTaraMode = false;
                    pregnancySettings = false;
                }
                boolean isNewUser = userSelectionPresenter2.isEditMode;
                // The two flags passed here are always inverses of each other, both taken from
                // the edit mode (a user edited in edit mode exists on the scale; no progress bar).
                Pair result = userSelectionPresenter2.weightScaleLogic.addOrUpdateUser(userSelectionPresenter2.deviceType,
                        userSelectionPresenter2.getUserScaleData(), !isNewUser, isNewUser, userSelectionPresenter2.users);
                // For BF600-series scales a non-null second element of the result replaces the
                // pairing process's selected user; for other series it is ignored.
                if (userSelectionPresenter2.deviceType.isScaleSeriesBF600()) {
                    UserScaleData scaleData = (UserScaleData) result.getSecond();
                    if (scaleData != null) {
                        userSelectionPresenter2.pairingLogic.selectedUser = ScaleUserDataMapper.toWeightUser(scaleData);
                    }
                }
                // The first element is read as a Boolean success flag, so a null there throws on
                // unboxing.
                if ((Boolean) result.getFirst()) {
                    WeightUser scaleUser = userSelectionPresenter2.selectedUser;
                    if (scaleUser != null) {
                        ActivityLevel level = userSelectionPresenter2.activityLevel.get();
                        // A null activity level is stored on the user as NONE.
                        scaleUser.setActivityLevel(level == null ? ActivityLevel.NONE : level);
                    }
                    PairingProcess pairingProcess = userSelectionPresenter2.pairingLogic;
                    // Set true on success and cleared again when either follow-up flag holds, so
                    // it ends true only for a plain save. For example, a BF950 with a single
                    // profile gives babyTaraMode true, and the flag ends false.
                    pairingProcess.isMeasurementStep = true;
                    if (babyTaraMode || pregnancySettings) {
                        pairingProcess.isMeasurementStep = false;
                    }
                }
                // Order is success, baby tara mode, pregnancy settings, and the flags are returned
                // even when the save failed.
                return new Triple<>(result.getFirst(), babyTaraMode, pregnancySettings);
            }
        }
    }
}
