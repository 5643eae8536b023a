/*
 * Robolectric checks of CategoryDetailsFragmentPresenter's date and sync callbacks over the "u1"
 * user's Realm. Each test seeds glucose readings through the glucose SyncStore, then builds the
 * presenter with open(). That method wires real repositories over the same database and replaces
 * the rest with dynamic-proxy stubs. The listener and bottom-sheet proxies record into calls and
 * sheets, and GlucoseDetails records into changes, so each assertion reads back what the presenter
 * did. The @After step deletes both Realm files, so every test starts with empty stores.
 */
package com.obbetia.healthmanager.presenter.fragment.category;

import static org.junit.Assert.*;

import android.content.Context;
import app.bloodpressure4.MeasurementDayData;
import app.dashboard.chart.*;
import app.device.model.DeviceType;
import app.device2.SyncStore;
import app.di.modules.*;
import app.galrotia.SortedProfiles;
import app.glucose3.GlucoseMeasurementData;
import app.measurement.MeasurementRepository;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import realm.mapper.ProductRealmMapper;

/**
 * The category details presenter's date picker (onDateSelected, onDaySelected, the add row's date/time click, the
 * UTC day keys) and its sync callback (onSyncStateChanged), built as the component builds its ten collaborators,
 * with a glucose screen that re-selects the reading of the picked date as its subclasses do.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsDateAndSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The user id "u1" names the user Realm file, which is why delete() rebuilds that file name
     * from "u1"; every other ProfileSource method answers null.
     */
    private final ProfileSource activeUser = stub(ProfileSource.class, "getUserId", "u1");
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    private final SyncStore glucose = GlucoseRepoModule.provideGlucoseMeasurementDatabaseRepo(database);
    /**
     * Names of ActionListener methods in call order; open() clears it after init, so a test sees
     * only calls made after opening.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * One entry per bottom-sheet call: "closed" for closeBottomSheet, otherwise the call's first
     * argument (the sheet's content).
     */
    private final List<Object> sheets = new ArrayList<>();

    @SuppressWarnings("unchecked") private static <T> T stub(Class<T> type, String method, Object answer) {
        // Only the method named by `method` gets `answer`; every other call returns null, which
        // Proxy turns into a NullPointerException if that method returns a primitive.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> m.getName().equals(method) ? answer : null);
    }
    /**
     * An empty name matches no method, so every call on this stub returns null.
     */
    private static <T> T stub(Class<T> type) { return stub(type, "", null); }

    @After public void delete() {
        // Deletes the file the presenter's stores wrote to, so readings saved in one test never
        // reach the next.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
        Realm.deleteRealm(new io.realm.RealmConfiguration.Builder().name("app-general.realm").modules(new com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule()).build());
    }

    /**
     * Records each onDateChanged date and onMeasurementTypeSelected category in changes, so a test
     * can tell whether the presenter asked for a re-selection or a category switch.
     */
    static final class GlucoseDetails extends CategoryDetailsFragmentPresenter<GlucoseMeasurementData> {
        final List<Object> changes = new ArrayList<>();
        GlucoseDetails(GlucoseChartDataMapper a, MeasurementDataLogic b, MeasurementRepository c, UserMigrationManager d, GoalsManager e,
                       SortedProfiles f, profilesync.ProfileSyncContext g, ActionListener h, AnalyticsReporter i, UserSessionLogic j) {
            super(a, b, c, d, e, f, g, h, i, j);
        }
        @Override public MeasurementType getMeasurementCategory() { return MeasurementType.BLOOD_GLUCOSE; }
        /**
         * The list holds only the add row, so items.get(0) is always that row after a rebuild.
         */
        @Override public ArrayList<MVPRecyclerItem> createItems() { return new ArrayList<>(Collections.singletonList(createAddItem())); }
        /**
         * Dates are in milliseconds and reading ids in seconds: Date(1_700_000_000_000L) selects
         * 1_700_000_000, the reading with id "1700000000".
         */
        @Override public void onDateChanged(Date date) { changes.add(date); selectMeasurement(date.getTime() / 1000); }
        @Override public GlucoseMeasurementData createMeasurement() { return null; }
        @Override public void onMeasurementTypeSelected(MeasurementCategory category) { changes.add(category); }
        @Override public void onMeasurementNotFound() {
            loadData(); getMeasurements();
            // The full reload reads the stores again, rebuilds the rows from createItems and
            // restores the selection.
            items.clear(); items.addAll(createItems()); refreshItems(); refreshSelection();
        }
    }

    private GlucoseDetails open() {
        app.keyvalue.RealmUserRepository users = new app.keyvalue.RealmUserRepository(database, new GeneralRealmProvider());
        // The profile and language must be stored before UserSessionLogic and the user logic are
        // built on this repository, so that they have a "u1" profile to read.
        users.updateProfile(new app.profile.model.UserProfileDetailData("u1", "a@b.c", null, null, null, null, null, null, null,
                Collections.emptyList(), null, null, false, 0, 0)); users.setLanguage("u1");
        UserSessionLogic session = new UserSessionLogic(users, null, activeUser);
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        AnalyticsReporter analytics = new AnalyticsReporter(context);
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(app.data.contracts.HealthDataDao.class), stub(data.source.ListResolver.class),
                glucose, stub(store.EcgSessionStore.class), stub(app.device.contract.MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(app.device.contract.MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new app.resourcemap.DeviceResources(activeUser), analytics);
        GoalsManager goals = new GoalsManager(new app.db.repository.MeasurementMapper(database), new mapping.EcgRecordMapper(database), stub(store.EcgRecordStore.class),
                new app.repository.UserRepository(database), dataLogic, stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class),
                stub(app.repository2.SessionRepository.class), stub(app.repository2.ReadingRepository.class));
        MeasurementRepository measurements = new MeasurementRepository(new mapping.MappingRepository(database), glucose,
                new scale.mapper.MeasurementRealmMapper(database), new app.repository.WeightRepository(database), new app.scale.convert.ScaleRecordConverter(database),
                new app.realm.mapper.DayMapper(database), new app.realm.mapper.SessionMapper(database), new app.mapper3.RealmQuameTorMapper(database), stub(sync.ReadableStore.class), ContextModule.provideWaterDatabase(database));
        CategoryDetailsFragmentPresenter.ActionListener actions = (CategoryDetailsFragmentPresenter.ActionListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{CategoryDetailsFragmentPresenter.ActionListener.class},
                (proxy, m, a) -> { calls.add(m.getName()); return null; });
        // The chart mapper, goals and repositories all share the glucose store and database, so
        // readings saved before open() are what the presenter loads.
        GlucoseDetails screen = new GlucoseDetails(new GlucoseChartDataMapper(glucose, goals, userLogic), dataLogic, measurements, userLogic,
                goals, new SortedProfiles(new ProductRealmMapper(database), session), new profilesync.ProfileSyncContext(userLogic, session), actions, analytics, session);
        screen.bottomSheetActions = (BottomSheetLayout.Actions) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BottomSheetLayout.Actions.class},
                (proxy, m, a) -> { sheets.add(m.getName().equals("closeBottomSheet") ? "closed" : a[0]); return null; });
        // init loads the readings and selects one; it runs before calls is cleared.
        screen.init(context, null);
        calls.clear(); return screen;
    }

    private static GlucoseMeasurementData sugar(long seconds, String comment) {
        // The id is the time in seconds as text, which is the form the presenter's date handling
        // compares with.
        return new GlucoseMeasurementData(String.valueOf(seconds), 5.4f, app.glucose3.MeasurementType.BEFORE_MEAL, null, null, null, null,
                new SyncInfoData(10L, 20L), new AdditionalMeasurementInfoData(comment, null, null));
    }

    /** A date that is the selected reading's own, or picked before any row shows, reloads nothing; another date re-selects. */
    @Test
    public void pickingADateReloadsOnlyForAnotherDateOnceRowsShow() {
        // Opening selects the newest reading, 1_700_200_000, so the next pick is the selected
        // reading's own time.
        glucose.saveAll(Arrays.asList(sugar(1_700_000_000L, null), sugar(1_700_200_000L, null)));
        GlucoseDetails screen = open();
        screen.onDateSelected(new Date(1_700_200_000_000L));
        assertEquals("the selected reading's own time", Collections.emptyList(), screen.changes);
        // A different date reaches onDateChanged, which moves the selection to reading
        // "1700000000".
        screen.onDateSelected(new Date(1_700_000_000_000L));
        assertEquals(Collections.singletonList(new Date(1_700_000_000_000L)), screen.changes);
        assertEquals("1700000000", screen.getSelectedMeasurement().getId());
        // With the rows emptied, the presenter treats nothing as shown and ignores the pick that
        // follows.
        screen.items.clear();
        screen.onDateSelected(new Date(1_700_200_000_000L));
        assertEquals("no rows shown yet", 1, screen.changes.size());
    }

    /** The calendar's day re-selects first, so the note row shows the new reading's comment, then the sheet closes and reports it. */
    @Test
    public void aDayFromTheCalendarReselectsThenShowsItsNoteAndClosesTheSheet() {
        glucose.saveAll(Arrays.asList(sugar(1_700_000_000L, "fasting"), sugar(1_700_200_000L, null)));
        GlucoseDetails screen = open();
        // The newest reading is selected at first and has no comment, so the note row is absent.
        assertFalse(screen.items.contains(screen.commentItem));
        Calendar day = Calendar.getInstance(); day.setTimeInMillis(1_700_000_000_000L);
        screen.onDaySelected(day);
        // The Calendar's instant is passed on as it is, not cut to its day.
        assertEquals(Collections.singletonList(day.getTime()), screen.changes);
        assertEquals("fasting", screen.commentItem.title.get());
        // The note row is inserted right after the add row once the re-selected reading has a
        // comment.
        assertEquals("the note follows the first row", Arrays.asList(screen.items.get(0), screen.commentItem), screen.items);
        assertEquals(Arrays.asList("closed"), sheets);
        // The sheet closes first, and only then is onDismissed reported to the listener.
        assertEquals(Arrays.asList("onDismissed"), calls);
    }

    /** The add row opens the date picker for today's reading and the time picker for another day's; days are keyed at UTC midnight. */
    @Test
    public void addRowPicksDateOrTimeAndDaysAreKeyedAtUtcMidnight() {
        // Seconds, so the second reading carries today's time and is the one selected on opening.
        long now = System.currentTimeMillis() / 1000;
        glucose.saveAll(Arrays.asList(sugar(1_700_000_000L, null), sugar(now, null)));
        GlucoseDetails screen = open();
        ((app.model8.ActionItem2) screen.items.get(0)).action.invoke();
        screen.onDateSelected(new Date(1_700_000_000_000L));
        ((app.model8.ActionItem2) screen.items.get(0)).action.invoke();
        // The first click is on today's reading, which opens the date picker; after 1_700_000_000
        // is picked, the same row opens the time picker.
        assertEquals(Arrays.asList("onDateClicked", "onTimeClicked"), calls);

        TimeZone local = TimeZone.getDefault();
        // A zone two hours ahead of UTC shows that day keys ignore the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // 1_700_000_000_000 % 86_400_000 = 80_000_000 (22:13:20), so the key is
            // 1_700_000_000_000 - 80_000_000 = 1_699_920_000_000.
            assertEquals("2023-11-14 22:13:20 UTC -> that UTC day", new Date(1_699_920_000_000L), screen.getSelectedDate());
            Date lateUtc = new Date(1_699_918_200_000L);   // 23:30 UTC on 13 Nov, 01:30 on 14 Nov at UTC+2
            Date earlyUtc = new Date(1_699_920_000_000L + 60_000L);
            // earlyUtc is one minute past that UTC midnight. lateUtc falls on the same local day
            // but on the UTC day before.
            Map<Date, List<Date>> days = screen.groupByDate(Arrays.asList(earlyUtc, lateUtc, new Date(1_700_000_000_000L)));
            // Keys come in first-seen order, and lateUtc lands on 1_699_833_600_000, one
            // 86_400_000 step earlier.
            assertEquals(Arrays.asList(new Date(1_699_920_000_000L), new Date(1_699_833_600_000L)), new ArrayList<>(days.keySet()));
            // Dates keep their input order inside a day.
            assertEquals(Arrays.asList(earlyUtc, new Date(1_700_000_000_000L)), days.get(new Date(1_699_920_000_000L)));
        } finally { TimeZone.setDefault(local); }
    }

    /** A finished sync switches to its device's category only when it brought readings. */
    @Test
    public void syncSwitchesToTheDevicesCategoryOnlyWhenItBroughtReadings() {
        glucose.saveAll(Collections.singletonList(sugar(1_700_000_000L, null)));
        GlucoseDetails screen = open();
        // A sync that brought zero readings switches nothing.
        screen.onSyncStateChanged(DeviceType.GL49, new MeasurementDayData(0, MeasurementDayData.DateStatus.OK));
        assertEquals(Collections.emptyList(), screen.changes);
        screen.onSyncStateChanged(DeviceType.GL49, new MeasurementDayData(2, MeasurementDayData.DateStatus.OK));
        // The PAST status still switches, so only the count decides whether the category changes.
        screen.onSyncStateChanged(DeviceType.BM54, new MeasurementDayData(1, MeasurementDayData.DateStatus.PAST));
        screen.onSyncStateChanged(DeviceType.AS80, new MeasurementDayData(3, MeasurementDayData.DateStatus.OK));
        // Each device type maps to its own category in call order: GL49 to glucose, BM54 to blood
        // pressure, AS80 to activity.
        assertEquals(Arrays.asList(MeasurementCategory.BLOOD_GLUCOSE, MeasurementCategory.BLOOD_PRESSURE, MeasurementCategory.ACTIVITY), screen.changes);
    }
}
