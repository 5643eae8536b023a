package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.device3.DateHelper;
import app.elrario.NullTerminatedBytes;
import app.time.TenMinuteTimestamp;
import quametor.AlarmTypePicker;
import quametor.FluidVolumePicker;
import settings3.FluidFormat;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;
import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import app.model8.TextDropdownItem;
import app.water.model.RemindType;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Small jobs on the download and device-sync paths: the error text of a failed firmware download
 * (wrapper FirmwareDownloader.openConnection2 returns, server on this machine), device names sent
 * as zero-terminated bytes, device header timestamps and sync times floored to ten minutes, and the
 * drink-plan pickers QuameTorEditor builds (goal volumes 0.1..1.0 l, reminder kinds).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadClockPickerTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static long utc(int year, int month, int day, int hour, int minute, int second, int millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        c.set(Calendar.MILLISECOND, millis);
        return c.getTimeInMillis();
    }

    /** Opens the connection as FirmwareDownloader.openConnection2 does (GET, connect, wrap). */
    private ErrorResponse open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ErrorResponse(connection);
    }

    @Test
    public void downloadErrorTextNamesUrlCodeAndServerBody() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/fw.bin");
            byte[] body = (found ? "firmware" : "no such file\nask support").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A server failing without a body (no error stream to read).
        server.createContext("/broken.bin", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();

        // A 2xx answer is no error: no text.
        try (ErrorResponse ok = open(base + "/fw.bin")) {
            assertNull(ok.getErrorMessage());
        }
        // A failed download reports the address, the code and every line the server sent.
        try (ErrorResponse missing = open(base + "/old.bin")) {
            assertEquals("Unable to fetch " + base + "/old.bin. Failed with 404\nno such file\nask support\n",
                    missing.getErrorMessage());
        }
        // A failure without a body still reports the address and the code.
        try (ErrorResponse broken = open(base + "/broken.bin")) {
            assertEquals("Unable to fetch " + base + "/broken.bin. Failed with 500\n", broken.getErrorMessage());
        }
    }

    @Test
    public void zeroTerminatedBytesDecodeUpToTheFirstZero() {
        assertEquals("AB", new NullTerminatedBytes(new byte[] {65, 66, 0, 67, 0}).toNullTerminatedString());
        // Without a terminator the whole array is the text; bytes are Latin-1.
        assertEquals("Caf\u00e9", new NullTerminatedBytes(new byte[] {67, 97, 102, (byte) 0xE9}).toNullTerminatedString());
        // Nothing before the terminator, or no bytes at all: no text.
        assertNull(new NullTerminatedBytes(new byte[] {0, 65}).toNullTerminatedString());
        assertNull(new NullTerminatedBytes().toNullTerminatedString());
    }

    @Test
    public void deviceClockValuesAreReadAndFlooredInUtc() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // Header bytes 20..25: year after 2000 (unsigned), month 1-based, day, hour, minute, second; read as UTC.
            byte[] header = new byte[26];
            byte[] time = {(byte) 200, 3, 15, 10, 20, 30};
            System.arraycopy(time, 0, header, 20, time.length);
            assertEquals(utc(2200, 3, 15, 10, 20, 30, 0) / 1000, DateHelper.parseTimestampSeconds(header));

            // Sync times are floored to the ten minutes in UTC, seconds and millis cleared, never rounded up.
            assertEquals(utc(2024, 3, 15, 14, 30, 0, 0),
                    new TenMinuteTimestamp(utc(2024, 3, 15, 14, 39, 52, 123)).roundedTimeMillis);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void drinkPlanPickersLabelInTheUsersUnitAndKeepLitreValues() {
        Context context = RuntimeEnvironment.getApplication();
        String unit = context.getString(2131822258);
        FluidVolumePicker ounces = new FluidVolumePicker(Arrays.asList(0.3f, 1.0f), FluidFormat.FLUID_OUNCE, context);
        assertEquals(2, ounces.items.size());
        // The value stays in litres, only the label is converted (33.814 fl oz per litre, three decimals).
        assertEquals(0.3f, (Float) ounces.items.get(0).value, 0f);
        assertEquals("10.144 " + unit, ounces.items.get(0).textValue);
        assertEquals("33.814 " + unit, ounces.items.get(1).textValue);
        FluidVolumePicker litres = new FluidVolumePicker(Arrays.asList(0.3f), FluidFormat.LITRE, context);
        assertEquals("0.3 " + context.getString(2131822259), litres.items.get(0).textValue);

        // Reminder kinds in picker order; the combined kind names both signals.
        AlarmTypePicker alarms = new AlarmTypePicker(context);
        String light = context.getString(com.obbetia.healthmanager.R.string.light);
        String sound = context.getString(com.obbetia.healthmanager.R.string.sound);
        assertEquals(3, alarms.items.size());
        TextDropdownItem<RemindType> both = alarms.items.get(0);
        assertEquals(RemindType.LED_AND_BEEP, both.value);
        assertEquals(sound + " + " + light, both.textValue);
        assertEquals(RemindType.BEEP, alarms.items.get(1).value);
        assertEquals(sound, alarms.items.get(1).textValue);
        assertEquals(RemindType.LED, alarms.items.get(2).value);
        assertEquals(light, alarms.items.get(2).textValue);
    }
}
