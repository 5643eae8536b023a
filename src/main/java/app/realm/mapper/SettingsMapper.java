/*
 * Maps activity-tracker settings between ActivityTrackerSettings and the flat ItemFlags Realm
 * entity, one record per device type keyed by its DeviceModels name. dataToEntity flattens the
 * nested extended and display settings into booleans and enum constant names, and entityToData
 * rebuilds the nested objects from those stored values. entityToItem yields a DeleteModelData
 * keyed by the label. Because enums are stored by constant name and read back with valueOf,
 * renaming a constant makes records stored under the old name fail to load.
 */
package app.realm.mapper;

import app.activity.ItemFlags;
import app.contract3.ReportSource;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.realmdb.UserRealmProvider;
import app.repository.realm.RealmRepository;
import app.sync.BaseSyncable;
import app.sync.DeleteModelData;

import activity.model.ActivityTrackerSettings;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;

public final class SettingsMapper extends RealmRepository<ActivityTrackerSettings, ItemFlags> implements ReportSource {
    public final Class<ItemFlags> modelClass = ItemFlags.class;

    public SettingsMapper(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }

    @Override
    public final Class<ItemFlags> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final ItemFlags dataToEntity(ActivityTrackerSettings data) {
        ActivityTrackerSettings settings = (ActivityTrackerSettings) data;
        // data, its extendedSettings and its as99Settings must all be non-null, since their fields
        // are read without checks.
        Intrinsics.checkNotNullParameter(settings, "data");
        String id = DeviceModels.deviceName(settings.deviceType);
        float weight = settings.weight;
        float stepLength = settings.stepLength;
        ActivityTrackerSettings.ExtendedSettings extended = settings.extendedSettings;
        // The hand is stored as one boolean: RIGHT gives true and any other value gives false,
        // which entityToData reads back as LEFT.
        boolean isWearingRightHand = extended.wearingHand == ActivityTrackerSettings.WearingHand.RIGHT;
        boolean isShowActivityTime = extended.showActivityTime;
        boolean isShowBurnedCalories = extended.showBurnedCalories;
        boolean isShowCalls = extended.showCalls;
        boolean isShowDailyProgress = extended.showDailyProgress;
        boolean isShowTextsDescriptions = extended.showTextsDescriptions;
        boolean isShowTextsTitles = extended.showTextsTitles;
        boolean isShowWalkedDistance = extended.showWalkedDistance;
        boolean isHeartRateAlarmEnabled = extended.heartRateAlarmEnabled;
        // Orientation, display settings and vibration settings are stored as their enum constant
        // names, so each of these enums must be non-null.
        String orientation = settings.as99Settings.orientation.name();
        String displaySettings = settings.as99Settings.displaySettings.name();
        ActivityTrackerSettings.As99Settings as99Settings = settings.as99Settings;
        boolean isDisplayEnabled = as99Settings.displayEnabled;
        String vibrationSettings = as99Settings.vibrationSettings.name();
        return new ItemFlags(id, Float.valueOf(stepLength), Float.valueOf(weight), Boolean.valueOf(isWearingRightHand),
                Boolean.valueOf(isShowWalkedDistance), Boolean.valueOf(isHeartRateAlarmEnabled), Boolean.valueOf(isShowBurnedCalories),
                Boolean.valueOf(isShowActivityTime), Boolean.valueOf(isShowDailyProgress), Boolean.valueOf(isShowCalls),
                Boolean.valueOf(isShowTextsTitles), Boolean.valueOf(isShowTextsDescriptions), orientation, displaySettings,
                Boolean.valueOf(isDisplayEnabled), vibrationSettings, 458752);
    }

    @Override
    public final DeleteModelData entityToItem(ItemFlags entity) {
        String label = ((ItemFlags) entity).getLabel();
        String id = label == null ? "" : label;
        // A null label becomes an empty id; the second argument is always 0L.
        return new DeleteModelData(id, 0L);
    }

    @Override
    public final ActivityTrackerSettings entityToData(ItemFlags entity) {
        ItemFlags o = (ItemFlags) entity;
        DeviceType.Companion companion = DeviceType.Companion;
        String label = o.getLabel();
        Intrinsics.checkNotNull(label);
        // The label must name a device type that fromStorageName recognises; a null result fails
        // the check on the next line.
        DeviceType fromStorageName = companion.fromStorageName(label);
        Intrinsics.checkNotNull(fromStorageName);

        // Weight and step length are required and throw when stored as null.
        Float weight = o.getWeight();
        Intrinsics.checkNotNull(weight);
        float weightFl = weight;

        Float getStepLength = o.getStepLength();
        Intrinsics.checkNotNull(getStepLength);
        float getStepLengthFl = getStepLength;

        // areEqual against true treats null as false, so a stored true gives RIGHT while false or
        // null both give LEFT.
        ActivityTrackerSettings.WearingHand wearingHand = Intrinsics.areEqual(o.isWearingRightHand(), true) ? ActivityTrackerSettings.WearingHand.RIGHT :
                ActivityTrackerSettings.WearingHand.LEFT;

        // Each display flag follows the same rule: only a stored true yields true, and null or
        // false yields false.
        boolean isShowWalkedDistance = Intrinsics.areEqual(o.isShowWalkedDistance(), true);
        boolean isShowBurnedCalories = Intrinsics.areEqual(o.isShowBurnedCalories(), true);
        boolean isShowActivityTime = Intrinsics.areEqual(o.isShowActivityTime(), true);
        boolean isShowDailyProgress = Intrinsics.areEqual(o.isShowDailyProgress(), true);
        boolean isShowCalls = Intrinsics.areEqual(o.isShowCalls(), true);
        boolean isShowTextsTitles = Intrinsics.areEqual(o.isShowTextsTitles(), true);
        boolean isShowTextsDescriptions = Intrinsics.areEqual(o.isShowTextsDescriptions(), true);
        boolean isHeartRateAlarmEnabled = Intrinsics.areEqual(o.isHeartRateAlarmEnabled(), true);

        ActivityTrackerSettings.ExtendedSettings extended = new ActivityTrackerSettings.ExtendedSettings(wearingHand,
                isShowWalkedDistance, isShowBurnedCalories, isShowActivityTime, isShowDailyProgress, isShowCalls, isShowTextsTitles,
                isShowTextsDescriptions, isHeartRateAlarmEnabled);

        String orientationName = o.getOrientation();
        Intrinsics.checkNotNull(orientationName);
        // valueOf throws IllegalArgumentException when the stored name matches no constant of the
        // enum, and a null name fails the check first.
        ActivityTrackerSettings.Orientation orientation = ActivityTrackerSettings.Orientation.valueOf(orientationName);

        String displaySettings = o.getDisplaySettings();
        Intrinsics.checkNotNull(displaySettings);
        ActivityTrackerSettings.DisplaySettings displaySettingsValue = ActivityTrackerSettings.DisplaySettings.valueOf(displaySettings);

        // A null display flag is read as false, like the other flags.
        boolean isDisplayEnabled = Intrinsics.areEqual(o.isDisplayEnabled(), true);
        String vibrationName = o.getVibrationSettings();
        Intrinsics.checkNotNull(vibrationName);
        ActivityTrackerSettings.VibrationSettings vibrationSettings = ActivityTrackerSettings.VibrationSettings.valueOf(vibrationName);

        // The rebuilt display settings take the three parsed enums plus the display flag.
        ActivityTrackerSettings.As99Settings as99Settings = new ActivityTrackerSettings.As99Settings(orientation, displaySettingsValue, isDisplayEnabled, vibrationSettings);

        return new ActivityTrackerSettings(fromStorageName, weightFl, getStepLengthFl, extended, as99Settings);
    }
}
