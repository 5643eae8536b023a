/*
 * Shifts a millisecond timestamp by whole calendar days, doing the arithmetic in a UTC Calendar;
 * the two injected collaborators are stored but not used by addDays.
 */
package app.dashboard.chart;

import app.ble2.BleUtilsKt;

import app.contract3.ProductSource;

import app.measurement.MeasurementRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

public final class DateShifter {
    public final MeasurementRepository clock;
    public final ProductSource timeZoneProvider;

    public final long addDays(long timestamp, int days) {
        Calendar now = Calendar.getInstance();
        Calendar adjusted = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");

        adjusted.setTimeZone(utc);
        Intrinsics.checkNotNullExpressionValue(now, "nowInLocalTime");
        BleUtilsKt.copyDate(adjusted, now);

        adjusted.setTimeInMillis(timestamp);
        // UTC has no daylight-saving jumps, so each day adds exactly 86,400,000 ms: timestamp 0
        // with days = 2 returns 172,800,000, and negative days move backwards.
        adjusted.add(Calendar.DAY_OF_MONTH, days);
        return adjusted.getTimeInMillis();
    }

    public DateShifter(MeasurementRepository clock, ProductSource timeZoneProvider) {
        this.clock = clock;
        this.timeZoneProvider = timeZoneProvider;
    }
}
