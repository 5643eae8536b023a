/*
 * Round-trips several records through the per-user Realm of user "u1". Products, tile data and
 * tutorial flags go through RealmUserRepository, ECG reports through RealmProfileRepository,
 * alarms through SleepGoalStore and scale users through WeightScaleUserStore. Each test writes
 * through one store and compares what that same store reads back using equals, so any column that
 * is not stored or not mapped back breaks the test. The After method deletes the realm file
 * between tests.
 */
package app.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alarm2.Alarm;
import alarm2.WeekDay;
import app.device.model.DeviceType;
import app.bloodpressure4.TutorialPage;
import app.ecg.EcgStatus;
import app.fenlerel.RalviRoReminders;
import app.goals.realm.SleepGoalStore;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.profile.model.UserProfileRalviRoData;
import app.profile.realm.RealmProfileRepository;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.repository.WeightScaleUserStore;
import app.sync.SyncInfoData;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportParameterData;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records kept in the signed-in user's database are read back whole by the stores the component builds. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsStorageTest {
    /**
     * The proxy answers only getUserId, with "u1", and returns null for every other method, which
     * fixes the realm file used by all the stores here.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    /** The bought products (ECG analyses left, heart-matters subscription) come back as saved. */
    @Test
    public void productsAreReadBack() {
        // The repository gets both the user provider and a general provider; the products written
        // by setLoginState must come back from getLoginState.
        RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
        ProductData products = new ProductData(new ProductCardiolyseData(true, 3, 1700000000L),
                new ProductMatterOfHeartsData(true, 1700000100L, 1700000200L, 1731536200L));
        users.setLoginState(products);
        // Whole-object equality covers both product parts, the count 3 and all four time values
        // included.
        assertEquals(products, users.getLoginState());
    }

    /** An ECG report is found by its ECG id with its parameters and badges. */
    @Test
    public void ecgReportIsReadBack() {
        RealmProfileRepository reports = new RealmProfileRepository(database);
        TalvoMexReportData report = new TalvoMexReportData("content://ecg/1.pdf", 1700000000, "rec-1", "2023-11-14T22:13",
                0, "OK", "cardio", 30, Arrays.asList(new TalvoMexReportParameterData("HR", "I", 72.0, 0.5)),
                "ecg-1", 72, Arrays.asList(EcgStatus.OK, EcgStatus.AFIB), 1700000050L);
        // saveAll takes a list; the lookup that follows uses "ecg-1", not the "rec-1" value also
        // passed to the report.
        reports.saveAll(Collections.singletonList(report));
        // Equality includes the parameter list and both status badges in their order.
        assertEquals(report, reports.findMeasurementByKey("ecg-1"));
    }

    /** Sleep-tracker alarms come back with their time, days, sync times and flags. */
    @Test
    public void alarmsAreReadBack() {
        SleepGoalStore store = new SleepGoalStore(database);
        Alarm alarm = new Alarm("a1", "Wake", 6, 45, true, Arrays.asList(WeekDay.MONDAY, WeekDay.FRIDAY),
                new SyncInfoData(1700000000L, 1700000100L), "smart", 2);
        // The alarm is saved inside a reminders container keyed "r1" whose own SyncInfoData is
        // empty; only the alarms list is compared.
        RalviRoReminders reminders = new RalviRoReminders(Collections.singletonList(alarm), "r1", new SyncInfoData());
        store.insert(reminders);
        // Comparing a one-element list checks that the hour 6, minute 45, both week days and the
        // alarm's sync times survive.
        assertEquals(Collections.singletonList(alarm), store.getByKey("r1").alarms);
    }

    /** The scale user of a device comes back with every stored column. */
    @Test
    public void scaleUserIsReadBack() {
        WeightScaleUserStore users = new WeightScaleUserStore(database);
        // The null argument means the check also covers a column stored empty, not only filled
        // ones.
        UserScaleData user = new UserScaleData(DeviceType.BF600, 42L, "AB", 631152000L, 178, null,
                ActivityLevel.HIGH, 1234, true, PregnancyMode.PREGNANCY, false);
        users.saveProfile(user);
        // The lookup is by device type alone, BF600.
        assertEquals(user, users.findProfile(DeviceType.BF600));
    }

    /** The heart-matters tile data and the tutorial pages marked as seen come back as saved. */
    @Test
    public void ralviRoAndTutorialPagesAreReadBack() {
        RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
        UserProfileRalviRoData ralviRo = new UserProfileRalviRoData(4, 1700000000L, true);
        users.setRalviRoData(ralviRo);
        // The three tile values, 4, 1700000000 and true, must come back unchanged.
        assertEquals(ralviRo, users.getRalviRoData());
        // Only two pages are marked, and a page never marked reads as not completed.
        users.setStepCompleted(TutorialPage.TUTORIAL_DASHBOARD, true);
        users.setStepCompleted(TutorialPage.TUTORIAL_TIMELINE, true);
        assertFalse(users.isStepCompleted(TutorialPage.TUTORIAL_CATEGORY_DETAILS));
        assertTrue(users.isStepCompleted(TutorialPage.TUTORIAL_DASHBOARD));
        assertTrue(users.isStepCompleted(TutorialPage.TUTORIAL_TIMELINE));
    }
}
