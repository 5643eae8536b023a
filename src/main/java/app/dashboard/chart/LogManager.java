/*
 * Builds timestamped log lines for permission, app-state and Bluetooth events and collects them in
 * one shared in-memory string. Each log method formats its message from string resources and hands
 * it to appendLog, which drops Bluetooth entries unless bluetoothLogEnabled is set. appendLog
 * prefixes each entry with a UTC timestamp and the category and event labels, then appends it to
 * buffer. After more than 1000 entries, flushBuffer saves the buffer through cacheRepo and, past a
 * size limit, copies that record into "log_cache". The static application and cacheRepo must be
 * assigned before logging or flushing.
 */
package app.dashboard.chart;

import android.app.Application;
import android.content.Context;

import app.data.contracts.DocumentExporter;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    /**
     * Holds three permissions; the first is fine location from API 29 up and coarse location below
     * that.
     */
    public static final List<String> permissions;
    /**
     * Keyed by each entry of permissions in list order, all starting as false.
     */
    public static final LinkedHashMap<String, Boolean> permissionStates;
    public static boolean loggingEnabled = true;
    public static boolean bluetoothLogEnabled;
    public static DocumentExporter cacheRepo;
    public static Application application;
    /**
     * Holds pending log text, with entries joined by "\n", or null when nothing is pending.
     * bufferedCount counts the entries since the last flush.
     */
    public static String buffer;
    public static int bufferedCount;

    static {
        permissions = kotlin.collections.CollectionsKt.listOf(new String[]{
                Build.VERSION.SDK_INT >= 29 ? "android.permission.ACCESS_FINE_LOCATION" : "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE"});
        // Every permission starts with a state of false
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(permissions, 10));
        // For three permissions, mapCapacity's result is raised to a floor of 16.
        Map<String, Boolean> states = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            states.put(permission, Boolean.FALSE);
        }
        permissionStates = (LinkedHashMap<String, Boolean>) kotlin.collections.MapsKt.toMutableMap(states);
    }

    /**
     * Picks one of two message resources by enabled and fills in the permission name. Logging
     * still resolves its labels through the static application, so that field must be set first.
     */
    public static void logApplicationPermission(Context context, String permission, boolean enabled) {
        String message = enabled
                ? context.getString(2131821465, permission)
                : context.getString(2131821464, permission);
        Intrinsics.checkNotNullExpressionValue(message, "if (enabled) context.get\u2026rmission_off, permission)");
        appendLog(LogCategory.APPLICATION_INFORMATION, LogEvent.APPLICATION_INFORMATION_PERMISSION, message);
    }

    /**
     * The data is logged unchanged, but appendLog discards it unless bluetoothLogEnabled is true.
     */
    public final void logAdvertising(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_ADVERTISING, data);
    }

    /**
     * There is no null check on serviceState, so a null argument throws when toString is called.
     */
    public final void logBluetoothServiceState(BluetoothServiceState serviceState, String uuid) {
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_SET_DESCRIPTOR,
                serviceState.toString(application, uuid));
    }

    /**
     * Notify and read use the same format resource with data and uuid; only the event label
     * differs.
     */
    public final void logBluetoothNotify(String data, String uuid) {
        Intrinsics.checkNotNullParameter(data, "data");
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_NOTIFY_INDICATE,
                application.getString(2131821488, data, uuid));
    }

    public final void logBluetoothRead(String data, String uuid) {
        Intrinsics.checkNotNullParameter(data, "data");
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_READ,
                application.getString(2131821488, data, uuid));
    }

    public final void logBluetoothConnectionState(BluetoothConnectionState state, String address) {
        Intrinsics.checkNotNullParameter(state, "state");
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_STATE,
                state.toString(application, address));
    }

    /**
     * Uses the same format resource as notify and read, so a protected write shows "XX" beside the
     * uuid.
     */
    public final void logBluetoothWrite(String data, String uuid, boolean isProtected) {
        Intrinsics.checkNotNullParameter(data, "data");

        // Protected payloads are masked in the log
        String formattedMessage = isProtected ? "XX" : data;
        appendLog(LogCategory.BLUETOOTH, LogEvent.BLUETOOTH_WRITE,
                application.getString(2131821488,
                        formattedMessage, uuid));
    }

    public static void logAppState(AppState appState) {
        appendLog(LogCategory.APPLICATION_INFORMATION, LogEvent.APPLICATION_INFORMATION_STATE,
                appState.toString(application));
    }

    /**
     * A null buffer means nothing was logged since the last flush, so the method returns without
     * touching cacheRepo.
     */
    public static void flushBuffer() {
        String file = buffer;
        if (file == null) return;

        DocumentExporter exporter = cacheRepo;
        if (exporter == null)
            throw new UninitializedPropertyAccessException("cacheRepo");

        // buffer and bufferedCount are cleared only after saveRecord returns; if it throws, the
        // pending entries are kept for a later flush.
        long length = exporter.saveRecord("log_cache_buffer", "txt", file, true);
        buffer = null;
        bufferedCount = 0;

        // Once the buffer file grows past the limit, its content replaces the main log and the buffer file is dropped
        if (length > 2621440.0) {
            DocumentExporter logFile = cacheRepo;
            if (logFile == null)
                throw new UninitializedPropertyAccessException("cacheRepo");

            // Reads the whole buffer record back as UTF-8 text and saves it as "log_cache" with
            // the flag false, where the buffer save used true.
            file = kotlin.io.FilesKt.readText(logFile.getExportFile(application, "log_cache_buffer", "txt"), kotlin.text.Charsets.UTF_8);
            DocumentExporter cacheExporter = cacheRepo;
            if (cacheExporter == null)
                throw new UninitializedPropertyAccessException("cacheRepo");

            cacheExporter.saveRecord("log_cache", "txt", file, false);
            DocumentExporter logFile2 = cacheRepo;
            if (logFile2 == null)
                throw new UninitializedPropertyAccessException("cacheRepo");

            logFile2.exists(application, "log_cache_buffer");
        }
    }

    /**
     * Each call adds one line of the form "timestamp category event value". A flush runs when the
     * count passes 1000, so appendLog can throw if cacheRepo is unset.
     */
    public static void appendLog(LogCategory category, LogEvent event, String value) {
        if (category != LogCategory.BLUETOOTH || bluetoothLogEnabled) {
            StringBuilder entry = new StringBuilder();

            Date timestamp = new Date();
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between calls.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
            TimeZone utcZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(utcZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            // Timestamps are kept in UTC, so they do not depend on the device's time zone; the
            // pattern gives milliseconds after a colon.
            format.setTimeZone(utcZone);

            String formattedTimestamp = format.format(timestamp.getTime());
            Intrinsics.checkNotNullExpressionValue(formattedTimestamp, "CalendarHelper.provideSi…attern).format(date.time)");

            entry.append(formattedTimestamp)
                    .append(' ')
                    .append(category.toString(application))
                    .append(' ')
                    .append(event.toString(application))
                    .append(' ')
                    .append(value);

            String logEntry = entry.toString();
            String currentText = buffer;
            // With buffer "A" and a new entry "B", the result is "A\nB"; the first entry after a
            // flush stands alone.
            String fullLog = currentText != null ? currentText + "\n" + logEntry : logEntry;
            if (fullLog != null) logEntry = fullLog;
            buffer = logEntry;

            int count = bufferedCount + 1;
            bufferedCount = count;
            // The flush fires on the 1001st entry since the last flush, because the check is
            // strictly greater than 1000.
            if (count > 1000) {
                flushBuffer();
            }
        }
    }

    /**
     * Each constant keeps a string resource id that toString(Context) resolves at log time, so
     * labels follow the app's resources.
     */
    public enum LogCategory {
        DEVICE_INFORMATION(2131821486),
        APPLICATION_INFORMATION(2131821476),
        BLUETOOTH(2131821477);

        private final int logKeyResId;

        LogCategory(int logKeyResId) {
            this.logKeyResId = logKeyResId;
        }

        public final String toString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(logKeyResId);
        }
    }

    public enum LogEvent {
        DEVICE_INFORMATION_IDENTIFICATION(2131821487),
        /**
         * This constant has the same resource id as APPLICATION_INFORMATION_VERSION, so both
         * produce the same label.
         */
        DEVICE_INFORMATION_VERSION(2131821489),
        APPLICATION_INFORMATION_VERSION(2131821489),
        APPLICATION_INFORMATION_STATE(2131821475),
        APPLICATION_INFORMATION_PERMISSION(2131821474),
        BLUETOOTH_ADVERTISING(2131821478),
        BLUETOOTH_STATE(2131821484),
        BLUETOOTH_SERVICE_DISCOVERED(2131821480),
        BLUETOOTH_SET_DESCRIPTOR(2131821479),
        BLUETOOTH_WRITE(2131821485),
        BLUETOOTH_NOTIFY_INDICATE(2131821482),
        BLUETOOTH_READ(2131821483),
        BLUETOOTH_ERROR(2131821481);

        private final int logKeyResId;

        LogEvent(int logKeyResId) {
            this.logKeyResId = logKeyResId;
        }

        public final String toString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(logKeyResId);
        }
    }

    public enum AppState {
        STARTED(2131821468),
        FOREGROUND(2131821467),
        BACKGROUND(2131821466);

        private final int logKeyResId;

        AppState(int logKeyResId) {
            this.logKeyResId = logKeyResId;
        }

        public final String toString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(logKeyResId);
        }
    }

    /**
     * Each state's resource is formatted with the device's MAC address as its argument.
     */
    public enum BluetoothConnectionState {
        CONNECTING(2131821472),
        CONNECTED(2131821471),
        DISCONNECTED(2131821473);

        private final int logKeyResId;

        BluetoothConnectionState(int logKeyResId) {
            this.logKeyResId = logKeyResId;
        }

        public final String toString(Context context, String macAddress) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(macAddress, "macAddress");
            return context.getString(logKeyResId, macAddress);
        }
    }

    /**
     * Each state's resource is formatted with the given uuid; a null uuid is rejected by the
     * parameter check.
     */
    public enum BluetoothServiceState {
        ENABLED(2131821470),
        DISABLED(2131821469);

        private final int logKeyResId;

        BluetoothServiceState(int logKeyResId) {
            this.logKeyResId = logKeyResId;
        }

        public final String toString(Context context, String uuid) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            return context.getString(logKeyResId, uuid);
        }
    }

    /** Logs the state through {@link #logBluetoothConnectionState}. */
    public static void updateState(BluetoothConnectionState state, String address) {
        // Lets callers log a connection change without going through INSTANCE; a null state fails
        // the parameter check in logBluetoothConnectionState.
        INSTANCE.logBluetoothConnectionState(state, address);
    }
}
