/*
 * Robolectric checks of CategoryDetailsFragmentPresenter: opening, the note and medicine sheets,
 * deleting, and the options sheet. Readings are seeded into the "u1" user's glucose store, and
 * medicines into the cabinet. open() builds a GlucoseDetails screen over real repositories on that
 * database and stubs the rest with proxies. The ActionListener proxy records each method name in
 * calls and its arguments in args, in the same order. The bottom-sheet proxy puts each sheet's
 * content or "closed" in sheets, so a test can reach a sheet's actions and drive it.
 * GlucoseDetails counts full reloads and keeps the last list read, and @After deletes both Realm
 * files.
 */
package com.obbetia.healthmanager.presenter.fragment.category;

import static org.junit.Assert.*;

import android.content.Context;
import app.category2.CategoryDetailsBackgroundTask;
import app.category2.CategoryDetailsSuccessHandler;
import app.dashboard.chart.*;
import app.device2.SyncStore;
import app.di.modules.*;
import app.galrotia.SortedProfiles;
import app.glucose3.GlucoseMeasurementData;
import app.measurement.MeasurementRepository;
import app.measurement3.AdditionalMeasurementInfoData;
import app.model.list.ListItemBase;
import app.model.list.SelectableItemsSection;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import cabinet.model.*;
import com.obbetia.healthmanager.R;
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
 * The category details screen's presenter (CategoryDetailsFragmentPresenter) over the signed-in user's stores, built
 * as the component builds its ten collaborators, with a glucose screen standing for its subclasses: opening (task and
 * handler 1), the note and medicine sheets (task 0), deleting (task 2, as CategoryDetailsFragment starts it), the options sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ProfileSource activeUser = stub(ProfileSource.class, "getUserId", "u1");
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    private final SyncStore glucose = GlucoseRepoModule.provideGlucoseMeasurementDatabaseRepo(database);
    /**
     * Shared by the test and SortedProfiles, so medicines saved here are the ones the presenter
     * resolves for a reading.
     */
    private final ProductRealmMapper cabinet = new ProductRealmMapper(database);
    private final List<String> calls = new ArrayList<>();
    /**
     * The argument array of each ActionListener call, at the same index as its name in calls.
     */
    private final List<Object[]> args = new ArrayList<>();
    private final List<Object> sheets = new ArrayList<>();

    /**
     * Returns `answer` only for the named method and null for every other call, which fails with
     * NullPointerException on a primitive return type.
     */
    @SuppressWarnings("unchecked") private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> m.getName().equals(method) ? answer : null);
    }
    /**
     * An empty name matches no method, so every call returns null.
     */
    private static <T> T stub(Class<T> type) { return stub(type, "", null); }

    @After public void delete() {
        // Removes the user and general Realm files so readings, medicines and stored flags do not
        // reach the next test.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
        Realm.deleteRealm(new io.realm.RealmConfiguration.Builder().name("app-general.realm").modules(new com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule()).build());
    }

    /** A glucose details screen: its full reload (onMeasurementNotFound) reads the cabinet and the readings and rebuilds the rows. */
    static final class GlucoseDetails extends CategoryDetailsFragmentPresenter<GlucoseMeasurementData> {
        /**
         * reloads counts full reloads and shown keeps what getMeasurements returned on the latest
         * one; the delete test compares both before and after.
         */
        int reloads; List<GlucoseMeasurementData> shown;
        GlucoseDetails(GlucoseChartDataMapper a, MeasurementDataLogic b, MeasurementRepository c, UserMigrationManager d, GoalsManager e,
                       SortedProfiles f, profilesync.ProfileSyncContext g, ActionListener h, AnalyticsReporter i, UserSessionLogic j) {
            super(a, b, c, d, e, f, g, h, i, j);
        }
        @Override public MeasurementType getMeasurementCategory() { return MeasurementType.BLOOD_GLUCOSE; }
        /**
         * Only the add row is built, so items.get(0) is that row and the note and medicine rows
         * are inserted after it.
         */
        @Override public ArrayList<MVPRecyclerItem> createItems() { return new ArrayList<>(Collections.singletonList(createAddItem())); }
        @Override public void onDateChanged(Date date) { }
        @Override public GlucoseMeasurementData createMeasurement() { return null; }
        @Override public void onMeasurementTypeSelected(MeasurementCategory category) { }
        @Override public void onMeasurementNotFound() {
            reloads++; loadData(); shown = getMeasurements();
            // The rows are rebuilt from createItems and the selection is restored after the
            // reload.
            items.clear(); items.addAll(createItems()); refreshItems(); refreshSelection();
        }
    }

    private GlucoseDetails open() {
        app.keyvalue.RealmUserRepository users = new app.keyvalue.RealmUserRepository(database, new GeneralRealmProvider());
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
                (proxy, m, a) -> { calls.add(m.getName()); args.add(a); return null; });
        GlucoseDetails screen = new GlucoseDetails(new GlucoseChartDataMapper(glucose, goals, userLogic), dataLogic, measurements, userLogic,
                goals, new SortedProfiles(cabinet, session), new profilesync.ProfileSyncContext(userLogic, session), actions, analytics, session);
        screen.bottomSheetActions = (BottomSheetLayout.Actions) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BottomSheetLayout.Actions.class},
                (proxy, m, a) -> { sheets.add(m.getName().equals("closeBottomSheet") ? "closed" : a[0]); return null; });
        // calls is not cleared here, so whatever init reports, such as showTutorial, stays visible
        // to the test.
        screen.init(context, null); return screen;
    }

    private static GlucoseMeasurementData sugar(String id, List<MedicineData> medicines) {
        // The id is the reading's time in seconds; medicines go in the additional info, and the
        // comment starts null.
        return new GlucoseMeasurementData(id, 5.4f, app.glucose3.MeasurementType.BEFORE_MEAL, null, null, null, null,
                new SyncInfoData(10L, 20L), new AdditionalMeasurementInfoData(null, medicines, null));
    }

    private static List<String> ids(List<GlucoseMeasurementData> list) {
        // Turns readings into their ids in list order, so order checks compare plain strings.
        List<String> out = new ArrayList<>(); for (GlucoseMeasurementData m : list) out.add(m.getId()); return out;
    }

    /** Opening applies the stored settings, lists the readings oldest first and selects the newest; the tutorial shows once. */
    @Test
    public void openingListsReadingsOldestFirstSelectsTheNewestAndShowsTheTutorialOnce() {
        // Saved out of order, so the listed order must come from the presenter, not from
        // insertion.
        glucose.saveAll(Arrays.asList(sugar("1700100000", null), sugar("1700200000", null), sugar("1700000000", null)));
        GlucoseDetails screen = open();
        // init runs exactly one full reload.
        assertEquals(1, screen.reloads);
        assertNotNull(screen.userSettingsData); assertNotNull(screen.formatSettings);
        // Ascending ids, that is, oldest first.
        assertEquals(Arrays.asList("1700000000", "1700100000", "1700200000"), ids(screen.shown));
        assertEquals("the newest reading", "1700200000", screen.getSelectedMeasurement().getId());
        assertEquals(Collections.singletonList("showTutorial"), calls);
        calls.clear();
        // A second screen over the same stores does not report showTutorial again.
        open();
        assertEquals("shown only the first time", Collections.emptyList(), calls);
    }

    /** The note and the medicines chosen in their sheets are stored on the reading; their rows follow the first row. */
    @Test
    public void noteAndMedicinesAreStoredOnTheReadingAndListedAfterTheFirstRow() {
        MedicineData ibuprofen = new MedicineData("1600000000", "Ibuprofen", 400.0, DoseUnit.MG, 1.0, DoseForm.CAPSULE,
                null, Route.ORAL, null, null, new SyncInfoData(null, 1600000000L));
        // The medicine must be in the cabinet for the reading's medicine row to be built.
        cabinet.saveAll(Collections.singletonList(ibuprofen));
        glucose.saveAll(Collections.singletonList(sugar("1700000000", Collections.singletonList(ibuprofen))));
        GlucoseDetails screen = open();
        // With no note yet, the medicine row sits directly after the add row.
        assertEquals("no note yet: the medicines follow the first row", Arrays.asList(screen.items.get(0), screen.medicationItem), screen.items);

        screen.commentItem.onClick.invoke();
        ((app.model8.SessionItem) sheets.get(0)).actions.onNameChanged("after lunch");
        assertEquals(Arrays.asList(screen.items.get(0), screen.commentItem, screen.medicationItem), screen.items);
        // The note sheet's only later entry is its closing.
        assertEquals("the sheet closes once stored", Arrays.asList("closed"), sheets.subList(1, sheets.size()));
        assertTrue(calls.contains("onDismissed"));
        // Rebuilding from the store shows the note was saved, not just shown.
        screen.updateItems();
        assertEquals("read back from the store", "after lunch", screen.commentItem.title.get());

        screen.medicationItem.onMedicationSelected.invoke();
        ((app.medicine.ui.ZenviLioViewModel) sheets.get(2)).actions.onSave("", new medication.MedicationData(0L, "", Collections.emptyList()));
        assertEquals("no medicines: the row goes", Arrays.asList(screen.items.get(0), screen.commentItem), screen.items);
        GlucoseMeasurementData stored = (GlucoseMeasurementData) glucose.getAll().get(0);
        // Both changes landed on the stored reading: the note is kept and the medicines are
        // emptied.
        assertEquals(Arrays.asList("after lunch", Collections.emptyList()), Arrays.asList(stored.getDevice().comment, stored.getDevice().medicines));
    }

    /** Deleting the selected reading rebuilds the list and selects the one left; deleting the last reports that none remain. */
    @Test
    public void deletingRebuildsTheListAndReportsWhenNoReadingRemains() {
        glucose.saveAll(Arrays.asList(sugar("1700000000", null), sugar("1700200000", null)));
        GlucoseDetails screen = open();
        calls.clear();
        // Request code 2004, with task and handler 2, deletes the selected reading and then
        // handles the result.
        Runnable delete = () -> screen.doInBackground(2004, new CategoryDetailsBackgroundTask(screen, 2))   // as CategoryDetailsFragment starts it
                .addOnSuccess(new CategoryDetailsSuccessHandler(screen, 2)).addOnError(app.alarmsettings.ErrorHandler.LOG_11).execute();
        // The newest, 1700200000, is selected and deleted, leaving 1700000000, which the second
        // reload lists and selects.
        delete.run();
        assertEquals(Collections.singletonList("onMeasurementDeleted"), calls);
        assertEquals(Arrays.asList(2, Collections.singletonList("1700000000"), "1700000000"),
                Arrays.asList(screen.reloads, ids(screen.shown), screen.getSelectedMeasurement().getId()));

        delete.run();
        // Deleting the last reading reports onAllMeasurementsDeleted after onMeasurementDeleted.
        assertEquals(Arrays.asList("onMeasurementDeleted", "onAllMeasurementsDeleted"), calls);
        // With nothing left, no reload runs, so the count stays 2.
        assertEquals("nothing rebuilt", 2, screen.reloads);
        assertTrue(glucose.getAll().isEmpty());
    }

    /** The options sheet offers save for a reading without a device and no delete outside blood pressure; add opens the entry for its time. */
    @Test
    public void optionsSheetFitsTheReadingAndAddOpensTheEntryAtItsTime() {
        glucose.saveAll(Collections.singletonList(sugar("1700000000", null)));
        GlucoseDetails screen = open();
        calls.clear(); args.clear();
        // the options item of the menu CategoryDetailsFragment inflates
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(RuntimeEnvironment.getApplication());
        new android.view.MenuInflater(RuntimeEnvironment.getApplication()).inflate(R.menu.category_details_fragment_menu, menu);
        // The options item opens a SelectableItemsSection sheet, which is sheets.get(0).
        screen.onOptionsItemSelected(menu.findItem(R.id.toolbar_action_options));
        List<Integer> titles = new ArrayList<>(); ListItemBase add = null;
        for (MVPRecyclerItem row : ((SelectableItemsSection) sheets.get(0)).items) {
            // Rows that are not ListItemBase, such as headers, are skipped.
            if (!(row instanceof ListItemBase)) continue;
            titles.add(((ListItemBase) row).iconRes); // the three-argument rows keep their label in the first field
            if (((ListItemBase) row).iconRes == R.string.label_add) add = (ListItemBase) row;
        }
        // The seeded reading has no device, so save and clear are offered.
        assertTrue(titles.contains(R.string.label_save) && titles.contains(R.string.label_clear));
        assertFalse("delete only for blood pressure", titles.contains(R.string.label_delete));

        // The add row answers its own type and reports through the listener method named
        // groupByDate.
        add.onClick.invoke(add.type);
        assertEquals(Collections.singletonList("groupByDate"), calls);
        // The first argument lists the readings, one here, and the second carries the selected
        // reading's time: 1_700_000_000 seconds times 1000.
        assertEquals(1, ((ArrayList<?>) args.get(0)[0]).size());
        assertEquals(1_700_000_000_000L, ((app.datetime.DateTimeFormatData) args.get(0)[1]).timeMillis);
    }
}
