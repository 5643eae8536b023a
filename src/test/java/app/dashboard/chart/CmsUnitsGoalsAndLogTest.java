/*
 * Runs five app behaviours against real Robolectric storage and local HTTP servers: CMS legal
 * documents kept for offline use, the units settings sheet with its save and its analytics event,
 * activity goals stored per day, log lines buffered into a file in batches, and list rows that
 * remove themselves after a timeout. Each test gets a user Realm for the id "u1", reached through
 * a proxy ProfileSource, plus the general Realm. LogManager keeps its buffer in static fields, so
 * the log test sets its application and file store before logging anything. The @After method
 * stops any server a test started, resets that static buffer and deletes both Realm files, so
 * every test starts from empty storage.
 */
package app.dashboard.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import android.app.Application;
import app.api.CmsApi;
import app.callbacks.DashboardStateBase;
import app.device.store.DocumentFileStore;
import app.di.modules.AppContextModule;
import app.keyvalue.RealmUserRepository;
import app.model8.DropdownModel;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.UserRealmProvider;
import app.repository3.AlarmRepository;
import app.service.CmsDocumentService;
import app.sync.SyncInfoData;
import app.tracking2.AnalyticsReporter;
import app.ui.list.ItemListPresenter;
import app.profile.model.UserProfileDetailData;
import com.sun.net.httpserver.HttpServer;
import document.DocumentType;
import document.LegalContent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import settings.ErrorHandler;
import settings.SettingsTask;
import settings.SuccessHandler;
import settings.UnitsSettingsPresenter;
import app.service.ServerApp;
import settings3.DistanceFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

/** CMS documents kept offline (CmsLogic, cases 0, 78, 79), the units sheet (as UnitsSettingsFragment and DropdownFormBinding4
 *  run it), activity goals (AlarmRepository, case 124), the log file (LogManager, set up as App.onCreate does), timed list rows. */
@RunWith(RobolectricTestRunner.class)
public class CmsUnitsGoalsAndLogTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The proxy answers "u1" for getUserId and null for every other method, so this profile source
     * only supplies the user id that names the user Realm.
     */
    private final ProfileSource activeUser = (ProfileSource) Proxy.newProxyInstance(ProfileSource.class.getClassLoader(),
            new Class<?>[]{ProfileSource.class}, (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null);
    /**
     * Opens the per-user Realm named after "u1"; delete() rebuilds the same file name to remove it
     * after each test.
     */
    private final UserRealmProvider database = new UserRealmProvider(activeUser);
    private final GeneralRealmProvider general = new GeneralRealmProvider();
    /**
     * Stays null unless the CMS test starts it, which is why delete() checks before stopping.
     */
    private HttpServer server;
    private ServerApp app;

    @After
    public void delete() {
        // stop(0) closes the local server at once, without waiting for exchanges still in
        // progress.
        if (server != null) server.stop(0);
        if (app != null) app.stop();
        // The buffer and its line count are static, so they outlive this test instance and would
        // make the next test's counts wrong if left set.
        LogManager.buffer = null; LogManager.bufferedCount = 0;
        // deleteRealm needs a configuration with the same file name, so it is rebuilt from "u1"
        // exactly as the provider builds it.
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
        // Removes the app-general.realm file with its module, so kept documents and log records
        // from this test are gone before the next one.
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule()).build());
    }

    /** A document fetched is kept; when the CMS answers with an error or cannot be reached, the kept copy is shown. */
    @Test
    public void documentFetchedIsKeptAndShownWhenTheCmsFailsOrIsGone() throws Exception {
        // The CMS of the server replacement (ServerApp, the component's case 80 on the setting's address).
        app = new ServerApp();
        // One kept-document store on the general Realm serves both CmsLogic instances below, so
        // the second sees whatever the first saved.
        DocumentFileStore kept = new DocumentFileStore(context, general);
        CmsLogic cms = new CmsLogic(kept, new CmsDocumentService(app.cmsServer.create(CmsApi.class)), new UserRegion(context));
        // A successful fetch from the ServerApp CMS, which the later asserts show is also stored
        // in the kept store.
        LegalContent fetched = cms.getDocument(DocumentType.PRIVACY_POLICY);
        assertTrue(fetched.getContent(), fetched.getContent().contains("Privacy policy"));

        // A CMS that answers with an error (a server of the test's own: the replacement gives none).
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // Any request to this path is answered with status 500; a length of -1 tells HttpServer
        // that no response body follows.
        server.createContext("/document/Datenschutz", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // The server was created on port 0, so the system picked a free port and the URL reads it
        // back; Retrofit needs the trailing slash on a base URL.
        Retrofit failing = new Retrofit.Builder().baseUrl("http://localhost:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // A second CmsLogic over the same kept store but the failing API: the 500 answer makes it
        // return the kept copy instead of failing.
        LegalContent shown = new CmsLogic(kept, new CmsDocumentService(failing.create(CmsApi.class)), new UserRegion(context))
                .getDocument(DocumentType.PRIVACY_POLICY);
        // Content and version are compared as two-element lists so a mismatch in either shows in
        // one failure message.
        assertEquals(Arrays.asList(fetched.getContent(), fetched.getVersion()), Arrays.asList(shown.getContent(), shown.getVersion()));

        // With the ServerApp's server stopped, the first CmsLogic can no longer connect at all,
        // which is the offline case rather than the error-status case.
        app.server.stop();
        assertEquals("no connection: the kept copy", fetched.getContent(), cms.getDocument(DocumentType.PRIVACY_POLICY).getContent());
        // The imprint was never fetched, so the kept store has no copy and the connection failure
        // is thrown to the caller.
        assertThrows("nothing kept for the imprint: the failure reaches the caller", Exception.class,
                () -> cms.getDocument(DocumentType.IMPRINT_DOCUMENT));
    }

    /** The sheet opens on the stored units; saving stores the changed unit, keeps the others and reports only the change. */
    @Test
    public void unitsSheetShowsStoredUnitsAndSavesAndReportsOnlyTheChange() {
        RealmUserRepository users = new RealmUserRepository(database, general);
        users.updateProfile(new UserProfileDetailData("u1", "a@b.c", null, null, null, null, null, null, null,
                Collections.emptyList(), null, null, false, 0, 0));
        users.setLanguage("u1");
        // The stored settings get unit index 0 for weight and index 1 for distance, so the sheet
        // must show these rather than any default.
        UserSettingsData stored = users.getSettings();
        stored.weightFormat = WeightFormat.values()[0];
        stored.distanceFormat = DistanceFormat.values()[1];
        users.setSettings(stored);
        UserSessionLogic session = new UserSessionLogic(users, null, activeUser);
        session.getActiveProfile();
        AnalyticsReporter analytics = new AnalyticsReporter(context);
        // A Matomo tracker is put in place so the event the sheet reports can be read from its
        // dispatcher's event cache at the end.
        analytics.tracker = new Tracker(Matomo.getInstance(context), new TrackerBuilder(2));
        // An array so the lambda below can increment it; it counts how often the sheet's save
        // callback runs.
        int[] saved = {0};
        UnitsSettingsPresenter sheet = new UnitsSettingsPresenter(() -> saved[0]++,
                AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null), analytics);
        sheet.init(context, null);

        DropdownModel<WeightFormat> weight = sheet.weightOptions.get();
        assertSame(WeightFormat.values()[0], weight.selectedItems.get().value);
        assertSame(DistanceFormat.values()[1], sheet.lengthOptions.get().selectedItems.get().value);
        // Picks weight item 1 through the item listener, the same path a tap in the dropdown
        // takes, which marks the sheet as changed.
        weight.itemSelectedListener.onItemSelected(weight.items.get(1));
        assertTrue(sheet.hasChanges.get());

        // Builds and executes the save task with its success and error handlers; the asserts right
        // after rely on it having finished by then.
        sheet.doInBackground(4001, new SettingsTask(sheet, 0)).addOnSuccess(new SuccessHandler(sheet, 0))
                .addOnError(new ErrorHandler(sheet, 0)).execute();
        assertEquals(1, saved[0]);
        // The expected settings equal the stored ones with only the weight unit replaced by index
        // 1; the distance unit stays at index 1.
        assertEquals(UserSettingsData.copy(stored, null, null, null, null, null, null, WeightFormat.values()[1], null, null, null, null,
                0xFFFFF & ~16384), users.getSettings());
        // Only weight changed, so exactly one event is queued; an unchanged distance unit reports
        // nothing.
        assertEquals("one event, for the weight unit", 1, analytics.tracker.dispatcher.eventCache.events.size());
        Map<String, String> event = analytics.tracker.dispatcher.eventCache.events.peek();
        assertEquals(context.getString(com.obbetia.healthmanager.R.string.tracking_event_name_units_weight), event.get("e_n"));
        // e_v is Matomo's event value parameter, here the position 1 of the newly chosen weight
        // unit.
        assertEquals("the new unit's position", 1f, Float.parseFloat(event.get("e_v")), 0f);
    }

    /** Activity goals read back whole (both pulse limits kept apart, zones or none); the latest comes first. */
    @Test
    public void activityGoalsReadBackWholeAndTheLatestComesFirst() {
        AlarmRepository goals = new AlarmRepository(database);
        // The two pulse limits 170 and 90 differ, so reading back whole shows they are not stored
        // into one field.
        ActivityGoalData withZones = new ActivityGoalData("2024-03-05", 10000, 170, 90,
                new ActivityGoalHeartRate(60, 100, 120, 140, 160, 180), new SyncInfoData(100L, 200L));
        ActivityGoalData plain = new ActivityGoalData("2024-04-01", 8000, null, null, null, new SyncInfoData(300L, 400L));
        assertTrue(goals.save(withZones));
        assertTrue(goals.save(plain));
        // Both goals come back, the one with heart rate zones and the one with null zones and
        // limits, equal field by field to what was saved.
        assertEquals(Arrays.asList(withZones, plain), goals.getAll());
        // getFirst returns the goal with the later day, even though it was saved second.
        assertEquals(plain, goals.getFirst());
        // Same day string as withZones, so saving it replaces that goal instead of adding a third.
        ActivityGoalData changed = new ActivityGoalData("2024-03-05", 12000, 175, 95, null, new SyncInfoData(100L, 500L));
        assertTrue(goals.save(changed));
        assertEquals("the same day is replaced, not added", Arrays.asList(changed, plain), goals.getAll());
    }

    /** Bluetooth lines are dropped unless switched on; every 1001st line moves the buffer into the log file. */
    @Test
    public void logLinesGoToTheBufferFileInBatches() throws Exception {
        LogManager.application = context;
        LogManager.cacheRepo = new DocumentFileStore(context, general);
        // With Bluetooth logging off, the advertising line below is dropped and no buffer is
        // created.
        LogManager.bluetoothLogEnabled = false;
        File file = LogManager.cacheRepo.getExportFile(context, "log_cache_buffer", "txt");
        // Starts from no buffer file so the line counts below come only from this test.
        file.delete();
        LogManager.INSTANCE.logAdvertising("0201");
        assertNull(LogManager.buffer);
        // A thousand lines stay in the in-memory buffer; none reach the file yet.
        for (int i = 0; i < 1000; i++) LogManager.logAppState(LogManager.AppState.FOREGROUND);
        assertEquals(1000, LogManager.buffer.split("\n").length);
        LogManager.logAppState(LogManager.AppState.BACKGROUND);
        assertNull(LogManager.buffer);
        assertEquals(1001, Files.readAllLines(file.toPath()).size());
        assertTrue(Files.readAllLines(file.toPath()).get(1000).endsWith(context.getString(2131821466)));
        LogManager.logAppState(LogManager.AppState.STARTED);
        // Flushing by hand writes the single buffered line; the file grows to 1002, so writes
        // append rather than overwrite.
        LogManager.flushBuffer();
        assertEquals("a later flush adds its lines after the earlier ones", 1002, Files.readAllLines(file.toPath()).size());
    }

    /** A row with a timeout leaves the list when it runs out; binding it again restarts the time and adds no second row. */
    @Test
    public void timedRowLeavesTheListWhenItsTimeRunsOut() {
        // DashboardStateBase serves as the list presenter whose items hold the bound rows.
        ItemListPresenter list = new DashboardStateBase();
        ListItemViewModel row = new ListItemViewModel();
        SelectableListViewModel item = new SelectableListViewModel();
        // The item's selected id is set before binding; the timing below shows the row bound with
        // it gets a timeout.
        item.selectedId = 2L;
        list.bindItem(row, item);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // Binding again after 1500 ms restarts the time: if the first timer were still running,
        // the row would be gone by the 2500 ms mark after the rebind, since that timer would then
        // have run 4000 ms.
        list.bindItem(row, item);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // 1500 ms after the rebind the row is still there, and only once.
        assertEquals(Collections.singletonList(row), list.items);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // 2500 ms after the rebind the row has left the list, so the timeout lies between 1500 and
        // 2500 ms.
        assertTrue(list.items.isEmpty());
    }
}
