/*
 * Value types for heart rate data: a HeartRateResponse holds a date, a window count and a growing
 * list of HeartRateWindow entries. Each window has a time, notification counters and pulse values.
 * HeartRateParser itself keeps only a start index fixed at construction and a response slot that
 * starts null and is set by callers. The nested types compare and hash all their fields, lists by
 * content.
 */
package app.heartrate.protocol;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HeartRateParser {
    public final int index;
    /**
     * Null until assigned; nothing in this class fills it.
     */
    public HeartRateResponse response;

    public HeartRateParser(int startIndex) {
        this.index = startIndex;
    }

    public static final class HeartRateResponse {
        public final int year;
        public final int month;
        public final int day;
        public final int windowsSize;
        /**
         * Starts empty and stays mutable though final; windowsSize is stored separately and never
         * checked against the list size.
         */
        public final List<HeartRateWindow> windows = new ArrayList<>();

        public HeartRateResponse(int year, int month, int day, int windowsSize) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.windowsSize = windowsSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HeartRateResponse)) return false;
            HeartRateResponse other = (HeartRateResponse) obj;
            return this.year == other.year &&
                    this.month == other.month &&
                    this.day == other.day &&
                    this.windowsSize == other.windowsSize &&
                    Intrinsics.areEqual(this.windows, other.windows);
        }

        @Override
        public int hashCode() {
            // Worked: year 1, month 2, day 3, windowsSize 4 gives ((33 × 31 + 3) × 31 + 4) × 31 =
            // 986110, plus 1 for an empty list, so 986111. Adding windows changes the hash, so a
            // response should not be mutated while it is a key in a hash-based collection.
            int result = (((year * 31 + month) * 31 + day) * 31 + windowsSize) * 31;
            return windows.hashCode() + result;
        }

        @Override
        public String toString() {
            return "HeartRateResponse(" +
                    "year=" + year +
                    ", month=" + month +
                    ", day=" + day +
                    ", windowsSize=" + windowsSize +
                    ", windows=" + windows +
                    ')';
        }
    }

    public static final class HeartRateWindow {
        public final int hour;
        public final int minute;
        public final int second;
        public final int notificationCount;
        public final int currentNotification;
        /**
         * The constructor keeps the caller's list itself, so later changes by the caller show
         * through equals, hashCode and toString.
         */
        public final List<Integer> pulseValues;

        public HeartRateWindow(int hour, int minute, int second, int notificationCount, int currentNotification, List<Integer> pulseValues) {
            Intrinsics.checkNotNullParameter(pulseValues, "pulseValues");
            this.hour = hour;
            this.minute = minute;
            this.second = second;
            this.notificationCount = notificationCount;
            this.currentNotification = currentNotification;
            this.pulseValues = pulseValues;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HeartRateWindow)) return false;
            HeartRateWindow other = (HeartRateWindow) obj;
            return this.hour == other.hour &&
                    this.minute == other.minute &&
                    this.second == other.second &&
                    this.notificationCount == other.notificationCount &&
                    this.currentNotification == other.currentNotification &&
                    Intrinsics.areEqual(this.pulseValues, other.pulseValues);
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme over the five ints, then the list's content hash is added;
            // int overflow simply wraps.
            int result = ((((hour * 31 + minute) * 31 + second) * 31 + notificationCount) * 31 + currentNotification) * 31;
            return pulseValues.hashCode() + result;
        }

        @Override
        public String toString() {
            return "HeartRateWindow(" +
                    "hour=" + hour +
                    ", minute=" + minute +
                    ", second=" + second +
                    ", notificationCount=" + notificationCount +
                    ", currentNotification=" + currentNotification +
                    ", pulseValues=" + pulseValues +
                    ')';
        }
    }
}
