package app.bodyscale;

import static org.junit.Assert.*;

import app.elrario.BTDevice;
import app.scale3.Bf600Reader;
import app.weight.AnalysisData;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.WeightMeasurement;
import io.reactivex.subjects.BehaviorSubject;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BF600-family measurement job as WeightScaleLogic (pending) runs it after a successful take: the first packet of each
 *  size goes to its parser (AnalysisBodyModel for BF105/BF1000, HeartRateModel for BF980/BF500), and
 *  MeasurementFactory.instance.build joins them into the WeightMeasurement that is stored and synced. */
@RunWith(RobolectricTestRunner.class)
public class Bf600PacketMeasurementTest {
    private static final double EPS = 1e-4;

    /** A packet: flag byte, then the given little-endian 16-bit values, then any trailing single bytes. */
    private static byte[] packet(int flag, int[] shorts, int... tail) {
        byte[] b = new byte[1 + 2 * shorts.length + tail.length];
        b[0] = (byte) flag;
        for (int i = 0; i < shorts.length; i++) { b[1 + 2 * i] = (byte) shorts[i]; b[2 + 2 * i] = (byte) (shorts[i] >> 8); }
        for (int i = 0; i < tail.length; i++) b[1 + 2 * shorts.length + i] = (byte) tail[i];
        return b;
    }

    /** 80.0 kg (raw 16000 x 0.005) on 2024-03-15 10:30:00 UTC, user 2, BMI 24.5, height 175. */
    private static byte[] weight() {
        byte[] b = new byte[15];
        b[0] = 14; b[1] = (byte) 16000; b[2] = (byte) (16000 >> 8); b[3] = (byte) 2024; b[4] = (byte) (2024 >> 8);
        b[5] = 3; b[6] = 15; b[7] = 10; b[8] = 30; b[9] = 0; b[10] = 2; b[11] = (byte) 245; b[13] = (byte) 1755; b[14] = (byte) (1755 >> 8);
        return b;
    }

    /** A packet whose second byte is a single value, followed by 16-bit values. */
    private static byte[] afterByte(int flag, int single, int... shorts) {
        byte[] b = packet(flag, new int[0], single);
        byte[] rest = packet(0, shorts);
        byte[] out = Arrays.copyOf(b, 1 + rest.length);
        System.arraycopy(rest, 1, out, 2, rest.length - 1);
        return out;
    }

    /** Body fat 25.0 %, BMR 7000 / 4.1868, muscle 40.0 %, soft lean 50.0 kg, water mass (raw x 0.005) as given. */
    private static byte[] body(int waterRaw) {
        return afterByte(-104, 0, 250, 7000, 400, 10000, waterRaw, 500);
    }

    private static BTDevice scale(String name) {
        return new BTDevice(UUID.randomUUID(), name, Collections.singleton(name), null, null, null, BehaviorSubject.create());
    }

    private static WeightMeasurement build(String name, byte[] body, byte[] analysisBody, byte[] fat, byte[] muscle, byte[] heart) {
        return MeasurementFactory.instance.build(WeightMeasurementModel.parser.parse(weight()),
                body == null ? null : BodyMeasurementModel.parser.parse(body), AnalysisBodyModel.parser.parse(analysisBody),
                AnalysisFatModel.parser.parse(fat), AnalysisMuscleModel.parser.parse(muscle), HeartRateModel.parser.parse(heart), scale(name));
    }

    private static void assertSegment(AnalysisData segment, double fat, double muscle) {
        assertEquals(fat, segment.fat, EPS);
        assertEquals(muscle, segment.muscle, EPS);
    }

    /** BF1000: weight, date (UTC seconds), BMI, body values and water share of the weight; each fat/muscle segment lands on
     *  its limb as the compiled Bf600Reader maps the same packets; visceral from the fat packet's single byte; no other analysis. */
    @Test
    public void bf1000PacketsBecomeOneMeasurementWithFiveSegments() {
        byte[] fat = afterByte(126, 12, 301, 302, 303, 304, 305);
        byte[] muscle = packet(62, new int[]{401, 402, 403, 404, 405});
        BTDevice device = scale("BF1000");
        WeightMeasurement m = MeasurementFactory.instance.build(WeightMeasurementModel.parser.parse(weight()), BodyMeasurementModel.parser.parse(body(8000)),
                null, AnalysisFatModel.parser.parse(fat), AnalysisMuscleModel.parser.parse(muscle), null, device);

        assertEquals("1710498600", m.id);
        assertEquals(80.0f, m.weight, 1e-4f);
        assertEquals(24.5f, m.bmi, 1e-4f);
        assertEquals(50.0f, m.bodyWaterPercentage, 1e-3f);   // 40 kg of water in 80 kg
        assertEquals(25.0f, m.bodyFatPercentage, 1e-4f);
        assertEquals(40.0f, m.muscleMassPercentage, 1e-4f);
        assertEquals(7000 / 4.1868f, m.bmr, 1e-3f);
        assertEquals(50.0f, m.softLeanMass, 1e-4f);
        assertEquals(device.uuid.toString(), m.additionalData.device.id);
        assertSegment(m.typeTwoBodyAnalysis.armLeft, 30.1, 40.1);
        assertSegment(m.typeTwoBodyAnalysis.armRight, 30.2, 40.2);
        assertSegment(m.typeTwoBodyAnalysis.torso, 30.3, 40.3);
        assertSegment(m.typeTwoBodyAnalysis.legLeft, 30.4, 40.4);
        assertSegment(m.typeTwoBodyAnalysis.legRight, 30.5, 40.5);
        assertEquals(1.2, m.typeTwoBodyAnalysis.visceral, EPS);
        assertNull(m.typeOneBodyAnalysis);
        assertNull(m.typeThreeBodyAnalysis);
        byte[] none = new byte[0];
        assertEquals(Bf600Reader.INSTANCE.parseAll(app.device.model.DeviceType.BF1000, weight(), body(8000), none, fat, muscle, null).typeTwoBodyAnalysis,
                m.typeTwoBodyAnalysis);
    }

    /** BF1000: the fat packet's visceral byte is unsigned, so 150 (above a signed byte's 127) reads 15.0 in both parsers. */
    @Test
    public void bf1000VisceralByteAbove127StaysPositive() {
        byte[] fat = afterByte(126, 150, 301, 302, 303, 304, 305);
        byte[] muscle = packet(62, new int[]{401, 402, 403, 404, 405});
        WeightMeasurement m = MeasurementFactory.instance.build(WeightMeasurementModel.parser.parse(weight()), BodyMeasurementModel.parser.parse(body(8000)),
                null, AnalysisFatModel.parser.parse(fat), AnalysisMuscleModel.parser.parse(muscle), null, scale("BF1000"));
        assertEquals(15.0, m.typeTwoBodyAnalysis.visceral, EPS);
        assertEquals(15.0, Bf600Reader.INSTANCE.parseAll(app.device.model.DeviceType.BF1000, weight(), body(8000), new byte[0], fat, muscle, null)
                .typeTwoBodyAnalysis.visceral, EPS);
    }

    /** BF105: upper and lower body each get their fat and muscle from the 9-byte analysis packet; a packet with another flag
     *  or size is dropped (its analysis stays empty), and a water mass of 0 gives no water share. */
    @Test
    public void bf105UpperLowerAnalysisAndRejectedPackets() {
        byte[] analysis = packet(30, new int[]{201, 202, 203, 204});
        WeightMeasurement m = build("BF105", body(0), analysis, null, null, null);
        assertSegment(m.typeOneBodyAnalysis.upper, 20.1, 20.3);
        assertSegment(m.typeOneBodyAnalysis.lower, 20.2, 20.4);
        assertNull(m.bodyWaterPercentage);
        assertNull(m.typeTwoBodyAnalysis);
        assertNull(m.typeThreeBodyAnalysis);

        assertNull(AnalysisBodyModel.parser.parse(packet(31, new int[]{201, 202, 203, 204})));
        assertNull(AnalysisBodyModel.parser.parse(Arrays.copyOf(analysis, 8)));
        WeightMeasurement lost = build("BF105", body(8000), packet(31, new int[]{201, 202, 203, 204}), null, null, null);
        assertNull(lost.typeOneBodyAnalysis.upper.fat);
        assertNull(lost.typeOneBodyAnalysis.lower.muscle);
    }

    /** BF980/BF500: pulse, metabolic age and weight from the 6-byte heart-rate packet; 0xFF in a pulse byte means no pulse,
     *  an age outside 1..99 is dropped, a missing packet leaves every field empty; GS435 sends no body packet. */
    @Test
    public void heartRateAnalysisRulesAndScaleWithoutBodyPacket() {
        TypeThreeBodyAnalysis t = build("BF980", body(8000), null, null, null, packet(14, new int[]{72, 805}, 35)).typeThreeBodyAnalysis;
        assertEquals(Integer.valueOf(35), t.metabolicAge);
        assertEquals(Integer.valueOf(72), t.pulse);
        assertEquals(80.5, t.visceral, EPS);

        t = build("BF500", body(8000), null, null, null, packet(14, new int[]{0xFF, 805}, 100)).typeThreeBodyAnalysis;
        assertNull(t.pulse);
        assertNull(t.metabolicAge);
        assertEquals(80.5, t.visceral, EPS);
        assertNull(HeartRateModel.parser.parse(packet(14, new int[]{72, 805})));   // 5 bytes: not a heart-rate packet
        t = build("BF980", body(8000), null, null, null, null).typeThreeBodyAnalysis;
        assertNull(t.pulse);
        assertNull(t.visceral);

        WeightMeasurement gs = build("GS435", null, null, null, null, null);
        assertEquals(80.0f, gs.weight, 1e-4f);
        assertNull(gs.bodyWaterPercentage);
        assertNull(gs.bodyFatPercentage);
        assertNull(gs.bmr);
        assertNull(gs.typeOneBodyAnalysis);
        assertNull(gs.typeTwoBodyAnalysis);
        assertNull(gs.typeThreeBodyAnalysis);
    }
}
