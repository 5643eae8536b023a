/*
 * Runs Dm20DefaultSettingsFetcher.createSettingsRequest on three stored plans and checks the exact
 * bytes it writes. The plans reach the fetcher through a repository proxy that answers every call
 * with the same list. The connection proxy turns each writeCharacteristic call into one text entry
 * in written, so the order of the list is the order of the writes. The sync data in the returned
 * pair must carry the same plans.
 */
package app.dm20;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import app.dashboard.chart.LogManager;
import app.database.DatabaseHolder;
import app.drink.QuameTorDataRepo;
import app.drink.WaterRepo;
import app.water.model.QuameTorData;
import app.water.model.RemindType;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DM20 drinking plans as Dm20DefaultSettingsFetcher writes them: the stored plans, each one record on the custom
 *  settings characteristic, over a stand-in connection. */
@RunWith(RobolectricTestRunner.class)
public class Dm20PlanWriteTest {
    /**
     * Filled by the connection proxy, one Arrays.toString form for each byte array written.
     */
    private final List<String> written = new ArrayList<>();

    /**
     * Every method of the returned proxy returns answer, whatever its name or arguments, so a
     * repository built here hands out the plan list, or null, for all its calls.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer);
    }

    /** Each stored plan goes out as 1, id, goal and offset low byte first, hour, minute, reminder minutes, remind type
     *  and the day mask; three plans make three records. */
    @Test
    public void theStoredPlansAreWrittenOneRecordEach() {
        LogManager.application = RuntimeEnvironment.getApplication();
        List<QuameTorData> plans = Arrays.asList(
                new QuameTorData(1, "Morning", 250, 30, 8, 0, 15, RemindType.LED, new HashSet<>(Arrays.asList(0, 2, 6))),
                new QuameTorData(2, "Noon", 500, 0, 12, 30, 30, RemindType.BEEP, Collections.singleton(1)),
                new QuameTorData(3, "Evening", 100, 0, 19, 45, 60, RemindType.NONE, Collections.emptySet()));
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("6AB9AAD1-AD5B-4F5F-9C29-5C7A7576E3F0"), 0, 0));
        RxBleConnection drinkManager = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (p, m, a) -> {
                    // Any other connection call fails the test, so the fetcher may only write.
                    if (!m.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(m.getName());
                    written.add(Arrays.toString((byte[]) a[1]));
                    return Single.just(a[1]);
                });
        Dm20DefaultSettingsFetcher fetcher = new Dm20DefaultSettingsFetcher(new DatabaseHolder(stub(QuameTorDataRepo.class, plans),
                stub(WaterRepo.class, null)));

        Pair<WaterSyncData, BluetoothGattService> done = fetcher.createSettingsRequest(new WaterSyncData(), service, drinkManager).blockingGet();
        // Worked from the first plan: goal 250 is 0xFA, which prints as the signed byte -6,
        // followed by 0. Its day set {0, 2, 6} gives 1 + 4 + 64 = 69. The second plan's goal of
        // 500 splits into 0xF4 (-12) and 1, and its day 1 gives 2.
        assertEquals(Arrays.asList("[1, 1, -6, 0, 30, 0, 8, 0, 15, 1, 69]", "[1, 2, -12, 1, 0, 0, 12, 30, 30, 2, 2]",
                "[1, 3, 100, 0, 0, 0, 19, 45, 60, 0, 0]"), written);
        assertEquals(plans, done.getFirst().plans);
    }
}
