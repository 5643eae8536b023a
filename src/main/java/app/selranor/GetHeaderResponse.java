/*
 * Parses one header notification into eight values. The raw bytes are logged as hex first. Bytes 5
 * to 10 are read as a UTC timestamp and converted to epoch seconds. The remaining fields are taken
 * from fixed offsets up to index 19. The parsed object is then logged again before it is returned.
 */
package app.selranor;

import app.ble2.BleUtilsKt;
import bytecodec.ByteArrayHexWriter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Parsed header response.
 */
public final class GetHeaderResponse {

    public static final Parser parser = new Parser();

    public static final class Parser {
        /**
         * The array must hold at least 20 bytes, because index 19 is read; a shorter array throws
         * ArrayIndexOutOfBoundsException.
         */
        public final GetHeaderResponse parse(byte[] byteArray) {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            timber.log.Timber.Forest log = timber.log.Timber.Forest;
            log.d(ByteArrayHexWriter.appendHex(byteArray, new StringBuilder("header response ")));

            // The year byte is an offset from 2000, so a year byte y yields the year 2000 + y.
            byte year = byteArray[5];
            byte month = byteArray[6];
            byte day = byteArray[7];
            byte hour = byteArray[8];
            byte min = byteArray[9];
            byte sec = byteArray[10];

            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar time = Calendar.getInstance();
            // The device's date and time bytes are interpreted as UTC, not as local time.
            time.setTimeZone(TimeZone.getTimeZone("UTC"));
            // copyDate is applied with the current local Calendar before set overwrites every
            // field from year through second.
            BleUtilsKt.copyDate(time, nowInLocalTime);
            // The month is shifted to Calendar's zero-based index, so a month byte of 1 becomes
            // index 0.
            time.set(2000 + year, month - 1, day, hour, min, sec);
            // Clearing the milliseconds makes the result depend only on the six date and time
            // bytes.
            time.set(Calendar.MILLISECOND, 0);

            Date date = time.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "DateHelper.byteToDate(\n \u2026= true\n            ).time");

            // The conversion truncates to whole seconds since the Unix epoch.
            long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(date.getTime());

            // Single-byte fields are signed; the pulse byte is masked, so 0xC8 is stored as 200.
            GetHeaderResponse resp = new GetHeaderResponse(
                    byteArray[4],
                    timeInSeconds,
                    byteArray[12],
                    byteArray[13] & 0xFF,
                    fu.d_2.c(byteArray, 14, 15),
                    fu.d_2.c(byteArray, 16, 17),
                    byteArray[18],
                    byteArray[19]
            );
            log.d("header response " + resp);
            return resp;
        }

    }

    /**
     * The values are stored exactly as given, without range checks.
     */
    public GetHeaderResponse(int ecgHeader,
                             long timeInSeconds,
                             int headerId,
                             int pulse,
                             int sys,
                             int dia,
                             int whoIndicate,
                             int flag) {
        this.ecgHeader = ecgHeader;
        this.timeInSeconds = timeInSeconds;
        this.headerId = headerId;
        this.pulse = pulse;
        this.sys = sys;
        this.dia = dia;
        this.whoIndicate = whoIndicate;
        this.flag = flag;
    }

    public final int ecgHeader;

    public final long timeInSeconds;

    /**
     * headerId comes from a signed byte, so it falls between -128 and 127.
     */
    public final int headerId;

    /**
     * After masking, pulse falls between 0 and 255.
     */
    public final int pulse;

    public final int sys;

    public final int dia;

    public final int whoIndicate;

    public final int flag;

    @Override
    public String toString() {
        return "GetHeaderResponse(ecgHeader=" + ecgHeader
                + ", timeInSeconds=" + timeInSeconds
                + ", headerId=" + headerId
                + ", pulse=" + pulse
                + ", sys=" + sys
                + ", dia=" + dia
                + ", whoIndicate=" + whoIndicate
                + ", flag=" + flag + ')';
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(ecgHeader);
        // Long.hashCode folds the high and low 32 bits of the timestamp together.
        result = 31 * result + Long.hashCode(timeInSeconds);
        result = 31 * result + Integer.hashCode(headerId);
        result = 31 * result + Integer.hashCode(pulse);
        result = 31 * result + Integer.hashCode(sys);
        result = 31 * result + Integer.hashCode(dia);
        result = 31 * result + Integer.hashCode(whoIndicate);
        result = 31 * result + Integer.hashCode(flag);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all eight fields, which keeps equals consistent with hashCode.
        if (this == other) return true;
        if (!(other instanceof GetHeaderResponse)) return false;
        GetHeaderResponse that = (GetHeaderResponse) other;
        if (ecgHeader != that.ecgHeader) return false;
        if (timeInSeconds != that.timeInSeconds) return false;
        if (headerId != that.headerId) return false;
        if (pulse != that.pulse) return false;
        if (sys != that.sys) return false;
        if (dia != that.dia) return false;
        if (whoIndicate != that.whoIndicate) return false;
        if (flag != that.flag) return false;
        return true;
    }
}
