package app.export3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.modules.ContextModule;
import app.di.modules.GlucoseRepoModule;
import app.device2.SyncStore;
import app.export.SummaryBuilder;
import app.export2.ExportableDataInfo;
import app.glucose3.GlucoseMeasurementData;
import app.glucose3.MeasurementType;
import app.mapper.product.ProductRealmConverter;
import app.mapper3.RealmQuameTorMapper;
import app.measurement.MeasurementRepository;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.profile.store.ProfileSource;
import app.realm.mapper.DayMapper;
import app.realm.mapper.SessionMapper;
import app.realmdb.UserRealmProvider;
import app.repository.WeightRepository;
import app.response.CommentData;
import app.scale.convert.ScaleRecordConverter;
import app.store2.ReportRecordStore;
import app.sync.SyncInfoData;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import kotlin.Pair;
import mapping.MappingRepository;
import measurement.types.MeasurementCategory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quavinex.QuavinexMeasurementData;
import scale.mapper.MeasurementRealmMapper;
import sync.ReadableStore;

/**
 * The summary the export sheet opens on (SummaryBuilder.buildSummary): per category the number of stored entries,
 * the dates of the oldest and newest entries, and the HbA1c count, read from the signed-in user's database through
 * the stores the Dagger component builds on the user realm provider (cases 190, 118, 93, 197, 198).
 */
@RunWith(RobolectricTestRunner.class)
public class ExportSummaryTest {
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    private final MeasurementRealmMapper pulseOxy = new MeasurementRealmMapper(database);
    private final SyncStore glucose = GlucoseRepoModule.provideGlucoseMeasurementDatabaseRepo(database);
    private final ReportRecordStore comments = new ReportRecordStore(database);
    private final AdditionalMeasurementInfoData info = new AdditionalMeasurementInfoData("after the run",
            Collections.emptyList(), new MeasurementDeviceData(7, "PO 60", "android"));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    // The ECG store is not in the tree yet (case 102 builds RecordMapper, which is no ReadableStore): it stands empty.
    @SuppressWarnings("unchecked")
    private static <T> T emptyStore(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getName().equals("count") ? 0L : null);
    }

    private SummaryBuilder summary() {
        MeasurementRepository measurements = new MeasurementRepository(new MappingRepository(database), glucose,
                pulseOxy, new WeightRepository(database), new ScaleRecordConverter(database), new DayMapper(database),
                new SessionMapper(database), new RealmQuameTorMapper(database), emptyStore(ReadableStore.class),
                ContextModule.provideWaterDatabase(database));
        return new SummaryBuilder(null, measurements, comments, new ProductRealmConverter(database), glucose,
                null, null, null, null, null);
    }

    private QuavinexMeasurementData oxy(String id, long start, SyncInfoData syncInfo) {
        return new QuavinexMeasurementData(id, 99, 93, 96, 64, start, start + 600, syncInfo, info);
    }

    private static GlucoseMeasurementData sugar(String id, Double hbA1c) {
        return new GlucoseMeasurementData(id, 5.4f, MeasurementType.BEFORE_MEAL, null, hbA1c, null, null,
                new SyncInfoData(10L, 20L), new AdditionalMeasurementInfoData(null, Collections.emptyList(), null));
    }

    /** Nothing stored: no category, no HbA1c, and the sheet's range is today. */
    @Test
    public void anEmptyDatabaseGivesNoCategoriesAndTodayAsTheRange() {
        long before = System.currentTimeMillis();
        ExportableDataInfo empty = summary().buildSummary();
        long after = System.currentTimeMillis();
        assertEquals(Collections.emptyList(), empty.categoryDataSize);
        assertEquals(0L, empty.hba1cDataSize);
        assertTrue(before <= empty.minDate && empty.minDate <= empty.maxDate && empty.maxDate <= after);
    }

    /**
     * Stored glucose readings, pulse-oximetry sessions and comments are counted per category (deleted ones not),
     * the readings with an HbA1c value are counted apart, and the range runs from the oldest to the newest entry.
     */
    @Test
    public void storedEntriesAreCountedPerCategoryAndSpanTheRange() {
        glucose.saveAll(Arrays.asList(sugar("1700000000", 6.1), sugar("1700100000", null)));

        QuavinexMeasurementData monday = oxy("1700200000", 1700200000L, new SyncInfoData(1700300000L, 1700400000L));
        QuavinexMeasurementData tuesday = oxy("1700286400", 1700286400L, new SyncInfoData(null, 1700500000L));
        QuavinexMeasurementData wrong = oxy("1700250000", 1700250000L, new SyncInfoData(1700300000L, 1700400000L));
        pulseOxy.saveAll(Arrays.asList(monday, tuesday, wrong));
        pulseOxy.deleteByIds(Collections.singletonList("1700250000"));
        // Each value reads back from its own column: the measurement end and both sync stamps stay apart.
        assertEquals(monday, pulseOxy.getByKey("1700200000"));
        assertEquals(Collections.singletonList(tuesday), pulseOxy.getFrom(1700450000L));

        CommentData note = new CommentData("1700150000", "felt dizzy", new SyncInfoData(1700160000L, 1700170000L));
        CommentData later = new CommentData("1700900000", "better", new SyncInfoData(null, 1700910000L));
        comments.saveAll(Arrays.asList(later, note));
        assertEquals(note, comments.getByKey("1700150000"));

        ExportableDataInfo info = summary().buildSummary();
        assertEquals(Arrays.asList(new Pair<>(MeasurementCategory.BLOOD_GLUCOSE, 2L),
                new Pair<>(MeasurementCategory.PULSE_OXY, 2L), new Pair<>(MeasurementCategory.COMMENT, 2L)),
                info.categoryDataSize);
        assertEquals("readings with an HbA1c value", 1L, info.hba1cDataSize);
        assertEquals("the oldest stored entry", 1_700_000_000_000L, info.minDate);
        assertEquals("the newest stored entry", 1_700_900_000_000L, info.maxDate);
    }
}
