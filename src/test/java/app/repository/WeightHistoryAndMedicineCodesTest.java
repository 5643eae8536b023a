/*
 * Checks three things. WeightRepository over user u1's Realm file returns the latest measurement
 * up to a cutoff and the one before it, and keeps medicines stored with a measurement.
 * MedicationConverter turns medicine units, dose forms and routes into numeric JSON codes and
 * back, falling back on unknown codes. The error handler installed when BluetoothDeviceManager is
 * constructed is checked through RxJavaPlugins.onError, with the thread's uncaught-exception
 * handler swapped for a recorder. tearDown deletes the database file, resets RxJava's plugins and
 * restores the thread's original handler.
 */
package app.repository;

import static org.junit.Assert.*;

import app.ble.steps.BluetoothDeviceManager;
import app.json.MedicineJson;
import app.mapper.MedicationConverter;
import app.measurement3.AdditionalMeasurementInfoData;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import com.polidea.rxandroidble2.exceptions.BleException;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import com.polidea.rxandroidble2.*;
import com.polidea.rxandroidble2.scan.*;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Pair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The weight history a sync looks back on (WeightRepository.loadMeasurementsSince), medicines kept with a weight
 * measurement and their numeric JSON codes (MedicationConverter), and the BLE error handler BluetoothDeviceManager
 * installs (CallbackAdapter.callback6).
 */
@RunWith(RobolectricTestRunner.class)
public class WeightHistoryAndMedicineCodesTest {
    /**
     * A proxy ProfileSource answers "u1" to getUserId and null to every other method.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "u1" : null));
    /**
     * Captured when the test instance is created, before the BLE test replaces it, so tearDown can
     * put it back.
     */
    private final Thread.UncaughtExceptionHandler previousHandler = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
        // Removes the error handler installed by BluetoothDeviceManager so later tests see
        // RxJava's default handling.
        RxJavaPlugins.reset();
        Thread.currentThread().setUncaughtExceptionHandler(previousHandler);
    }

    /**
     * Builds a measurement whose id is the given second and whose only other data are the weight,
     * mode NONE, fixed sync info and optional medicines.
     */
    private static WeightMeasurement weight(String seconds, float kg, List<MedicineData> medicines) {
        return new WeightMeasurement(seconds, kg, null, null, null, null, null, null, null, null, WeightUserMode.NONE,
                null, null, null, new SyncInfoData(1L, 2L), new AdditionalMeasurementInfoData(null, medicines, null));
    }

    /** The latest measurement at or before the cutoff (whole seconds, inclusive) and the one before it. */
    @Test
    public void historyGivesTheLatestMeasurementUpToTheCutoffAndTheOneBefore() {
        WeightRepository weights = new WeightRepository(database);
        // Stored out of order, so the lookups below must order by id themselves.
        weights.replaceAll(Arrays.asList(weight("300", 80f, null), weight("100", 82f, null), weight("200", 81f, null)));

        // 250_999 is read as second 250. The latest measurement at or before it is "200", and the
        // one before that is "100".
        Pair<WeightMeasurement, WeightMeasurement> mid = weights.loadMeasurementsSince(250_999L);
        assertEquals("200", mid.getFirst().id);
        assertEquals(81f, mid.getFirst().weight, 0f);
        assertEquals("100", mid.getSecond().id);

        // 300_900 is read as second 300, so "300" itself is included.
        Pair<WeightMeasurement, WeightMeasurement> atLast = weights.loadMeasurementsSince(300_900L);
        assertEquals("a measurement in the cutoff's second counts", "300", atLast.getFirst().id);
        assertEquals("200", atLast.getSecond().id);

        // Second 150 reaches only "100", so the earlier slot of the pair is null.
        Pair<WeightMeasurement, WeightMeasurement> first = weights.loadMeasurementsSince(150_000L);
        assertEquals("100", first.getFirst().id);
        assertNull("nothing before the first one", first.getSecond());
    }

    /** An empty store says it is empty and has no history to look back on; a stored measurement makes it non-empty. */
    @Test
    public void anEmptyStoreIsEmptyAndHasNoHistory() {
        WeightRepository weights = new WeightRepository(database);
        assertTrue(weights.isEmpty());
        // With nothing stored the whole result is null, not a pair of nulls.
        assertNull(weights.loadMeasurementsSince(300_000L));
        weights.replaceAll(Collections.singletonList(weight("300", 80f, null)));
        assertFalse(weights.isEmpty());
    }

    /** Medicines taken with a measurement are stored with it and read back with every value in its place. */
    @Test
    public void medicinesOfAMeasurementAreStoredAndReadBack() {
        WeightRepository weights = new WeightRepository(database);
        // The id is empty. The spray, built next, leaves its frequency, reason and trailing fields
        // null.
        MedicineData pill = new MedicineData("", "Ramipril", 5.0, DoseUnit.MG, 1.0, DoseForm.TABLET, "daily",
                Route.ORAL, "blood pressure", null, null);
        MedicineData spray = new MedicineData("", "Nasivin", 0.05, DoseUnit.PERCENT, 2.0, DoseForm.SPRAY, null,
                Route.NASAL, null, null, null);
        weights.replaceAll(Collections.singletonList(weight("400", 79f, Arrays.asList(pill, spray))));

        // Medicines come back in the order saved, inside the measurement's extra info.
        List<MedicineData> back = weights.getByKey("400").additionalData.medicines;
        assertEquals(2, back.size());
        MedicineData first = back.get(0);
        assertEquals("Ramipril", first.name);
        assertEquals(5.0, first.strength, 0);
        assertSame(DoseUnit.MG, first.unit);
        assertEquals(1.0, first.dose, 0);
        assertSame(DoseForm.TABLET, first.dosageForm);
        assertEquals("daily", first.frequency);
        assertSame(Route.ORAL, first.intake);
        assertEquals("blood pressure", first.reason);
        MedicineData second = back.get(1);
        assertEquals("Nasivin", second.name);
        assertSame(DoseUnit.PERCENT, second.unit);
        assertSame(DoseForm.SPRAY, second.dosageForm);
        assertSame(Route.NASAL, second.intake);
        assertNull(second.frequency);
        assertNull(second.reason);
    }

    /** Every unit, dose form and route survives the JSON codes both ways; unknown codes fall back to MG, TABLET, ORAL. */
    @Test
    public void medicineCodesRoundTripAndUnknownCodesFallBack() {
        // Tries every unit with every route. The dose form for each pair is picked by (unit
        // ordinal × 7 + route ordinal) modulo the number of forms; for example, unit 1 with route
        // 2 picks form 9 modulo that count. The loop below covers every form directly.
        for (DoseUnit unit : DoseUnit.values()) {
            for (Route route : Route.values()) {
                DoseForm form = DoseForm.values()[(unit.ordinal() * 7 + route.ordinal()) % DoseForm.values().length];
                MedicineData medicine = new MedicineData("1", "m", 2.5, unit, 3.0, form, "x", route, "r", "c", null);
                // A conversion to the JSON model and back must give the same enums and the same
                // strength and dose.
                MedicineJson json = MedicationConverter.toModel(medicine);
                MedicineData back = MedicationConverter.toEntity(json);
                assertSame(unit, back.unit);
                assertSame(route, back.intake);
                assertSame(form, back.dosageForm);
                assertEquals(2.5, back.strength, 0);
                assertEquals(3.0, back.dose, 0);
            }
        }
        for (DoseForm form : DoseForm.values()) {
            assertSame(form, MedicationConverter.formFromCode(MedicationConverter.formToCode(form)));
        }
        // Codes outside the known range fall back: 10 and -1 give MG, 27 gives TABLET and 12 gives
        // ORAL.
        assertSame(DoseUnit.MG, MedicationConverter.unitFromCode(10));
        assertSame(DoseUnit.MG, MedicationConverter.unitFromCode(-1));
        assertSame(DoseForm.TABLET, MedicationConverter.formFromCode(27));
        assertSame(Route.ORAL, MedicationConverter.routeFromCode(12));

        // A medicine read from JSON keeps its comment and gets the current UTC second as its id.
        long before = System.currentTimeMillis() / 1000;
        // The test expects these codes to give CFU_PER_ML, UNITS and UNDER_TONGUE.
        MedicineData read = MedicationConverter.toEntity(new MedicineJson("m", 1, 0, 1, 26, null, 11, null, "note", null, null, null));
        assertSame(DoseUnit.CFU_PER_ML, read.unit);
        assertSame(DoseForm.UNITS, read.dosageForm);
        assertSame(Route.UNDER_TONGUE, read.intake);
        assertEquals("note", read.comment);
        long id = Long.parseLong(read.id);
        // The id must fall between the seconds read before and after the conversion, inclusive.
        assertTrue(id >= before && id <= System.currentTimeMillis() / 1000);
    }

    /** The handler BluetoothDeviceManager installs drops undeliverable BLE errors and passes every other error on. */
    @Test
    public void bleManagerErrorHandlerSwallowsOnlyUndeliverableBleErrors() {
        // Only the constructor's side effect is used: it installs the RxJava error handler. The
        // stub client returns READY and grants permissions, and its other methods return null.
        new BluetoothDeviceManager(new RxBleClient() {
            public Observable<ScanResult> scanBleDevices(ScanSettings settings, ScanFilter... filters) { return null; }
            public Observable<RxBleScanResult> scanBleDevices(UUID... uuids) { return null; } public RxBleDevice getBleDevice(String mac) { return null; }
            public Set<RxBleDevice> getBondedDevices() { return null; } public Set<RxBleDevice> getConnectedPeripherals() { return null; }
            public BackgroundScanner getBackgroundScanner() { return null; } public Observable<State> observeStateChanges() { return null; }
            public State getState() { return State.READY; } public boolean isScanRuntimePermissionGranted() { return true; }
            public boolean isConnectRuntimePermissionGranted() { return true; } public String[] getRecommendedScanRuntimePermissions() { return null; }
            public String[] getRecommendedConnectRuntimePermissions() { return null; } });
        List<Throwable> crashes = new ArrayList<>();
        // Errors that would reach the thread's handler are recorded instead of ending the thread.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));

        // A stream already disposed when the link drops: RxJava wraps it as undeliverable.
        RxJavaPlugins.onError(new BleException("link lost"));
        assertEquals(Collections.emptyList(), crashes);

        IOException io = new IOException("disk");
        // An IOException is wrapped the same way, but the handler passes it on. The recorded error
        // is the wrapper, with the IOException as its cause.
        RxJavaPlugins.onError(io);
        assertFalse(crashes.isEmpty());
        assertSame(io, crashes.get(0).getCause());

        crashes.clear();
        IllegalStateException bug = new IllegalStateException("bug");
        // RxJava counts IllegalStateException as a bug and does not wrap it, so the exact instance
        // reaches the thread's handler.
        RxJavaPlugins.onError(bug);
        assertSame(bug, crashes.get(0));
    }
}
