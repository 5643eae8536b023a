/*
 * Checks the values MeasurementCalculator fills into weight measurements, and the BMR that a
 * weight edit form derives from a typed weight. The calculator helper writes height and birth date
 * into the realm-backed settings of user "u1". It then wires a session, user logic and data logic
 * around that same database, so calculateMissingData reads the profile that storeProfile saves
 * afterwards and any active user set through the session. The calculator must be built before
 * updateProfile and refreshActiveUser, because it creates the session those calls go through. Each
 * test leaves a realm file behind, which delete removes.
 */
package evnetro;

import static org.junit.Assert.*;

import android.app.Application;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.WeightEditViewModel;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.device.store.PreferenceStore;
import app.di.modules.AppContextModule;
import app.keyvalue.RealmUserRepository;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.repository.WeightScaleUserStore;
import app.resourcemap.DeviceResources;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.weight.*;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import settings3.*;

/** Scale values derived for a woman, the BF980 device id's fallbacks, and the BMR of a hand-entered weight at a BMI of 30 or more;
 *  built as DaggerApp_HiltComponents_SingletonC builds MeasurementCalculator (case 177). */
@RunWith(RobolectricTestRunner.class)
public class ScaleValuesForWomenAndDeviceIdTest {
    /**
     * Every provider call for the user id gets "u1", so the settings, the profiles and the realm
     * file all belong to that one user.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    private final WeightScaleUserStore profiles = new WeightScaleUserStore(database);
    private final Application context = RuntimeEnvironment.getApplication();
    private final PreferenceStore preferences = new PreferenceStore(context);
    private UserSessionLogic session;

    /**
     * Builds an interface instance whose calls to any method named method, whatever its overload,
     * return answer; every other call returns null.
     */
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }

    /**
     * Removes user "u1"'s realm file after each test, so stored settings and profiles do not carry
     * into the next test.
     */
    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /**
     * The settings are read, changed and written back before the session and logic objects are
     * built on them; latestDevice is what the data logic's findLatest returns, and null means
     * there is no device record.
     */
    private MeasurementCalculator calculator(DeviceMeasurement latestDevice) {
        UserSettingsData settings = users.getSettings();
        settings.bodyHeight = 170;
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -40);
        // The extra 30 days keep the birth date clear of today's anniversary, so the age works out
        // to 40 however whole years are counted.
        birth.add(Calendar.DAY_OF_YEAR, -30);
        settings.birthDate = birth.getTimeInMillis();
        users.setSettings(settings);
        // Kept in a field because the woman's test selects the active profile through this same
        // session after the calculator exists.
        session = new UserSessionLogic(users, null, stub(ProfileSource.class, "", null));
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(HealthDataDao.class, "findLatest", latestDevice),
                stub(data.source.ListResolver.class, "", null), stub(app.device2.SyncStore.class, "", null),
                stub(store.EcgSessionStore.class, "", null), stub(MeasurementHistorySource.class, "", null),
                stub(app.data.contracts.ConfigHolder.class, "", null), stub(MeasurementHistorySource.class, "", null),
                stub(sync.ReadableStore.class, "", null), stub(usersettings.UserSettingsConverter.class, "", null),
                new DeviceResources(stub(ProfileSource.class, "", null)), new AnalyticsReporter(context));
        return new MeasurementCalculator(userLogic, profiles, dataLogic, preferences);
    }

    /**
     * Builds a 70 kg measurement with the given body fat percentage and device data; the id
     * "1700000000" and the trailing arguments are the same for every call.
     */
    private static WeightMeasurement weight(float bodyFat, AdditionalMeasurementInfoData device) {
        return new WeightMeasurement("1700000000", 70f, null, null, null, bodyFat, null, null, null, null, null, null, null, null,
                new SyncInfoData(), device, 1024);
    }

    /**
     * The measurement's own device record; "AA:BB" is the id the BF980 case keeps when the
     * preferences hold none.
     */
    private static AdditionalMeasurementInfoData device() {
        return new AdditionalMeasurementInfoData(new MeasurementDeviceData(7, "AA:BB", "android"), 3);
    }

    /**
     * Saves the scale profile the calculator looks up for the device type, with a height of 170 cm
     * that matches the settings and the given activity level.
     */
    private void storeProfile(DeviceType type, ActivityLevel activity) {
        profiles.saveProfile(new UserScaleData(type, 5L, "AB", 0L, 170, null, activity, 1234, true, PregnancyMode.NONE, false));
    }

    /** A woman of 40 at 170 cm, 70 kg with 30 % body fat, very active: the female BMR offset, activity factor and bone formula;
     *  a body fat of 0 gives no bone weight or soft lean mass, and a measurement without device data stays without. */
    @Test
    public void aWomansValuesUseTheFemaleOffsetFactorAndBoneFormula() {
        MeasurementCalculator calculator = calculator(null);
        // The female sex in this profile selects the -161 offset below, and refreshActiveUser then
        // makes "p-f" the active profile.
        users.updateProfile(new UserProfileDetailData("p-f", "a@b.c", true, false, null, BiologicalSex.FEMALE, "Ann", "Lee",
                null, null, null, Collections.emptyList(), null, null, false, 0, 0));
        session.refreshActiveUser("p-f");
        storeProfile(DeviceType.BF600, ActivityLevel.HIGH);
        // The first measurement has 30 % fat and device data, the second has no fat and no device,
        // so one call covers both branches in input order.
        List<WeightMeasurement> out = calculator.calculateMissingData(DeviceType.BF600, Arrays.asList(weight(30f, device()), weight(0f, null)));
        WeightMeasurement derived = out.get(0);
        float bmr = 6.25f * 170 + 10 * 70 - 5 * 40 - 161;               // Mifflin-St Jeor, female: 1401.5
        assertEquals(bmr, derived.bmr, 0.01f);
        // 1401.5 × 1.7 gives 2382.55 kcal for the high activity level.
        assertEquals("HIGH activity, female", bmr * 1.7f, derived.amr, 0.1f);
        float bone = 0.087f * (70 * 0.7f) - 1.066f;                      // from the lean weight: 3.197
        assertEquals(bone, derived.boneWeight, 0.001f);
        // Fat mass is 30 % of 70 kg, which is 21 kg, so 70 − 21 − 3.197 gives 45.803 kg.
        assertEquals("weight less fat mass and bone", 70 - 21 - bone, derived.softLeanMass, 0.001f);
        WeightMeasurement noFat = out.get(1);
        // The BMR needs no body fat, so the second measurement still gets 1401.5.
        assertEquals(bmr, noFat.bmr, 0.01f);
        assertNull(noFat.boneWeight);
        assertNull(noFat.softLeanMass);
        assertNull(noFat.additionalData);
    }

    /** BF980 with a device record but no custom id: the id stored in the preferences, else the measurement's own device id. */
    @Test
    public void bf980IdFallsBackToThePreferencesThenToTheMeasurementsOwn() {
        // Returned by findLatest, so the calculator sees a BF980 device record whose own fields
        // carry no custom id.
        DeviceMeasurement device = new DeviceMeasurement(DeviceType.BF980, "11:22", null, null, null, "d1", new SyncInfoData(), null, null, null);
        MeasurementCalculator calculator = calculator(device);
        storeProfile(DeviceType.BF980, ActivityLevel.NONE);
        WeightMeasurement own = calculator.calculateMissingData(DeviceType.BF980, Collections.singletonList(weight(20f, device()))).get(0);
        // With no token stored, the measurement keeps its own device data, "AA:BB".
        assertEquals(new MeasurementDeviceData(7, "AA:BB", "android"), own.additionalData.device);
        // Once a token is stored, the next call puts "PREF-MAC" in place of "AA:BB" and leaves the
        // number 7 and "android" unchanged.
        preferences.setToken("PREF-MAC");
        WeightMeasurement pref = calculator.calculateMissingData(DeviceType.BF980, Collections.singletonList(weight(20f, device()))).get(0);
        assertEquals(new MeasurementDeviceData(7, "PREF-MAC", "android"), pref.additionalData.device);
    }

    /** A weight entered by hand at a BMI of 30 or more: the BMR takes a quarter of the weight plus three quarters of (height − 100). */
    @Test
    public void handEnteredWeightAtBmiOver30UsesTheAdjustedWeight() {
        // Only the height of 180 cm and the metric formats matter to the BMR here.
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, 180, null, null, null, null, null, null,
                DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);
        // The form's callbacks do nothing; only the values the form computes are checked.
        WeightEditViewModel form = new WeightEditViewModel(new MeasurementEditViewModel.MeasurementEditActions() {
            @Override public void setSaveEnabled(boolean isSaveEnabled) { }
            @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
            @Override public void onTimeSelected(Calendar start) { }
            @Override public void onDateSelected(Calendar start) { }
            @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        }, true);
        // Age 40 and female sex come in with the form data and feed the same formula as in the
        // woman's test.
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(settings, 40, Gender.FEMALE));
        form.hasDate = true;
        form.hasTime = true;
        // The weight is typed with a comma as the decimal separator, and it only takes effect once
        // the change listener runs.
        form.getWeightField().get().selectedValue = "110,0";
        form.getWeightField().get().changeListener.invoke();
        // 110 kg at 180 cm: BMI 33.9, weight used 27.5 + 60 = 87.5; 1125 + 875 - 200 - 161
        assertEquals("1639", form.getResultValue().get());
        // The measurement the form creates carries the same BMR as the shown result.
        assertEquals(1639f, ((WeightMeasurement) form.createMeasurement()).bmr, 0.01f);
    }
}
