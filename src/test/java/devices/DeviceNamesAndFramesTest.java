package devices;

import static org.junit.Assert.*;

import app.bf700.UnknownMeasurementData;
import app.bf700.WeightMeasurementData;
import app.bf700.WeightMeasurementFrame;
import app.billing.ModelConverters;
import app.btsearch.*;
import app.device.mapping.DeviceModelNames;
import app.device.model.DeviceType;
import app.measurement2.MeasurementSource;
import app.result2.Result;
import com.juul.kable.AndroidAdvertisement;
import devicesearch.DeviceSearchCombiner;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scan names to device models (as the Kable search maps advertisements), the BF700 measurement frames (as the
 *  BF700 steps read them) and the search combiner the component builds over the Kable and RxAndroidBle searches. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNamesAndFramesTest {

    private static AndroidAdvertisement advert(String name) {
        return (AndroidAdvertisement) Proxy.newProxyInstance(AndroidAdvertisement.class.getClassLoader(),
                new Class<?>[]{AndroidAdvertisement.class}, (p, m, a) ->
                        m.getName().equals("getPeripheralName") ? name : m.getName().equals("getAddress") ? "00:11:22:33:44:55" : null);
    }

    /** Every model is found again under each name it is searched by (GS435 included), only exact names count,
     *  and the scan filters accept a device by its model (and address when paired). */
    @Test
    public void advertisedNamesResolveToTheirModels() {
        for (DeviceType type : DeviceType.values()) {
            List<String> names = DeviceModelNames.toDiscoverNames(type);
            assertFalse(type.name(), names.isEmpty());
            for (String name : names) assertSame(name, type, DeviceModel.Companion.fromName(name));
        }
        assertEquals(Arrays.asList("BF700", "Obbetia BF700"), DeviceModelNames.toDiscoverNames(DeviceType.BF700));

        BTFoundDevice found = ModelConverters.toScanDevice(advert("PR102"));
        assertEquals(DeviceType.AS80, found.getDeviceType());
        assertEquals("PR102", found.getDeviceDiscoverName());
        assertEquals("00:11:22:33:44:55", found.getMacAddress());
        assertEquals(DeviceType.GS435, ModelConverters.toScanDevice(advert("GS435")).getDeviceType());
        assertNull(ModelConverters.toScanDevice(advert("BM85"))); // the monitor advertises "Obbetia BM85"
        assertNull(ModelConverters.toScanDevice(advert(null)));

        BtSearchFilter bf700 = new BtSearchFilter.FilterDevice(DeviceType.BF700);
        assertTrue(ModelConverters.matchesScanFilter(advert("Obbetia BF700"), bf700));
        assertFalse(ModelConverters.matchesScanFilter(advert("Obbetia BF710"), bf700));
        assertFalse(ModelConverters.matchesScanFilter(advert(null), bf700));
        BtSearchFilter paired = new BtSearchFilter.FilterPairedDevices(Collections.singletonList(
                new BtSearchFilterPairedDevice(DeviceType.SERIES800, "00:11:22:33:44:55")));
        assertTrue(ModelConverters.matchesScanFilter(advert("SERIES800"), paired));
        assertFalse(ModelConverters.matchesScanFilter(advert("SERIES800W"), paired)); // BC87W, another model
        assertFalse(ModelConverters.matchesScanFilter(advert("unknown"), paired));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** A BF700 measurement split over two 15-byte parts: big-endian fields, body water spanning both parts,
     *  bytes above 0x7F read unsigned inside a field; the header of an unknown (unassigned) measurement likewise. */
    @Test
    public void bf700FramesDecodeTheirFields() {
        byte[] first = bytes(0xF7, 0x42, 0, 1, 0x65, 0x53, 0xF1, 0x00, 0x06, 0xFE, 0, 0, 0x02, 0x28, 0x00);
        byte[] second = bytes(0xF7, 0x42, 0, 2, 0x1F, 0x01, 0x1C, 0x01, 0xC2, 0x00, 0x09, 0x06, 0x72, 0x01, 0x5E);
        WeightMeasurementFrame frame = WeightMeasurementFrame.parser.parse(first, second);
        WeightMeasurementData data = frame.measurement;
        assertSame(frame.data, data);
        assertEquals(1_700_000_000_000L, data.timeMillis);
        assertEquals(89.5f, data.weight, 1e-4f);          // raw 1790 in 0.05 kg
        assertEquals(55.2f, data.bodyFatPercentage, 1e-4f);
        assertEquals(3.1f, data.bodyWaterPercentage, 1e-4f); // 0x00 from part one, 0x1F from part two
        assertEquals(28.4f, data.musclePercentage, 1e-4f);
        assertEquals(22.5f, data.boneWeight, 1e-4f);
        assertEquals(9, data.bmr);
        assertEquals(1650, data.amr);
        assertEquals(35.0f, data.bmi, 1e-4f);

        UnknownMeasurementData unknown = UnknownMeasurementData.parser.parse(
                bytes(0xF7, 0x47, 3, 0, 2, 0x65, 0x53, 0xF1, 0x00, 0x06, 0xFE, 0x01, 0xF4));
        assertEquals(new UnknownMeasurementData(3, 2, 1_700_000_000, 89.5f, 500), unknown);
    }

    /** A fake search: records what the combiner asks, and reports one device once started. */
    private static final class FakeSearch implements MeasurementSource {
        final MutableSharedFlow<Result<BtSearchResult>> results = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        final List<String> calls = new ArrayList<>();
        final String name;
        FakeSearch(String name) { this.name = name; }
        @Override public SharedFlow<Result<BtSearchResult>> getResults() { return results; }
        @Override public void startSearch(BtSearchFilter filter, long timeout) {
            calls.add("start " + timeout);
            results.tryEmit(new Result.Success<>(new BtSearchResult(new BTFoundDevice("00:11:22:33:44:66", DeviceType.BM54, name, null))));
        }
        @Override public void stop() { calls.add("stop"); }
    }

    /** The device type picks the search; it starts only once its results are collected, and cancel stops the
     *  search last chosen, once. */
    @Test
    public void searchCombinerRunsTheChosenSearch() throws Exception {
        FakeSearch kable = new FakeSearch("kable"), rx = new FakeSearch("rx");
        DeviceSearchCombiner combiner = new DeviceSearchCombiner(kable, rx);

        Flow<Result<BtSearchResult>> flow = combiner.load(BtSearchFilter.FilterAll.INSTANCE, 5_000L, BtDeviceType.KABLE);
        assertEquals(Collections.emptyList(), kable.calls);
        Result<BtSearchResult> first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(flow, c));
        assertEquals("kable", ((Result.Success<BtSearchResult>) first).value.foundDevice.getDeviceDiscoverName());
        combiner.cancel();
        combiner.cancel();
        assertEquals(Arrays.asList("start 5000", "stop"), kable.calls);
        assertEquals(Collections.emptyList(), rx.calls);

        Flow<Result<BtSearchResult>> rxFlow = combiner.load(BtSearchFilter.FilterAll.INSTANCE, 8_000L, BtDeviceType.RX);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(rxFlow, c));
        combiner.cancel();
        assertEquals(Arrays.asList("start 8000", "stop"), rx.calls);
        assertEquals(2, kable.calls.size());
    }
}
