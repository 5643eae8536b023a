package app.bodyscale;

import static org.junit.Assert.*;

import app.device.model.DeviceType;
import app.scale3.Bf600Reader;
import app.weight.WeightMeasurement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BF600 weight packet as the sync and take-measurement repos hand it to Bf600Reader.parseAll: the weight field is an
 *  unsigned 16-bit value in steps of 0.005 kg (0..327.675 kg), so a reading above 163.835 kg must stay positive. */
@RunWith(RobolectricTestRunner.class)
public class Bf600HeavyWeightPacketTest {

    /** Weight packet: flag, weight raw (LE), 2024-03-15 10:30:00, user 1, BMI raw 580, height raw 1800. */
    private static byte[] weight(int raw) {
        return new byte[]{14, (byte) raw, (byte) (raw >> 8), (byte) 2024, (byte) (2024 >> 8), 3, 15, 10, 30, 0, 1,
                (byte) 580, (byte) (580 >> 8), (byte) 1800, (byte) (1800 >> 8)};
    }

    /** Body packet: flag, one byte, body fat 30.0 %, BMR 9000 kJ, muscle 35.0 %, soft lean 90 kg, water mass (raw), impedance. */
    private static byte[] body(int waterRaw) {
        int[] v = {300, 9000, 350, 18000, waterRaw, 500};
        byte[] b = new byte[2 + 2 * v.length];
        b[0] = -104;
        for (int i = 0; i < v.length; i++) { b[2 + 2 * i] = (byte) v[i]; b[3 + 2 * i] = (byte) (v[i] >> 8); }
        return b;
    }

    /** 170 kg (raw 34000, above the signed 16-bit range) is stored as 170 kg, and the water share (80 kg of water) is
     *  taken of that weight, not of a negative one; 100 kg and the top of the range (raw 0xFFFF) read as such too. */
    @Test
    public void weightAboveTheSignedRangeStaysPositive() {
        byte[] none = new byte[0];
        WeightMeasurement heavy = Bf600Reader.INSTANCE.parseAll(DeviceType.BF600, weight(34000), body(16000), none, none, none, null);
        assertEquals(170.0f, heavy.weight, 1e-3f);
        assertEquals(80.0f / 170.0f * 100, heavy.bodyWaterPercentage, 1e-3f);
        assertEquals(58.0f, heavy.bmi, 1e-3f);

        assertEquals(100.0f, Bf600Reader.INSTANCE.parseAll(DeviceType.BF600, weight(20000), body(8000), none, none, none, null).weight, 1e-3f);
        assertEquals(327.675f, WeightMeasurementModel.parser.parse(weight(0xFFFF)).weight, 1e-3f);
    }
}
