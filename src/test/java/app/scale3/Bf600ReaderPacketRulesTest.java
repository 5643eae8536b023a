package app.scale3;

import static org.junit.Assert.*;

import app.device.model.DeviceType;
import app.measurement3.MeasurementDeviceData;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bf600Reader as the BF600 sync and take-measurement repos call it: parseRaw for the basic scales (two packets),
 *  parseAll for the BF105 series (five packets, each analysis packet used only when its size and marker fit). */
@RunWith(RobolectricTestRunner.class)
public class Bf600ReaderPacketRulesTest {
    private static final Bf600Reader READER = Bf600Reader.instance;

    /** 80 kg (raw 16000) at 2025-03-14 07:05:00 UTC, user 1, BMI 24.5, height 175.5. */
    private static byte[] weight() {
        return new byte[]{0, (byte) 16000, (byte) (16000 >> 8), (byte) 2025, (byte) (2025 >> 8), 3, 14, 7, 5, 0, 1,
                (byte) 245, 0, (byte) 1755, (byte) (1755 >> 8)};
    }

    /** Fat 25 %, bmr 8374 kJ, muscle 40 %, soft lean 55 kg, water mass as given (raw x 0.005 kg), impedance 500. */
    private static byte[] body(int waterRaw) {
        return packet(new byte[2], 250, 8374, 400, 11000, waterRaw, 5000);
    }

    /** The leading bytes (marker, then any single-byte value), then 16-bit little-endian values. */
    private static byte[] packet(byte[] head, int... values) {
        byte[] p = Arrays.copyOf(head, head.length + 2 * values.length);
        for (int i = 0; i < values.length; i++) {
            p[head.length + 2 * i] = (byte) values[i];
            p[head.length + 2 * i + 1] = (byte) (values[i] >> 8);
        }
        return p;
    }

    /** The basic-scale path: BF980 and BF500 get a heart analysis (no packet carries its values, so it is empty), other
     *  scales none; the water share is taken of the weight, and a water mass of 0 gives no share rather than 0 %. */
    @Test
    public void basicScalesGetTheHeartAnalysisOnlyOnBf980AndBf500() {
        MeasurementDeviceData device = new MeasurementDeviceData(null, "scale-1", "Android");
        long before = System.currentTimeMillis() / 1000;
        for (DeviceType type : new DeviceType[]{DeviceType.BF980, DeviceType.BF500}) {
            WeightMeasurement m = READER.parseRaw(type, weight(), body(9000), device);
            TypeThreeBodyAnalysis heart = m.typeThreeBodyAnalysis;
            assertNotNull(type.name(), heart);
            assertNull(heart.metabolicAge);
            assertNull(heart.pulse);
            assertNull(heart.visceral);
            assertNull(m.typeOneBodyAnalysis);
            assertNull(m.typeTwoBodyAnalysis);
            assertEquals(45.0f / 80.0f * 100, m.bodyWaterPercentage, 1e-3f);
            assertSame(device, m.additionalData.device);
            assertNull(m.syncInfo.syncUpdate);
            assertTrue(m.syncInfo.itemUpdate >= before && m.syncInfo.itemUpdate <= System.currentTimeMillis() / 1000 + 1);
        }
        WeightMeasurement bf600 = READER.parseRaw(DeviceType.BF600, weight(), body(0), device);
        assertNull(bf600.typeThreeBodyAnalysis);
        assertNull(bf600.bodyWaterPercentage);
        assertEquals(80.0f, bf600.weight, 1e-3f);
    }

    /** A BF1000 fat packet of the right size but another marker, or a muscle packet one byte short, is dropped: its
     *  values (and the visceral value from the fat packet) stay empty while the other packet's values still land;
     *  a BF105 analysis packet with the marker but one byte short leaves both halves empty. */
    @Test
    public void analysisPacketsWithoutTheirMarkerOrSizeAreDropped() {
        byte[] none = new byte[0];
        byte[] fat = packet(new byte[]{126, 85}, 210, 220, 230, 240, 250);
        byte[] muscle = packet(new byte[]{62}, 310, 320, 330, 340, 350);

        byte[] otherMarker = fat.clone();
        otherMarker[0] = 127;
        TypeTwoBodyAnalysis noFat = READER.parseAll(DeviceType.BF1000, weight(), body(9000), none, otherMarker, muscle, null).typeTwoBodyAnalysis;
        assertNull(noFat.visceral);
        assertNull(noFat.armLeft.fat);
        assertNull(noFat.torso.fat);
        assertEquals(31.0, noFat.armLeft.muscle, 1e-5);
        assertEquals(33.0, noFat.torso.muscle, 1e-5);

        TypeTwoBodyAnalysis noMuscle = READER.parseAll(DeviceType.BF1000, weight(), body(9000), none, fat,
                Arrays.copyOf(muscle, 10), null).typeTwoBodyAnalysis;
        assertEquals(8.5, noMuscle.visceral, 1e-5);
        assertEquals(25.0, noMuscle.legRight.fat, 1e-5);
        assertNull(noMuscle.legRight.muscle);

        byte[] shortHalves = Arrays.copyOf(packet(new byte[]{30}, 250, 300, 350, 400), 8);
        WeightMeasurement bf105 = READER.parseAll(DeviceType.BF105, weight(), body(9000), shortHalves, none, none, null);
        assertNull(bf105.typeOneBodyAnalysis.upper.fat);
        assertNull(bf105.typeOneBodyAnalysis.lower.muscle);
        assertNull(bf105.typeTwoBodyAnalysis);
    }
}
