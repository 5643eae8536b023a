/*
 * Covers the log rolling over once its buffer file passes 2.5 MB, the masking of protected
 * Bluetooth writes, deleting export files by extension, keeping one legal text per document type,
 * and DailyContentManager before a heart-matters cycle has started. The fields build a
 * DocumentFileStore on the general Realm, a user Realm for "u1" through a proxy profile source,
 * and a ContentRepository. The @After method resets LogManager's static buffer and Bluetooth flag,
 * clears the content store and deletes both Realm files, since static fields and files on disk
 * outlive the test instance.
 */
package app.dashboard.chart;

import static org.junit.Assert.*;

import android.app.Application;
import app.alarm3.AlarmScheduler;
import app.alarm3.HeartReminderController;
import app.article.DailyContentManager;
import app.content.ContentRepository;
import app.dbcache.TextRecord;
import app.device.store.DocumentFileStore;
import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.goals.realm.SleepGoalStore;
import app.keyvalue.RealmUserRepository;
import app.product.model.ProductCardiolyseData;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.profile.store.ProfileSource;
import app.realmdb.GeneralRealmProvider;
import app.realmdb.RalviRoRealmProvider;
import app.realmdb.UserRealmProvider;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import document.DocumentType;
import document.LegalContent;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import legal.LegalFrontendResponse;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recordmapping.RecordMapper;

/** The log file rolling over past 2.5 MB (LogManager on DocumentFileStore, set up as App.onCreate does), the export
 *  files and kept legal texts of DocumentFileStore as the component builds it, and the heart-matters cycle before it
 *  has a start (DailyContentManager as the component builds it). */
@RunWith(RobolectricTestRunner.class)
public class LogRolloverAndDocumentFilesTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final GeneralRealmProvider general = new GeneralRealmProvider();
    private final DocumentFileStore files = new DocumentFileStore(context, general);
    private final UserRealmProvider userDb = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final ContentRepository store = new ContentRepository(context, new RalviRoRealmProvider());

    @After
    public void delete() {
        LogManager.buffer = null; LogManager.bufferedCount = 0; LogManager.bluetoothLogEnabled = false;
        store.clear();
        Realm.deleteRealm(userDb.createUserConfig(userDb.buildUserFileName("u1")));
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    /** Past 2.5 MB the buffer file replaces the main log and is dropped; protected Bluetooth writes are masked. */
    @Test
    public void aFullBufferFileReplacesTheMainLog() throws Exception {
        LogManager.application = context;
        LogManager.cacheRepo = files;
        // Bluetooth logging is on, so the write below produces a line instead of being dropped.
        LogManager.bluetoothLogEnabled = true;
        File buffer = files.getExportFile(context, "log_cache_buffer", "txt");
        File log = files.getExportFile(context, "log_cache", "txt");
        buffer.delete();
        // An older main log is written first so the test can show it is replaced, not appended to.
        files.saveRecord("log_cache", "txt", "older log", false);
        // 2621440 characters is 2.5 × 1024 × 1024, so the buffer file already holds 2.5 MB before
        // one more line is added to it.
        char[] full = new char[2621440];
        Arrays.fill(full, 'a');
        files.saveRecord("log_cache_buffer", "txt", new String(full), false);

        // The final true marks the write as protected, so its payload must not appear in the log.
        LogManager.INSTANCE.logBluetoothWrite("0a0b", "2a9d", true);
        LogManager.flushBuffer();
        assertFalse("the buffer file is dropped", buffer.exists());
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        // The flushed line was appended to the buffer file, which then became the main log: its
        // content is the 2.5 MB of 'a', a newline, and the new line.
        assertTrue("the main log is replaced by the buffer file", text.startsWith(new String(full) + "\n"));
        // Skips the 2.5 MB of 'a' and its newline, leaving only the flushed line.
        String line = text.substring(full.length + 1);
        // Each line starts with a timestamp whose milliseconds follow the seconds after a colon.
        assertTrue(line, line.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:\\d{3} .*"));
        // The payload is written as "XX" in the formatted text, alongside the characteristic
        // "2a9d".
        assertTrue(line, line.endsWith(" " + context.getString(2131821477) + " " + context.getString(2131821485) + " "
                + context.getString(2131821488, "XX", "2a9d")));
        assertFalse("the protected payload is not logged", text.contains("0a0b"));

        LogManager.logAppState(LogManager.AppState.STARTED);
        LogManager.flushBuffer();
        // After the rollover the buffer file was dropped, so this flush starts a new one holding
        // just one line.
        assertEquals("the next flush starts a new buffer file", 1, Files.readAllLines(buffer.toPath()).size());
    }

    /** Deleting by extension removes just those temp files; a kept legal text is replaced, one row per document type. */
    @Test
    public void exportFilesGoByExtensionAndLegalTextsAreReplaced() {
        files.saveRecord("report1", "pdf", "%PDF", false);
        files.saveRecord("report2", "pdf", "%PDF", false);
        files.saveRecord("log", "txt", "lines", false);
        // Removes only the files with the pdf extension; the txt file stays.
        files.delete(context, "pdf");
        assertFalse(files.getExportFile(context, "report1", "pdf").exists());
        assertFalse(files.getExportFile(context, "report2", "pdf").exists());
        assertTrue(files.getExportFile(context, "log", "txt").exists());
        // exists deletes the named text file and reports whether there was one, so a second call
        // returns false.
        assertTrue("the named text file is deleted", files.exists(context, "log"));
        assertFalse(files.getExportFile(context, "log", "txt").exists());
        assertFalse("nothing left to delete", files.exists(context, "log"));

        // Before anything is transferred there is no kept imprint, so convert gives null.
        assertNull("nothing kept yet", files.convert(DocumentType.IMPRINT_DOCUMENT));
        files.transfer(new LegalFrontendResponse("Imprint", "<p>1</p>", "v1"), DocumentType.IMPRINT_DOCUMENT);
        // A second imprint replaces the first, so only its content and version are read back.
        files.transfer(new LegalFrontendResponse("Imprint", "<p>2</p>", "v2"), DocumentType.IMPRINT_DOCUMENT);
        files.transfer(new LegalFrontendResponse("Privacy", "<p>P</p>", "p1"), DocumentType.PRIVACY_POLICY);
        LegalContent kept = files.convert(DocumentType.IMPRINT_DOCUMENT);
        assertEquals(Arrays.asList("<p>2</p>", "v2"), Arrays.asList(kept.getContent(), kept.getVersion()));
        assertEquals("<p>P</p>", files.convert(DocumentType.PRIVACY_POLICY).getContent());
        try (Realm realm = general.getRealm()) {
            // Two document types give two rows, even though three texts were transferred;
            // try-with-resources closes the Realm instance.
            assertEquals(2, realm.where(TextRecord.class).findAll().size());
        }
    }

    /** Without a start time the cycle has not begun: not active, no impulse or day entry, recipe category. */
    @Test
    public void aCycleWithoutAStartTimeIsNotActive() {
        // The scheduler proxy returns null for every call.
        HeartReminderController reminder = new HeartReminderController((AlarmScheduler) Proxy.newProxyInstance(
                AlarmScheduler.class.getClassLoader(), new Class<?>[]{AlarmScheduler.class},
                (proxy, method, args) -> null), new SleepGoalStore(userDb));
        RealmUserRepository users = new RealmUserRepository(userDb, general);
        DailyContentManager content = new DailyContentManager(store, null, users, reminder, new RecordMapper(userDb));
        List<RalviRoArticle> impulses = new ArrayList<>();
        // Thirty impulses, with ids 1 to 30, one for each day of the cycle.
        for (int id = 1; id <= 30; id++) impulses.add(new RalviRoArticle(id, "Impulse " + id, "text"));
        store.update(MatterOfHeartsCategory.IMPULSE_OF_DAY, impulses);
        store.deleteByKey(Locale.getDefault().getLanguage());
        long now = System.currentTimeMillis() / 1000;
        // The product data has heart-matters enabled, given the current time in seconds, yet the
        // asserts show no cycle has begun.
        users.setLoginState(new ProductData(new ProductCardiolyseData(false, 0, 0L),
                new ProductMatterOfHeartsData(true, now, null, null)));

        // The day of the cycle comes out above 30, past every impulse stored.
        assertTrue(content.getDayOfCycle() > 30);
        assertFalse(content.isWithinActivePeriod());
        // Outside the active period the daily category is the recipe one.
        assertEquals(MatterOfHeartsCategory.ENJOY_HEALTHY, content.getDailyCategory());
        assertNull("no impulse outside the 30 days", content.createImpulseCard(context, item -> kotlin.Unit.INSTANCE));
        // The day number is narrowed to int; there is no entry for a day beyond the 30.
        assertNull(content.getDayEntry((int) content.getDayOfCycle()));
    }
}
