package devices;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import app.ble.connection.BleConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth.search.BluetoothDeviceSearch;
import app.btsearch.BtDeviceType;
import app.btsearch.BtSearchFilter;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.device.sync3.MeasurementDataProcessor;
import app.devicespec.DataTypeSpecProvider;
import app.devicespec.TimeSpecProvider;
import app.measurement2.MeasurementSource;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realmdb.UserRealmProvider;
import app.repository.WeightRepository;
import app.result2.Result;
import app.scale4.ScaleTakeMeasurementUseCaseImpl;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.WeightMeasurement;
import btdevice.usecase.BTDeviceConnectionLogic;
import btdevice.usecase.DeviceSearchAndConnectUseCaseImpl;
import device.model.ScaleUser;
import device.model.ScaleUserProfileData;
import devicesearch.DeviceSearchCombiner;
import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import scale.bf600.repo.BTScaleBF600TakeMeasurementListenerRepoImpl;
import scale.bf600.repo.TakeMeasurementRequestRepo;
import scale.bf700.BF700TakeMeasurementRepo;
import scale.bf700.BTScaleBF700GetMeasurementsRepoImpl;
import app.repository.WeightScaleUserStore;

/**
 * A BF600 scale (the stand-in device playing DeviceTables.Scale on Robolectric's Bluetooth) is found by the app's Kable
 * search from its advertisement, connected over Kable, asked to take a measurement, and the weighing made on it is
 * stored in the user's database: the search, connection, take-measurement and storage classes built as the Dagger
 * component builds them (cases 28, 31, 59, 60, 221-223, 243-246).
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleStandInTest {
    private static final String MAC = "00:1A:2B:3C:4D:5E";
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == String.class ? "u1" : null));

    @Before
    public void bluetoothOn() {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication(); // as App.onCreate sets it
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
    }

    @After
    public void delete() {
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void aWeighingOnTheFoundScaleIsStored() throws Exception {
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        StandInDevice scale = new StandInDevice(context, MAC, table);
        BTDeviceConnectionLogic logic = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(),
                new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
        // The RxAndroidBle search (app.ble.scan.RxBleScanner) is out of the build; the Kable search is the one used here.
        MeasurementSource rxSearch = (MeasurementSource) Proxy.newProxyInstance(MeasurementSource.class.getClassLoader(),
                new Class<?>[]{MeasurementSource.class}, (p, m, a) -> { throw new UnsupportedOperationException("RxAndroidBle search"); });
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl(new DeviceSearchCombiner(
                new BluetoothDeviceSearch(new BluetoothStateProvider(context), new AnalyticsBridge(), context), rxSearch),
                logic, new DispatcherProvider());

        Flow<Result<BleConnection>> found = run(c -> search.observeMeasurements(DeviceType.BF600,
                new BtSearchFilter.FilterDevice(DeviceType.BF600), 0L, BtDeviceType.KABLE, c));
        for (int i = 0; i < 100 && !scale.advertise(); i++) Thread.sleep(50);
        Result<BleConnection> connected = run(c -> FlowKt.first(found, c));
        assertTrue(String.valueOf(connected), connected instanceof Result.Success);
        assertEquals(MAC, ((Result.Success<BleConnection>) connected).value.getAddress());

        TimeSpecProvider measurements = new TimeSpecProvider();
        DataTypeSpecProvider configuration = new DataTypeSpecProvider();
        ScaleTakeMeasurementUseCaseImpl take = new ScaleTakeMeasurementUseCaseImpl(logic,
                new TakeMeasurementRequestRepo(measurements), new BTScaleBF600TakeMeasurementListenerRepoImpl(measurements),
                new BF700TakeMeasurementRepo(configuration), new BTScaleBF700GetMeasurementsRepoImpl(configuration),
                new MeasurementDataProcessor(new WeightRepository(database), new WeightScaleUserStore(database)), new DispatcherProvider());
        ScaleUser user = new ScaleUser(1L, "AB", 631152000L, 178, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
        Flow<Result<WeightMeasurement>> taken = run(c -> take.fetchMeasurement(DeviceType.BF600, user,
                new ScaleUserProfileData(178, 36, Gender.MALE, ActivityLevel.MIDDLE), c));
        LocalDateTime weighedAt = LocalDateTime.of(2026, 11, 2, 7, 30, 15);
        scale.send(table.weighed(new DeviceTables.Scale.Reading(weighedAt, 1, 78.4, 1.78, 21.3, 7380, 41.2, 58.1, 43.5, 512.0)));
        Result<WeightMeasurement> result = run(c -> FlowKt.first(taken, c));
        assertTrue(String.valueOf(result), result instanceof Result.Success);

        WeightMeasurement stored = new WeightRepository(database).getByKey(String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC)));
        assertNotNull("the weighing is stored under its time", stored);
        assertEquals(78.4f, stored.weight, 0.005f);
        assertEquals(78.4f / (1.78f * 1.78f), stored.bmi, 0.05f);
        assertEquals(21.3f, stored.bodyFatPercentage, 0.05f);
        assertEquals(41.2f, stored.muscleMassPercentage, 0.05f);
        assertEquals(43.5f / 78.4f * 100, stored.bodyWaterPercentage, 0.05f);
        assertEquals(7380 / 4.1868f, stored.bmr, 0.5f);
        assertEquals("the scale that measured it", new app.measurement3.MeasurementDeviceData(
                app.device4.DeviceTypeCodes.toDeviceCode(DeviceType.BF600), MAC, 4), stored.additionalData.getDevice());
        // The app asked the scale to measure with the request its step writes.
        assertArrayEquals(new byte[]{0}, scale.written.get(0).value);
    }

    @SuppressWarnings("rawtypes")
    private interface Block {
        Object invoke(Continuation c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> block.invoke((Continuation) c2), c));
    }
}
