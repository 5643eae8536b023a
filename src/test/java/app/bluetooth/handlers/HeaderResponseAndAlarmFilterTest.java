package app.bluetooth.handlers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ble.steps.ResponseMapper;
import app.device.rx.As98SyncManager;
import app.heartrate.protocol.CommandConstants;
import app.selranor.GetHeaderResponse;
import java.util.Arrays;
import java.util.List;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import device.protocol.CommandCodec;
import device.protocol.CommandCodec.CommandCode;
import java.util.TimeZone;
import org.junit.Test;

/** BLE response decoding: the ECG/BP header frame (as ResultMapper's flatMap parses it), the AS98 GET_ALARM filter and
 *  the AS98 day records (ResponseMapper case 18). */
public class HeaderResponseAndAlarmFilterTest {

    @Test
    public void headerFrameGivesUtcSecondsAndLittleEndianPressuresWhateverTheLocalZone() {
        // layout the parser reads: [4] ecg header, [5..10] yy MM dd hh mm ss (UTC, year from 2000),
        // [12] header id, [13] pulse, [14..15] sys and [16..17] dia least significant first, [18] who, [19] flag
        byte[] frame = new byte[20];
        frame[4] = 1;
        frame[5] = 24; frame[6] = 1; frame[7] = 2; frame[8] = 3; frame[9] = 4; frame[10] = 5;
        frame[12] = 7;
        frame[13] = 72;
        frame[14] = (byte) 0x2C; frame[15] = 0x01; // sys 300
        frame[16] = (byte) 0x85; // dia 133: an unsigned low byte
        frame[18] = 1;
        frame[19] = 2;
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            GetHeaderResponse header = GetHeaderResponse.parser.parse(frame);
            assertEquals(new GetHeaderResponse(1, 1704164645L, 7, 72, 300, 133, 1, 2), header);
            frame[13] = (byte) 0xC8; // a pulse above 127 is unsigned too
            assertEquals(200, GetHeaderResponse.parser.parse(frame).pulse);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void alarmFilterKeepsOnlyIntactGetAlarmFramesAndCombinersMergeOrPassThrough() {
        byte[] alarm = CommandCodec.buildFrameWithByte(CommandCode.GET_ALARM, (byte) 1);
        assertTrue(ResponseCallback.CALLBACK_2.test(alarm));
        assertTrue(ResponseCallback.CALLBACK_3.test(alarm));
        assertFalse(ResponseCallback.CALLBACK_2.test(CommandCodec.buildFrameWithByte(CommandCode.SET_TIME, (byte) 1)));
        byte[] corrupted = alarm.clone();
        corrupted[3] = 9; // payload changed, checksum not
        assertFalse(ResponseCallback.CALLBACK_2.test(corrupted));
        assertFalse(ResponseCallback.CALLBACK_3.test(new byte[] {alarm[0], alarm[15]}));
        // Boolean filters pass only true
        assertFalse(ResponseCallback.CALLBACK_0.test(Boolean.FALSE));
        assertTrue(ResponseHandlers.kind0.test(Boolean.TRUE));

        // multi-packet responses are joined in arrival order
        byte[] first = {1, 2};
        byte[] second = {3};
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) ResponseCallback.CALLBACK_26.apply(first, second));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) ResponseHandlers.kind21.apply(first, second));
        // a Boolean-first combiner keeps the Boolean and drops the acknowledging bytes
        assertEquals(Boolean.TRUE, ResponseHandlers.kind11.apply(Boolean.TRUE, first));
    }

    @Test
    public void anAs98SleepRecordEndingTheBufferIsRead() {
        // a 16-byte sleep record: [2..4] BCD date 2024-05-17, [5] quarter of the day, [6] -1 sleep, [7..14] one stage per
        // two minutes (1..60 deep, 61..120 light, 121..255 awake, 0 none)
        byte[] record = {0, 0, 0x24, 0x05, 0x17, 95, -1, 30, 90, (byte) 200, 0, 30, 30, 30, 30, 0};
        List<?> days = (List<?>) ((io.reactivex.Single<?>) new ResponseMapper(new CommandConstants(), 18).apply(record)).blockingGet();
        List<DrinkPlanEntry> sleep = ((As98SyncManager.As98Response) days.get(0)).sleepData;
        assertEquals(7, sleep.size());
        assertEquals(Arrays.asList(SleepStage.DEEP, SleepStage.LIGHT, SleepStage.AWAKE), Arrays.asList(sleep.get(0).stage, sleep.get(1).stage, sleep.get(2).stage));
        // 2024-05-17 00:00 UTC, plus 95 quarters, plus the first slot's two minutes
        assertEquals(1715904000L + 95 * 900 + 120, sleep.get(0).start);
        assertEquals(120, sleep.get(0).duration);
    }
}
