/*
 * Manages the signed-in user's profiles and settings. It reads profile counts, settings, age and
 * gender through the local profile store and the session. It writes settings to the local store
 * and, for an online profile, to the remote user repository first. During migration it moves a
 * user's database files between ids. updateDeviceModels chains a remote settings load, a list edit
 * and saveUserSettings, and overwriteUserProfile pushes a local profile's name, sex and settings
 * to the account. Most methods go through userProfileDatabaseRepo and userSessionLogic.
 */
package app.userprofile2;

import android.os.Build;

import app.compose.util.ViewExtensionsKt;
import app.contract2.FileSaver;
import app.contract2.PrimaryProvider;
import app.contract2.ProfileContract;
import app.contract2.SessionContract;
import app.bloodpressure4.TutorialPage;
import app.profile.UserProfileDetail;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.store.UserProfileEventStore;
import app.profile.store.UserProfileStore;
import app.user2.UserDatabaseHolder;
import app.data.contracts.ConfigHolder;
import app.dashboard.chart.UserSessionLogic;
import app.region.AppCode;
import kotlin.io.FilesKt;
import kotlin.collections.CollectionsKt;
import logging.AppLog;
import settings3.BiologicalSex;
import settings3.UserSettingsData;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

public final class UserMigrationManager {
    public String userId;
    public ProfileContract userRepo;
    public SessionContract authorizationRepo;
    public FileSaver profilePictureRepo;
    public final UserDatabaseHolder realmDatabaseMigrationLogic;
    public final ConfigHolder pregnancyRepo;
    public final PrimaryProvider productRepo;
    public final UserSessionLogic userSessionLogic;
    public final UserLogoutLogic userLogoutLogic;
    public final UserProfileEventStore userProfileKeyValueRepo;
    public UserProfileDetail authorizationUser;
    public UserProfileStore userProfileDatabaseRepo;
    public boolean loaded;

    /**
     * Maps BiologicalSex ordinals to switch cases: FEMALE to 1, NEUTRAL to 2, and every other
     * value to the array default 0, which getUserGender handles in its default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[BiologicalSex.values().length];
            iArr[BiologicalSex.FEMALE.ordinal()] = 1;
            iArr[BiologicalSex.NEUTRAL.ordinal()] = 2;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    // Marks the tutorial as shown and tells whether this was the first time.
    public static boolean shouldShowTutorial(UserMigrationManager userMigrationManager, TutorialPage tutorialPage) {
        // The step is marked completed before returning, so a second call for the same page
        // returns false.
        boolean wasShown = userMigrationManager.userProfileDatabaseRepo.isStepCompleted(tutorialPage);
        userMigrationManager.userProfileDatabaseRepo.setStepCompleted(tutorialPage, true);
        return !wasShown;
    }

    public UserMigrationManager(UserProfileStore userProfileStore, ProfileContract userRepo, SessionContract authorizationRepo, FileSaver profilePictureRepo, UserDatabaseHolder realmDatabaseMigrationLogic, ConfigHolder pregnancyRepo, PrimaryProvider productRepo, UserSessionLogic userSessionLogic, UserLogoutLogic userLogoutLogic, UserProfileEventStore userProfileKeyValueRepo) {
        this.userProfileDatabaseRepo = userProfileStore;
        this.userRepo = userRepo;
        this.authorizationRepo = authorizationRepo;
        this.profilePictureRepo = profilePictureRepo;
        this.realmDatabaseMigrationLogic = realmDatabaseMigrationLogic;
        this.pregnancyRepo = pregnancyRepo;
        this.productRepo = productRepo;
        this.userSessionLogic = userSessionLogic;
        this.userLogoutLogic = userLogoutLogic;
        this.userProfileKeyValueRepo = userProfileKeyValueRepo;
    }

    public final boolean hasSingleProfile() {
        // Both 0 and 1 profiles count as single; isFemaleMultiProfile needs at least 2.
        if (getActiveUserSettingsId() < 2) {
            return true;
        }
        return false;
    }

    /**
     * Returns the number of stored profiles.
     */
    public final int getActiveUserSettingsId() {
        return this.userProfileDatabaseRepo.getProfiles().size();
    }

    public final UserSettingsData getUserSettings() {
        return this.userProfileDatabaseRepo.getSettings();
    }

    /** The active user's settings, which hold the unit formats. */
    public final UserSettingsData getUnitSettings() {
        return getUserSettings();
    }

    /**
     * This and getSettings, like getUnitSettings, only call getUserSettings; getAge and getGender
     * likewise only call getUserAge and getUserGender.
     */
    public final UserSettingsData getPreferences() {
        return getUserSettings();
    }

    public final boolean isFemaleMultiProfile() {
        // Gender comes from the active profile, so a neutral profile counts as female only when
        // its settings say female.
        if (getUserGender() == Gender.FEMALE && !hasSingleProfile()) {
            return true;
        }
        return false;
    }

    /**
     * The user's age in whole years, from the birth date in the settings; 0 when none is set.
     */
    public final int getUserAge() {
        java.util.Calendar birth = getUserSettings().getBirthDateCalendar();
        if (birth == null) {
            return 0;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int age = now.get(java.util.Calendar.YEAR) - birth.get(java.util.Calendar.YEAR);
        // Month and day, not the day of the year, which leap years shift by one after February.
        if (now.get(java.util.Calendar.MONTH) < birth.get(java.util.Calendar.MONTH) || now.get(java.util.Calendar.MONTH) == birth.get(java.util.Calendar.MONTH) && now.get(java.util.Calendar.DAY_OF_MONTH) < birth.get(java.util.Calendar.DAY_OF_MONTH)) {
            // Example: born 15 August 1990, today 10 August 2024. 2024 minus 1990 gives 34, but
            // the month matches and day 10 is before 15, so the age is 33. A birth date in the
            // future gives a negative age.
            age--;
        }
        return age;
    }

    public final int getAge() {
        return getUserAge();
    }

    public final Gender getGender() {
        return getUserGender();
    }

    public final UserSettingsData getSettings() {
        return getUserSettings();
    }

    public final Gender getUserGender() {
        BiologicalSex biologicalSex;
        UserProfileDetailData activeProfile = this.userSessionLogic.getActiveProfile();
        if (activeProfile != null) {
            biologicalSex = activeProfile.gender;
        } else {
            biologicalSex = null;
        }
        // A missing profile or sex maps to -1 and falls to the default branch, so the result is
        // never null. FEMALE stays FEMALE, NEUTRAL defers to the settings' biologicalSex or else
        // MALE, and any other value gives MALE.
        switch (biologicalSex == null ? -1 : WhenMappings.$EnumSwitchMapping$0[biologicalSex.ordinal()]) {
            case 1:
                return Gender.FEMALE;
            case 2:
                Gender settingsGender = getUserSettings().biologicalSex;
                if (settingsGender == null) {
                    settingsGender = Gender.MALE;
                }
                return settingsGender;
            default:
                return Gender.MALE;
        }
    }

    public final UserProfileDetail getAuthorizationUser() {
        return this.authorizationRepo.getProfile();
    }

    public final void syncProducts() {
        // Copies the product repository's primary value into the store's login state.
        this.userProfileDatabaseRepo.setLoginState(this.productRepo.getPrimary());
    }

    public final void updateHMRegion(AppCode appCode) {
        // Builds a profile record from the signed-in account and the given region via
        // toDeviceInfo, then writes it to the local store.
        UserProfileDetailData data = ViewExtensionsKt.toDeviceInfo(getAuthorizationUser(), appCode);
        this.userProfileDatabaseRepo.updateProfile(data);
    }

    public final void switchActiveUser(String userId) {
        // Settings for userId are loaded from the user repository and replace the local ones
        // before products are synced.
        this.userProfileDatabaseRepo.setSettings(this.userRepo.loadEntry(userId));
        syncProducts();
    }

    public final void saveUserSettings(UserSettingsData settings2) {
        // With no active profile nothing is saved and no error is raised. For an online profile
        // the remote store is written first, so if storeEntry throws the local settings stay
        // unchanged.
        UserProfileDetailData userProfileDetailData = this.userSessionLogic.findActiveProfile();
        if (userProfileDetailData != null) {
            if (userProfileDetailData.isUserOnline) {
                this.userRepo.storeEntry(settings2);
                this.userProfileDatabaseRepo.setSettings(settings2);
            } else {
                this.userProfileDatabaseRepo.setSettings(settings2);
            }
        }
    }

    public final UserSettingsData getUserSettingsFor(String userId) {
        // Loads straight from the user repository; updateDeviceModels catches UnknownHostException
        // around this call.
        return this.userRepo.loadEntry(userId);
    }

    public final List<UserProfileDetailData> getAllUserProfiles() {
        return this.userProfileDatabaseRepo.getProfiles();
    }

    public final void updateDeviceModels(boolean addModel) {
        String deviceModel;
        UserProfileDetailData userProfileDetailData = this.userSessionLogic.findActiveProfile();
        if (userProfileDetailData == null) {
            return;
        }
        UserSettingsData userSettings;
        try {
            // Lets the compiler accept the catch below; the settings load may still throw it.
            if (false) {
                throw (UnknownHostException) null;
            }
            userSettings = getUserSettingsFor(userProfileDetailData.id);
        } catch (UnknownHostException th) {
            // An unreachable host ends the update with nothing changed.
            AppLog.logger.warn(th);
            return;
        }
        // A null list is treated as empty, so the contains check and the edits below always work
        // on a real list.
        List list = userSettings.logoutWithIntegratedDevices;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        deviceModel = Build.MODEL;
        boolean contains = list.contains(deviceModel);
        // Adding checks contains first, so the model appears at most once. With addModel false, the model
        // is removed instead.
        if (addModel) {
            if (!contains) {
                list = CollectionsKt.plus(list, deviceModel);
            }
        } else {
            // Kotlin's minus removes only the first matching entry and returns an equal list when
            // the model is absent.
            list = CollectionsKt.minus(list, deviceModel);
        }
        UserSettingsData updatedSettings = UserSettingsData.copy(userSettings, null, null, null, null, null, null, null, null, null, null, list, 524287);
        try {
            if (false) {
                throw (UnknownHostException) null;
            }
            // saveUserSettings looks up the active profile again, so if it has gone since the load
            // the edit is dropped. A network failure here is logged and the edit is not saved.
            saveUserSettings(updatedSettings);
        } catch (UnknownHostException th2) {
            AppLog.logger.warn(th2);
        }
    }

    /**
     * Moves the database for fromUserId to the file for toUserId. The "-temp" copy made first is deleted only
     * after a successful rename. If renameTo returns false without throwing, the copy stays on
     * disk.
     */
    public final void moveUserDataFiles(String fromUserId, String toUserId) throws IOException {
        UserDatabaseHolder realmDatabaseHolder = this.realmDatabaseMigrationLogic;
        boolean moved = false;
        try {
            // All three paths follow the same file-name scheme; the temp path is the source name
            // plus "-temp", passed through createUserConfig like the others.
            String fromFileName = realmDatabaseHolder.database.buildUserFileName(fromUserId);
            String toFileName = realmDatabaseHolder.database.buildUserFileName(toUserId);
            String fromPath = realmDatabaseHolder.database.createUserConfig(fromFileName).getPath();
            String tempPath = realmDatabaseHolder.database.createUserConfig(fromFileName + "-temp").getPath();
            String toPath = realmDatabaseHolder.database.createUserConfig(toFileName).getPath();
            File fromFile = new File(fromPath);
            File toFile = new File(toPath);
            File tempFile = new File(tempPath);
            // Keep a backup copy of the local database before moving it to the online user's file.
            FilesKt.copyTo(fromFile, tempFile, true, 8192);
            if (toFile.exists()) {
                // Any existing target is deleted before the rename so the moved database can take
                // its path; the result of delete is not checked.
                toFile.delete();
            }
            if (fromFile.exists()) {
                // Kotlin's copyTo throws when the source is missing, so this branch is normally
                // reached with the file present.
                moved = fromFile.renameTo(toFile);
            }
        } catch (Exception e) {
            // Any failure lands here, including one from the copy. The path lookups are repeated
            // because the ones in the try block are out of scope.
            e.printStackTrace();
            String fromFileName = realmDatabaseHolder.database.buildUserFileName(fromUserId);
            String fromPath = realmDatabaseHolder.database.createUserConfig(fromFileName).getPath();
            String tempPath = realmDatabaseHolder.database.createUserConfig(fromFileName + "-temp").getPath();
            File fromFile = new File(fromPath);
            File tempFile = new File(tempPath);
            // Restore the local database from the backup if it got lost.
            if (!fromFile.exists() && tempFile.exists()) {
                // With overwrite false this copy never replaces an existing file, and the temp
                // file is deleted only after the restore copy returns.
                FilesKt.copyTo(tempFile, fromFile, false, 8192);
                tempFile.delete();
            }
            // moved is forced false, so the cleanup below never runs after an exception.
            moved = false;
        }
        if (moved) {
            // Only a successful rename gets here, and the backup is then no longer needed.
            UserDatabaseHolder realmDatabaseHolder2 = this.realmDatabaseMigrationLogic;
            String fromFileName = realmDatabaseHolder2.database.buildUserFileName(fromUserId);
            String tempPath = realmDatabaseHolder2.database.createUserConfig(fromFileName + "-temp").getPath();
            File tempFile = new File(tempPath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        }
    }
    /**
     * The local profile (id localUserId) replaces the account's one on login: its name and sex go
     * to the server, then its settings to the account.
     */
    public final void overwriteUserProfile(String localUserId, UserSettingsData settings, UserProfileDetailData localProfile) {
        AppLog.logger.log("overwriteUserProfile from local profileId: " + localUserId);
        // localUserId is only logged, and gender must be non-null because its code is read. If
        // applyState throws, storeEntry never runs and the account keeps its old settings.
        this.authorizationRepo.applyState(new app.profile.UserProfileUpdateRequest(localProfile.gender.getCode(), localProfile.firstName, localProfile.lastName));
        this.userRepo.storeEntry(settings);
    }
}
