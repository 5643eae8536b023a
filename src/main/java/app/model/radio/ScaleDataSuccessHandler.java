/*
 * Applies the results of ScaleDataLoader to the user-selection presenter, with caseIndex matching
 * the loader job. Index 0 picks or builds the selected user from scale data, fills in its fields,
 * then rebuilds the form, the other-users list and activity levels. Index 1 builds a new user
 * under a generated id. Index 2 moves on to the next onboarding step after a save. Any higher
 * index reloads users after an initials save. Each branch casts result to the tuple its loader job
 * returns, so a change in order or type there throws ClassCastException here.
 */
package app.model.radio;

import app.ble2.BleUtilsKt;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.compose.util.ViewExtensionsKt;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.util.AppUtils;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import kotlin.Pair;
import kotlin.Triple;
import settings3.UserSettingsData;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ScaleDataSuccessHandler implements AsyncOperation.IOnSuccess {
    /**
     * Values above 2 all share the default branch.
     */
    public final int caseIndex;
    public final UserSelectionPresenter2 presenter;

    public ScaleDataSuccessHandler(UserSelectionPresenter2 userSelectionPresenter2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = userSelectionPresenter2;
    }

    @Override
    public final void onSuccess(Object result) {
        int index = this.caseIndex;
        UserSelectionPresenter2 userSelectionPresenter2 = this.presenter;
        switch (index) {
            case 0: {
                Triple triple = (Triple) result;
                UserScaleData data = (UserScaleData) triple.getFirst();
                UserSettingsData settings = (UserSettingsData) triple.getSecond();
                Gender gender = (Gender) triple.getThird();
                // With null data, which means no slot match and no local record, nothing on the
                // presenter changes, not even the activity levels.
                if (data != null) {
                    // A user that is already selected is kept, and the search only runs when none
                    // is set.
                    if (userSelectionPresenter2.selectedUser == null) {
                        WeightUser match = null;
                        Iterator<WeightUser> iterator = userSelectionPresenter2.users.iterator();
                        while (iterator.hasNext()) {
                            WeightUser candidate = iterator.next();
                            // BF700 scales match users by initials, BF600 scales by slot
                            boolean matches = userSelectionPresenter2.deviceType.isScaleSeriesBF700()
                                    ? Objects.equals(candidate.initials, data.initials)
                                    : userSelectionPresenter2.deviceType.isScaleSeriesBF600() && candidate.uuid == data.uuid;
                            // A device of neither series never matches, so selectedUser stays null
                            // and a new user is built further down.
                            if (matches) {
                                match = candidate;
                                break;
                            }
                        }
                        // Assigned even when nothing matched, leaving the selection null.
                        userSelectionPresenter2.selectedUser = match;
                    }
                    WeightUser user = userSelectionPresenter2.selectedUser;
                    if (user != null) {
                        // The activity level from the scale data overwrites the user's own.
                        user.setActivityLevel(data.activity);
                    }
                    WeightUser user1 = userSelectionPresenter2.selectedUser;
                    if (user1 != null) {
                        Gender userGender = data.gender;
                        // Gender falls back from the scale data to the settings' biological sex,
                        // then to MALE. For example, data.gender null and settings.biologicalSex
                        // FEMALE give FEMALE.
                        if (userGender == null) {
                            userGender = settings.biologicalSex;
                            if (userGender == null) {
                                userGender = Gender.MALE;
                            }
                        }
                        user1.gender = userGender;
                    }
                    WeightUser user3 = userSelectionPresenter2.selectedUser;
                    if (user3 != null) {
                        user3.birthDate = data.birthDate;
                    }
                    if (user3 != null) {
                        // Height falls back from the scale data to the settings' body height, then
                        // to 0 when both are null. For example, data.height null and bodyHeight
                        // 172 give 172.
                        int height = 0;
                        Integer dataHeight = data.height;
                        if (dataHeight != null || (dataHeight = settings.bodyHeight) != null) {
                            height = dataHeight;
                        }
                        user3.height = height;
                    }
                    // Reached only without a selected user. A new user is created from the
                    // settings, with the scale data's uuid as slot and the current activity level,
                    // or NONE when it is unset.
                    if (userSelectionPresenter2.selectedUser == null) {
                        long slot = data.uuid;
                        ActivityLevel level = userSelectionPresenter2.activityLevel.get();
                        if (level == null) {
                            level = ActivityLevel.NONE;
                        }
                        userSelectionPresenter2.selectedUser = ViewExtensionsKt.createWeightUser(settings, slot, level, gender);
                    }
                    WeightUser user4 = userSelectionPresenter2.selectedUser;
                    if (user4 != null) {
                        // The activity-level observable is synced back from the user, so it
                        // reflects what the scale data set.
                        userSelectionPresenter2.activityLevel.set(user4.activityLevel);
                        userSelectionPresenter2.userScaleData = ViewExtensionsKt.toDeviceProfile(user4, userSelectionPresenter2.deviceType);
                        userSelectionPresenter2.buildItems(user4);
                        String initials = user4.initials;
                        // Every user that shares the selected user's initials is dropped,
                        // including the selected user itself. For example, initials A, B, A with A
                        // selected leave only B.
                        ArrayList list = new ArrayList<>();
                        ArrayList otherUsers = new ArrayList<>();
                        for (WeightUser other : userSelectionPresenter2.users) {
                            if (!Objects.equals(other.initials, initials)) {
                                otherUsers.add(other);
                            }
                        }
                        list.addAll(otherUsers);
                        userSelectionPresenter2.users = list;
                    }
                    // Runs whenever data was non-null, after the user fields and lists are
                    // updated.
                    userSelectionPresenter2.buildActivityLevels();
                }
                return;
            }
            case 1: {
                Pair pair = (Pair) result;
                // The generated id becomes both the new user's slot and the scale data's id, which
                // keeps the two in step.
                long id = AppUtils.generateId();
                UserSettingsData settings = (UserSettingsData) pair.getSecond();
                ActivityLevel level = userSelectionPresenter2.activityLevel.get();
                if (level == null) {
                    level = ActivityLevel.NONE;
                }
                // The assignment inside the call sets selectedUser before the form items are built
                // from it.
                userSelectionPresenter2.buildItems(userSelectionPresenter2.selectedUser = ViewExtensionsKt.createWeightUser(settings, id, level, (Gender) pair.getFirst()));
                UserSettingsData settings1 = (UserSettingsData) pair.getSecond();
                DeviceType deviceType = userSelectionPresenter2.deviceType;
                ActivityLevel level1 = userSelectionPresenter2.activityLevel.get();
                if (level1 == null) {
                    level1 = ActivityLevel.NONE;
                }
                // The scale data is built from the settings here, not converted from the new user
                // as in case 0, but with the same id and activity level.
                userSelectionPresenter2.userScaleData = BleUtilsKt.createUserScaleData(settings1, deviceType, id, level1);
                return;
            }
            // Baby tara mode takes precedence over pregnancy settings. The normal next step opens
            // only when neither applies, and the saving flag is cleared in every outcome.
            case 2: {
                Triple triple = (Triple) result;
                boolean started = (Boolean) triple.getFirst();
                boolean babyTaraMode = (Boolean) triple.getSecond();
                boolean pregnancySettings = (Boolean) triple.getThird();
                if (started) {
                    // Marked done only on success; a failed save shows a retry prompt and leaves
                    // the flag unchanged.
                    userSelectionPresenter2.pairingLogic.isUserStepDone = true;
                    if (babyTaraMode) {
                        userSelectionPresenter2.events.getEvents().onPairingStepCompleted(OnboardingStep.BABY_TARA_MODE);
                    } else if (pregnancySettings) {
                        userSelectionPresenter2.events.getEvents().onPairingStepCompleted(OnboardingStep.PREGNANCY_SETTINGS);
                    } else {
                        userSelectionPresenter2.openDeviceIntegration();
                    }
                } else {
                    userSelectionPresenter2.showRetryPrompt(false, CloseResultAction.INSTANCE);
                }
                userSelectionPresenter2.isSaving.set(false);
                return;
            }
            // Any index above 2 means the initials were saved on the scale: the user is read
            // again from the scale data and shown.
            default:
                userSelectionPresenter2.loadUsers();
                userSelectionPresenter2.isSaving.set(false);
                return;
        }
    }
}
