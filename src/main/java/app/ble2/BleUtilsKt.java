/*
 * Static helpers that turn stored records and JSON into app models and back, wrap RxAndroidBle
 * reads, writes, notifications and indications, and handle calendar, bitmap and Compose chores.
 * The BLE helpers that take a short numeric UUID expand it into a full UUID, then pass it to
 * writeCharacteristicInternal, indicateCharacteristic or setupNotificationWithMode. All write and
 * read paths, and every stream passed through enableNotification, report hex payloads to the
 * shared LogManager.INSTANCE. The time helpers are built from copyDate, startOfDay and
 * clearTimeBelowHour, and copy the local wall-clock fields into a UTC calendar. The static
 * logLevel is the only mutable state, and it gates the warning and error helpers.
 */
package app.ble2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.activity.ItemToggles;
import com.juul.kable.Characteristic;
import com.juul.kable.ProfileKt;
import app.ble.notification.DisableNotificationTask;
import app.bluetooth2.BtServiceConfig;
import app.dashboard.chart.LogManager;
import app.details.ProductEntity;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.NotificationSetupMode;
import app.device.model.DeviceType;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.health.json.EcgJson;
import app.health.json.MeasurementDeviceJson;
import app.json.MedicineJson;
import app.mapper.MedicationConverter;
import density.ModelMappers;
import app.fenlerel.RalviRoEntry;
import app.measure.Goal;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model.Entry2;
import app.model.Measure;
import app.model.Reading;
import app.model4.MeasurementRecord;
import app.pairing2.PairingHelper;
import app.profile.model.Gender;
import app.sync.SyncInfoData;
import app.uuid2.UuidFactory;
import activity.model.AutoPulseSettings;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import settings3.DateOrder;
import settings3.DateSeparator;
import settings3.DistanceFormat;
import settings3.FirstDayOfWeek;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.Language;
import settings3.TemperatureFormat;
import settings3.TimeFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;
import units.data.UserUnitFormatData;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.navigation.NavOptionsBuilderKt;
import logging.Logger;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.SupervisorKt;
import io.reactivex.internal.functions.Functions;

/**
 * Every member is static, so callers use the class without an instance, and the static logLevel
 * field is shared process-wide.
 */
public final class BleUtilsKt implements Logger {

    /**
     * Builds a MedicineData from a stored product row, stamping it with the current time from
     * currentUtcSeconds. Each checkNotNull throws a NullPointerException when the row is missing
     * that field, so a partly filled row fails here instead of producing a partial record.
     */
    public static final MedicineData toEntity(ProductEntity dto) {
        String label = dto.getLocale();
        Intrinsics.checkNotNull(label);
        Double intake = dto.getMinValue();
        Intrinsics.checkNotNull(intake);
        double intakeValue = intake.doubleValue();
        String id = dto.getCode();
        Intrinsics.checkNotNull(id);
        // valueOf takes the exact enum constant name and throws IllegalArgumentException for any
        // other text, including a different letter case; the same holds for DoseForm and Route
        // below.
        DoseUnit unit = DoseUnit.valueOf(id);
        Double note = dto.getMaxValue();
        Intrinsics.checkNotNull(note);
        double noteValue = note.doubleValue();
        String id2 = dto.getName();
        Intrinsics.checkNotNull(id2);
        DoseForm doseForm = DoseForm.valueOf(id2);
        // The summary and status values are passed on as they are, with no null check, so these
        // two may be null in the result.
        String code = dto.getSummary();
        String take = dto.getUnit();
        Intrinsics.checkNotNull(take);
        Route route = Route.valueOf(take);
        String description = dto.getStatus();
        Long utcSeconds = currentUtcSeconds();
        // The timestamp is local wall-clock time read as UTC, as currentUtcSeconds explains, not
        // the true epoch second.
        SyncInfoData syncInfoData = new SyncInfoData(null, utcSeconds, 1);
        MedicineData medicine = new MedicineData("", label, intakeValue, unit, noteValue, doseForm, code, route, description, null, syncInfoData);
        return medicine;
    }

    /**
     * Maps a stored user card to UserSettingsData. Nullable profile fields pass through as they
     * are, and each display-format code is translated to an enum, falling back to the locale
     * default format when the card holds no code.
     */
    public static final UserSettingsData toSettings(MeasurementRecord userCard) {
        Locale inSystem = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(inSystem, "getDefault()");
        UserUnitFormatData unit;
        // These fallback formats are used only for the five unit codes below that the card leaves
        // null; the date, time and weekday fields become null instead.
        if (ModelMappers.isMetricCountry(inSystem)) {
            unit = new UserUnitFormatData(
                    DistanceFormat.METRIC,
                    WeightFormat.METRIC,
                    TemperatureFormat.CELSIUS,
                    FluidFormat.LITRE,
                    GlucoseFormat.MG_DL
            );
        } else {
            unit = new UserUnitFormatData(
                    DistanceFormat.METRIC,
                    WeightFormat.METRIC,
                    TemperatureFormat.CELSIUS,
                    FluidFormat.LITRE,
                    GlucoseFormat.MG_DL
            );
        }
        String deviceId = userCard.a();
        Boolean pregnant = userCard.P0();
        Boolean confirmed = userCard.w0();
        // A missing confirmed flag counts as false, and missing notes become an empty string, so
        // neither value reaches the settings as null.
        boolean confirmedValue = confirmed != null ? confirmed.booleanValue() : false;
        String speed = userCard.r();
        String notes = userCard.o();
        String notesOrEmpty = notes == null ? "" : notes;
        Long timestamp = userCard.p();
        Integer profileNumber = userCard.x();
        Number genderCode = userCard.B();
        Gender gender;
        // Gender and language stay null when the card has no code; otherwise their companion
        // fromCode lookups decide the value.
        if (genderCode != null) {
            int code = genderCode.intValue();
            gender = Gender.Companion.fromCode(code);
        } else {
            gender = null;
        }
        Number languageCode = userCard.g();
        Language language;
        if (languageCode != null) {
            int code = languageCode.intValue();
            language = Language.Companion.fromCode(code);
        } else {
            language = null;
        }
        Number dateOrderCode = userCard.M0();
        DateOrder dateOrder;
        if (dateOrderCode != null) {
            int code = dateOrderCode.intValue();
            Objects.requireNonNull(DateOrder.Companion);
            // Code 0 maps to LITTLE_ENDIAN and 1 to MIDDLE_ENDIAN; every other value, for example
            // 2 or -1, falls through to BIG_ENDIAN.
            dateOrder = code != 0 ? code != 1 ? DateOrder.BIG_ENDIAN : DateOrder.MIDDLE_ENDIAN : DateOrder.LITTLE_ENDIAN;
        } else {
            dateOrder = null;
        }
        Number separatorCode = userCard.D0();
        DateSeparator dateSeparator;
        if (separatorCode != null) {
            int code = separatorCode.intValue();
            Objects.requireNonNull(DateSeparator.Companion);
            // Code 0 maps to STROKE, 1 to DOT and 2 to HYPHEN; any other code, such as 7, gives
            // SPACE.
            dateSeparator = code != 0 ? code != 1 ? code != 2 ? DateSeparator.SPACE : DateSeparator.HYPHEN : DateSeparator.DOT
                    : DateSeparator.STROKE;
        } else {
            dateSeparator = null;
        }
        Number timeFormatCode = userCard.l1();
        TimeFormat timeFormat;
        if (timeFormatCode != null) {
            int code = timeFormatCode.intValue();
            Objects.requireNonNull(TimeFormat.Companion);
            // Only 0 selects the 24-hour clock; any non-zero code gives twelve hours.
            timeFormat = code == 0 ? TimeFormat.TWENTY_FOUR_HOURS : TimeFormat.TWELVE_HOURS;
        } else {
            timeFormat = null;
        }
        Number firstDayCode = userCard.g0();
        FirstDayOfWeek firstDayOfWeek;
        if (firstDayCode != null) {
            int code = firstDayCode.intValue();
            Objects.requireNonNull(FirstDayOfWeek.Companion);
            // Only 0 selects Sunday; any other code makes Monday the first day.
            firstDayOfWeek = code == 0 ? FirstDayOfWeek.SUNDAY : FirstDayOfWeek.MONDAY;
        } else {
            firstDayOfWeek = null;
        }
        DistanceFormat.Companion distanceCompanion = DistanceFormat.Companion;
        Integer weightKg = userCard.f0();
        // When the card has a code, it wins over the default. Here a stored 1 gives IMPERIAL; a
        // null falls back to the default's code, which for METRIC leads back to 0 and METRIC.
        int distanceCode = weightKg != null ? weightKg.intValue() : unit.distanceFormat.getCode();
        Objects.requireNonNull(distanceCompanion);
        DistanceFormat distanceFormat = distanceCode == 0 ? DistanceFormat.METRIC : DistanceFormat.IMPERIAL;
        WeightFormat.Companion weightCompanion = WeightFormat.Companion;
        Integer calories = userCard.s0();
        // Unlike the neighbouring formats, weight goes through the companion's fromCode instead of
        // an inline 0-or-other test.
        WeightFormat weightFormat = weightCompanion.fromCode(calories != null ? calories.intValue() : unit.weightFormat.getCode());
        TemperatureFormat.Companion temperatureCompanion = TemperatureFormat.Companion;
        Integer pulse = userCard.S0();
        int temperatureCode = pulse != null ? pulse.intValue() : unit.temperatureFormat.getCode();
        Objects.requireNonNull(temperatureCompanion);
        // Temperature, fluid and glucose follow the same rule: 0 picks the first unit, and any
        // other code picks the alternative.
        TemperatureFormat temperatureFormat = temperatureCode == 0 ? TemperatureFormat.CELSIUS : TemperatureFormat.FAHRENHEIT;
        FluidFormat.Companion fluidCompanion = FluidFormat.Companion;
        Integer stepCount = userCard.i0();
        int fluidCode = stepCount != null ? stepCount.intValue() : unit.fluidFormat.getCode();
        Objects.requireNonNull(fluidCompanion);
        FluidFormat fluidFormat = fluidCode == 0 ? FluidFormat.LITRE : FluidFormat.FLUID_OUNCE;
        GlucoseFormat.Companion glucoseCompanion = GlucoseFormat.Companion;
        Integer spo2 = userCard.X0();
        int glucoseCode = spo2 != null ? spo2.intValue() : unit.glucoseFormat.getCode();
        Objects.requireNonNull(glucoseCompanion);
        GlucoseFormat glucoseFormat = glucoseCode == 0 ? GlucoseFormat.MG_DL : GlucoseFormat.MMOL_L;
        UserSettingsData smartWatchSettings = new UserSettingsData(
                deviceId, pregnant, confirmedValue, speed, notesOrEmpty, timestamp, profileNumber, gender,
                language,
                dateOrder,
                dateSeparator,
                timeFormat,
                firstDayOfWeek,
                distanceFormat,
                weightFormat,
                temperatureFormat,
                fluidFormat,
                glucoseFormat,
                786432
        );
        return smartWatchSettings;
    }

    /**
     * Copies the entry into a RalviRoEntry, building the nested TimeSlot from i() and the
     * ExpiryWindow from h() only when each returns non-null; otherwise that part of the result is
     * null.
     */
    public static final RalviRoEntry toMeasurement(Entry2 health) {
        Reading reading;
        Measure measure;
        RalviRoEntry smartWatchSettings = new RalviRoEntry(
                health.g(),
                (reading = health.i()) != null
                        ? new RalviRoEntry.TimeSlot(reading.a(), reading.b())
                        : null,
                (measure = health.h()) != null
                        ? new RalviRoEntry.ExpiryWindow(measure.a(), measure.b())
                        : null
        );
        return smartWatchSettings;
    }

    /**
     * Builds an AutoPulseSettings from a toggle row. The name must match a DeviceType storage
     * name, because fromStorageName's result is null-checked and throws for an unknown or missing
     * name.
     */
    public static final AutoPulseSettings toSample(ItemToggles toggles) {
        Object companion = AutoPulseSettings.Companion;
        DeviceType.Companion deviceTypes = DeviceType.Companion;
        String label = toggles.getName();
        Intrinsics.checkNotNull(label);
        DeviceType fromStorageName = deviceTypes.fromStorageName(label);
        Intrinsics.checkNotNull(fromStorageName);
        Boolean enabled = toggles.isSynced();
        Intrinsics.checkNotNull(enabled);
        boolean isEnabled = enabled.booleanValue();
        Integer rank = toggles.getVersion();
        Intrinsics.checkNotNull(rank);
        return new AutoPulseSettings(fromStorageName, isEnabled, rank.intValue());
    }

    /**
     * Same result as toDto; both names exist so callers can use either.
     */
    public static final ProductEntity toProductEntity(MedicineData medicine) {
        return toDto(medicine);
    }

    /**
     * Flattens MedicineData into a ProductEntity, storing unit, dosage form and intake as enum
     * constant names, the text form that toEntity's valueOf lookups parse back.
     */
    public static final ProductEntity toDto(MedicineData navItems) {
        Intrinsics.checkNotNullParameter(navItems, "<this>");
        return new ProductEntity(navItems.name, Double.valueOf(navItems.strength), navItems.unit.name(),
                Double.valueOf(navItems.dose), navItems.dosageForm.name(), navItems.frequency, navItems.intake.name(), navItems.reason);
    }

    /**
     * Renders bytes as upper-case hex pairs separated by spaces, for example {0x0A, (byte) 0xFF}
     * gives "0A FF"; the trim drops the space after the last pair, and an empty array gives an
     * empty string.
     */
    public static final String toHexString(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        String result = new String();
        for (byte value : bytes) {
            StringBuilder builder = new StringBuilder(result);
            // Formatting a Byte with %X prints its unsigned two-digit form, so a negative byte
            // such as -1 appears as FF, not with a minus sign.
            String string = String.format("%02X ", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            builder.append(string);
            result = builder.toString();
        }
        return StringsKt.trim(result).toString();
    }

    /**
     * The java.util.Locale that the Compose locale wraps.
     */
    public static final Locale getLocale(androidx.compose.ui.text.intl.Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        return locale.getPlatformLocale();
    }

    /**
     * True when the goal target is above its start weight, for example 70 to 75; equal weights
     * give false here and in isLossGoal.
     */
    public static final boolean hasMore(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "<this>");
        return goal.startWeight < goal.targetWeight;
    }

    /**
     * Writes to the characteristic whose full UUID comes from the short value. Only the low 32
     * bits count, so 0x2A37 gives most-significant bits 0x00002A3700001000, and a value with
     * higher bits set, such as 0x1_0000_2A37, gives the same UUID.
     */
    public static final Single writeShortCharacteristicWithMode(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            long uuid,
            byte[] data,
            boolean logFlag
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(data, "data");
        // Expands the short UUID onto the Bluetooth base UUID
        UUID uuidFromBits = new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L);
        return writeCharacteristicInternal(bleConnection, bluetoothGattService, uuidFromBits, data, logFlag);
    }

    /**
     * Starts from the RxAndroidBle write Single and logs the payload hex and UUID straight away.
     * The log line is written when the Single is built, whether or not anyone subscribes or the
     * write succeeds.
     */
    public static final Single writeCharacteristicInternal(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            UUID uuid,
            byte[] data,
            boolean logFlag
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
        Intrinsics.checkNotNullParameter(data, "data");
        // BluetoothGattService.getCharacteristic returns null when the service has no
        // characteristic with this UUID, and that null is passed on to the connection.
        Single writeCharacteristic = bleConnection.writeCharacteristic(bluetoothGattService.getCharacteristic(uuid), data);
        LogManager logManager = LogManager.INSTANCE;
        String hex = PairingHelper.bytesToHex(data);
        String uuid2 = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "characteristicUuid.toString()");
        logManager.logBluetoothWrite(hex, uuid2, logFlag);
        return writeCharacteristic;
    }

    /**
     * Writes by UUID alone, letting the connection find the characteristic instead of a given
     * service. The payload is logged with the flag fixed at false, again when the Single is built.
     */
    public static final Single writeCharacteristicByUuid(
            RxBleConnection bleConnection,
            UUID uuid,
            byte[] data
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "connection");
        Single writeCharacteristic = bleConnection.writeCharacteristic(uuid, data);
        LogManager logManager = LogManager.INSTANCE;
        String hex = PairingHelper.bytesToHex(data);
        String uuid2 = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "characteristicUuid.toString()");
        logManager.logBluetoothWrite(hex, uuid2, false);
        return writeCharacteristic;
    }

    /**
     * Shorthand for the short-UUID write with the log flag off.
     */
    public static Single writeShortCharacteristic(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            long uuid,
            byte[] data
    ) {
        return writeShortCharacteristicWithMode(bleConnection, bluetoothGattService, uuid, data, false);
    }

    // Packs x into the high 32 bits and y into the low 32 bits
    public static final long packIntPair(int x, int y) {
        IntOffset.Companion companion = IntOffset.Companion;
        // Masking y keeps a negative low half from sign-extending over x. For example, x=1 and
        // y=-1 give 0x00000001FFFFFFFF; without the mask, y alone would fill all 64 bits with
        // ones.
        return y & 0xFFFFFFFFL | (long) x << 32;
    }

    /**
     * Turns a service config into a Kable characteristic description. For the long-numeric form,
     * both the service and characteristic numbers are expanded through UuidFactory.fromLong and
     * passed as UUID strings.
     */
    public static final Characteristic toUuidPair(BtServiceConfig btServiceConfig, UuidFactory uuidFactory) {
        Intrinsics.checkNotNullParameter(btServiceConfig, "<this>");
        Intrinsics.checkNotNullParameter(uuidFactory, "uuidHelper");
        if (btServiceConfig instanceof BtServiceConfig.LongServiceConfig) {
            BtServiceConfig.LongServiceConfig longServiceConfig = (BtServiceConfig.LongServiceConfig) btServiceConfig;
            String uuid = uuidFactory.fromLong(longServiceConfig.mainService).toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "uuidHelper.convertFromNu\u2026s.mainService).toString()");
            String uuid2 = uuidFactory.fromLong(longServiceConfig.characteristic).toString();
            Intrinsics.checkNotNullExpressionValue(uuid2, "uuidHelper.convertFromNu\u2026haracteristic).toString()");
            return ProfileKt.characteristicOf(uuid, uuid2);
        }
        if (btServiceConfig instanceof BtServiceConfig.StringServiceConfig) {
            BtServiceConfig.StringServiceConfig stringServiceConfig = (BtServiceConfig.StringServiceConfig) btServiceConfig;
            ProfileKt.characteristicOf(null, null);
            throw null;
        }
        if (btServiceConfig instanceof BtServiceConfig.UuidServiceConfig) {
            BtServiceConfig.UuidServiceConfig uuidServiceConfig = (BtServiceConfig.UuidServiceConfig) btServiceConfig;
            throw null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Gives a Hilt ViewModel factory for Compose when the owner is a navigation back-stack entry,
     * and null for any other owner. The work sits inside one replaceable group, so the start and
     * end calls must stay paired on every normal return path.
     */
    public static final ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner entry, Composer composer) {
        composer.startReplaceableGroup(1770922558);
        ViewModelProvider.Factory factory;
        if (entry instanceof NavBackStackEntry) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
            Intrinsics.checkNotNullParameter(context, "context");
            // Unwraps the composition context one ContextWrapper at a time until an Activity is
            // found. A context that is not a wrapper ends the search with IllegalStateException,
            // since HiltViewModelFactory needs the hosting Activity.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: "
                            + context);
                }
                if (context instanceof Activity) {
                    // The entry supplies its own arguments and default factory, so the ViewModels
                    // it creates are scoped to that back-stack entry.
                    factory = HiltViewModelFactory.createInternal((Activity) context, navBackStackEntry, navBackStackEntry.getArguments(), navBackStackEntry.getDefaultViewModelProviderFactory());
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "ctx.baseContext");
            }
        } else {
            factory = null;
        }
        composer.endReplaceableGroup();
        return factory;
    }

    /**
     * Completable form of the short-UUID write, with the same 32-bit expansion as
     * writeShortCharacteristicWithMode and logging switched off.
     */
    public static final Completable writeShortCharacteristicAsync(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            long uuid,
            byte[] data
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        return writeCharacteristicAsync(bleConnection, bluetoothGattService, new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L), data);
    }

    /**
     * Wraps the write Single so that callers see only success or failure and the returned bytes
     * are dropped. The log entry is still written at once through writeCharacteristicInternal.
     */
    public static final Completable writeCharacteristicAsync(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            UUID uuid,
            byte[] data
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
        Single write = writeCharacteristicInternal(bleConnection, bluetoothGattService, uuid, data, false);
        Objects.requireNonNull(write);
        // CompletableFromSingle completes when the Single succeeds and passes its error on
        // unchanged.
        return new CompletableFromSingle<>(write);
    }

    /**
     * Looks up the discovered service whose UUID expands from the short value, using the same
     * 32-bit rule as the write helpers.
     */
    public static final Single getShortCharacteristicAsync(
            RxBleDeviceServices deviceServices,
            long uuid
    ) {
        Intrinsics.checkNotNullParameter(deviceServices, "<this>");
        return deviceServices.getService(new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L));
    }

    /**
     * Returns the local wall-clock time as if it were a UTC time, in whole seconds. For example,
     * at 14:30:15 local time in a UTC+2 zone, the result is the epoch second of 14:30:15 UTC, two
     * hours after the true instant.
     */
    public static long currentUtcSeconds() {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar inUtc = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        inUtc.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        // copyDate moves year through second but not milliseconds, so inUtc keeps its own
        // millisecond field, which the seconds conversion then drops.
        copyDate(inUtc, nowInLocalTime);
        return millisToSeconds(inUtc.getTimeInMillis());
    }


    /**
     * The ViewModel's own androidx scope (supervisor job on the immediate main dispatcher),
     * cancelled when the ViewModel is cleared.
     */
    public static final CoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Tells whether the date falls on the same day as now, where today is the local wall-clock
     * date taken as UTC and the date's day is read in UTC. Both sides are cut to midnight before
     * the Date objects are compared.
     */
    public static final boolean isToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar inUtc = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        inUtc.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        copyDate(inUtc, nowInLocalTime);
        // The first midnight is saved in time before the same calendar is reused for the given
        // date, so the order of these steps matters.
        startOfDay(inUtc);
        Date time = inUtc.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
        // setTime replaces every field, so the now-values copied above do not leak into the date's
        // day.
        inUtc.setTime(date);
        startOfDay(inUtc);
        return Intrinsics.areEqual(time, inUtc.getTime());
    }

    /**
     * Wraps an RxAndroidBle notification stream: it logs that the characteristic was enabled, logs
     * the hex of every value that arrives on each inner byte stream, and runs
     * DisableNotificationTask for this UUID when the subscriber disposes.
     */
    public static final Observable enableNotification(Observable observable, UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
        LogManager logManager = LogManager.INSTANCE;
        String uuid2 = uuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuid2, "characteristicUuid.toString()");
        // The ENABLED log entry is written when the stream is built, before any subscription.
        logManager.logBluetoothServiceState(LogManager.BluetoothServiceState.ENABLED, uuid2);
        // Each emission of the outer stream is itself an Observable of byte arrays, so logging is
        // attached to every inner stream instead of to the outer one.
        Observable mapped = observable.map(inner -> ((Observable<byte[]>) inner).doOnNext(data -> logManager.logBluetoothNotify(PairingHelper.bytesToHex(data), uuid.toString())));
        DisableNotificationTask action = new DisableNotificationTask(uuid);
        // ObservableDoOnLifecycle runs the first argument on subscribe, here a no-op, and the
        // second on dispose, so the disable task runs only when the subscriber disposes.
        return new ObservableDoOnLifecycle<>(mapped, Functions.emptyConsumer(), action);
    }

    /**
     * When a route is set, it wins over the id, so only one pop target applies.
     */
    public static final NavOptions buildOptions(Function1 optionsBuilder) {
        // Applies the caller's lambda to a fresh NavOptionsBuilder and returns the built options.
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }

    /**
     * Same wall-clock-as-UTC rule as currentUtcSeconds, but keeps milliseconds, whose value comes
     * from inUtc's own creation time since copyDate does not copy it.
     */
    public static final long currentUtcMillis() {
        Calendar nowInLocalTime = Calendar.getInstance();
        Calendar inUtc = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
        inUtc.setTimeZone(timeZone);
        Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
        copyDate(inUtc, nowInLocalTime);
        return inUtc.getTimeInMillis();
    }

    /**
     * Reads the characteristic at the expanded short UUID and logs the hex of the bytes only after
     * a successful read, then emits the same array unchanged. A failed read is not logged here.
     */
    public static final Single readShortCharacteristic(RxBleConnection bleConnection, long uuid) {
        UUID uuidFromBits = new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L);
        Single readCharacteristic = bleConnection.readCharacteristic(uuidFromBits);
        io.reactivex.functions.Function<byte[], Single<byte[]>> mapper = data -> { LogManager.INSTANCE.logBluetoothRead(PairingHelper.bytesToHex(data), uuidFromBits.toString()); return Single.just(data); };
        Objects.requireNonNull(readCharacteristic);
        return new SingleFlatMap<>(readCharacteristic, mapper);
    }

    /**
     * Sets up indications on the characteristic at the expanded short UUID, sharing the logging
     * and disable-on-dispose wrapper with notifications.
     */
    public static final Observable indicateShortCharacteristic(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            long uuid
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        return indicateCharacteristic(bleConnection, bluetoothGattService, new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L));
    }

    /**
     * Short-UUID entry to setupNotificationWithMode; compatMode is passed through unchanged.
     */
    public static final Observable setupNotificationByShortUuid(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            long uuid,
            boolean compatMode
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        return setupNotificationWithMode(bleConnection, bluetoothGattService, new UUID(((uuid & 0xFFFFFFFFL) << 32) | (4096), -9223371485494954757L), compatMode);
    }

    /**
     * Sets up notifications on the service's characteristic, using RxAndroidBle's COMPAT setup
     * mode when compatMode is true and the default mode otherwise, then adds logging through
     * enableNotification.
     */
    public static final Observable setupNotificationWithMode(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            UUID uuid,
            boolean compatMode
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
        BluetoothGattCharacteristic characteristic = bluetoothGattService.getCharacteristic(uuid);
        Observable observable;
        String message;
        if (compatMode) {
            observable = bleConnection.setupNotification(characteristic, NotificationSetupMode.COMPAT);
            message = "setupNotification(\n     \u2026ionSetupMode.COMPAT\n    )";
        } else {
            observable = bleConnection.setupNotification(characteristic);
            message = "setupNotification(servic\u2026stic(characteristicUuid))";
        }
        Intrinsics.checkNotNullExpressionValue(observable, message);
        return enableNotification(observable, uuid);
    }

    /**
     * Sets up notifications by UUID alone, without a service, and adds the same logging and
     * disable-on-dispose wrapper.
     */
    public static final Observable setupNotificationByUuid(
            RxBleConnection bleConnection,
            UUID characteristicUuid
    ) {
        Observable setupNotification = bleConnection.setupNotification(characteristicUuid);
        Intrinsics.checkNotNullExpressionValue(setupNotification, "connection.setupNotification(characteristicUuid)");
        return enableNotification(setupNotification, characteristicUuid);
    }

    /**
     * Gets a bitmap at the drawable's intrinsic size. A BitmapDrawable whose bitmap already has
     * that size returns that same bitmap object, so callers must not recycle or change it.
     * Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects sizes that are
     * not positive.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                bitmap = bitmapDrawable.getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            } else {
                // The true argument turns on filtering, which smooths the result when the bitmap
                // is scaled up or down.
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
            }
        } else {
            Rect bounds = drawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            // Other drawables are painted onto a new ARGB_8888 bitmap, after their bounds are set
            // to the full intrinsic area so the whole image is drawn.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(new Canvas(bitmap));
            // The caller's original bounds are put back, so converting a drawable does not move or
            // resize it where it is shown elsewhere.
            drawable.setBounds(left, top, right, bottom);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        }
        return bitmap;
    }

    /**
     * Converts downloaded ECG JSON into an EcgRecord, including the sync times, comment, medicines
     * and device in an AdditionalMeasurementInfoData.
     */
    public static final EcgRecord toRecordModel(EcgJson ecgJson) {
        Intrinsics.checkNotNullParameter(ecgJson, "<this>");
        String ecgId = String.valueOf(ecgJson.getEcgId());
        int pulse = ecgJson.getPulse();
        List<Integer> values = ecgJson.getValues();
        Integer sampleRate = ecgJson.getSampleRate();
        // A missing sample rate becomes 0, so consumers must treat 0 as unknown before dividing by
        // it.
        int sampleRateValue = sampleRate != null ? sampleRate.intValue() : 0;
        Iterable badges = ecgJson.getBadges();
        MeasurementDeviceData noDevice = null;
        ArrayList ecgStatuses;
        // A missing badge or medicine list stays null instead of becoming an empty list. The
        // collectionSizeOrDefault call sizes the new list from the source when it is a Collection,
        // and uses 10 otherwise.
        if (badges != null) {
            ecgStatuses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
            for (Number badge : (Iterable<Number>) badges) {
                int status = badge.intValue();
                ecgStatuses.add(EcgStatus.Companion.fromCode(status));
            }
        } else {
            ecgStatuses = null;
        }
        SyncInfoData syncInfoData = new SyncInfoData(ecgJson.getSyncUpdate(), ecgJson.getItemUpdate());
        String comment = ecgJson.getComment();
        Iterable medicines = ecgJson.getMedicines();
        ArrayList<MedicineData> medicineList;
        if (medicines != null) {
            medicineList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(medicines, 10));
            for (MedicineJson medicine : (Iterable<MedicineJson>) medicines) {
                medicineList.add(MedicationConverter.toEntity(medicine));
            }
        } else {
            medicineList = null;
        }
        MeasurementDeviceJson device = ecgJson.getDevice();
        // The device is converted only when present, leaving null in the additional info
        // otherwise.
        MeasurementDeviceData deviceData = device != null ? ModelMappers.toDeviceData(device) : noDevice;
        AdditionalMeasurementInfoData additionalInfo = new AdditionalMeasurementInfoData(comment, medicineList, deviceData);
        EcgRecord record = new EcgRecord(
                ecgId,
                pulse,
                values,
                sampleRateValue,
                ecgStatuses,
                syncInfoData,
                additionalInfo
        );
        return record;
    }

    /**
     * Threshold for the log helpers below; a message is written only when logLevel is at or below
     * the helper's level. At the starting value of 7, neither warnings (5) nor errors (6) are
     * written until the value is lowered.
     */
    public static int logLevel = 7;

    /**
     * Written only when logLevel is 5 or lower, the numeric value of Log.WARN.
     */
    public static void warning(String tag, String message) {
        if (logLevel <= 5) {
            Log.w(tag, message);
        }
    }

    public static void warningWithThrowable(String tag, String message, Throwable throwable) {
        if (logLevel <= 5) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Written only when logLevel is 6 or lower, the numeric value of Log.ERROR, so errors pass a
     * level that still hides warnings.
     */
    public static void error(String tag, String message) {
        if (logLevel <= 6) {
            Log.e(tag, message);
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        if (logLevel <= 6) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Returns the layoutId set on the child through its parent data, or null when the child has no
     * LayoutIdParentData.
     */
    public static final Object getLayoutId(Measurable item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Object parentData = item.getParentData();
        boolean hasLayoutId = parentData instanceof LayoutIdParentData;
        String none = null;
        LayoutIdParentData holder;
        if (hasLayoutId) {
            holder = (LayoutIdParentData) parentData;
        } else {
            holder = null;
        }
        return holder != null ? holder.getLayoutId() : none;
    }


    /**
     * Truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
     */
    public static final long millisToSeconds(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    /**
     * Same wall-clock-as-UTC rule as currentUtcSeconds, for the given instant in milliseconds.
     */
    public static final long millisToUtcSeconds(long millis) {
        // The local calendar is set to the given instant so that its wall-clock fields, and not
        // the current time, are copied.
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);
        Calendar inUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        copyDate(inUtc, local);
        return millisToSeconds(inUtc.getTimeInMillis());
    }

    /**
     * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Each calendar is read in its
     * own time zone, so the same instant can count as different dates.
     */
    public static final boolean isSameDate(Calendar calendar, Calendar other) {
        return calendar.get(1) == other.get(1) && calendar.get(2) == other.get(2) && calendar.get(5) == other.get(5);
    }

    /**
     * Linear interpolation with no clamping. For example, from 10 to 20 a fraction of 0.25 gives
     * 12.5, while 2 gives 30.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return ((1 - fraction) * start) + (fraction * stop);
    }

    /** A weight goal is a loss goal when its target lies below the weight it started from. */
    public static final boolean isLossGoal(app.measure.Goal goal) {
        return goal.targetWeight < goal.startWeight;
    }

    /**
     * Moves the calendar to midnight of its current day in its own time zone; field 11 is
     * HOUR_OF_DAY.
     */
    public static final void startOfDay(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        clearTimeBelowHour(calendar);
        calendar.set(11, 0);
    }

    /**
     * Zeroes MINUTE (12), SECOND (13) and MILLISECOND (14), leaving the hour and date as they are.
     */
    public static final void clearTimeBelowHour(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    /**
     * Moves the calendar to midnight on day 1 of its current month.
     */
    public static final void startOfMonth(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        startOfDay(calendar);
        calendar.set(5, 1);
    }

    /**
     * Copies year, month, day, hour, minute and second as field values, not as an instant. The
     * target therefore shows the same wall-clock reading in its own zone, and its milliseconds
     * stay unchanged.
     */
    public static final void copyDate(Calendar calendar, Calendar nowInLocalTime) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        Intrinsics.checkNotNullParameter(nowInLocalTime, "nowInLocalTime");
        calendar.set(1, nowInLocalTime.get(1));
        calendar.set(2, nowInLocalTime.get(2));
        calendar.set(5, nowInLocalTime.get(5));
        calendar.set(11, nowInLocalTime.get(11));
        calendar.set(12, nowInLocalTime.get(12));
        calendar.set(13, nowInLocalTime.get(13));
    }

    /**
     * Sets up indications on the service's characteristic and adds the shared logging and
     * disable-on-dispose wrapper from enableNotification.
     */
    public static final Observable indicateCharacteristic(
            RxBleConnection bleConnection,
            BluetoothGattService bluetoothGattService,
            UUID uuid
    ) {
        Intrinsics.checkNotNullParameter(bleConnection, "<this>");
        Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
        Intrinsics.checkNotNullParameter(uuid, "characteristicUuid");
        Observable indication = bleConnection.setupIndication(bluetoothGattService.getCharacteristic(uuid));
        Intrinsics.checkNotNullExpressionValue(indication, "setupIndication(service.\u2026stic(characteristicUuid))");
        return enableNotification(indication, uuid);
    }


    /**
     * The scale profile of a new user made from the user's settings (initials, birth date, height,
     * biological sex) with the given uuid and activity level, as the user selection builds its
     * weight user and device profile (ViewExtensionsKt.createWeightUser, toDeviceProfile). Settings
     * without a sex give MALE, as the user's gender does (UserMigrationManager.getUserGender).
     */
    public static final app.weight.UserScaleData createUserScaleData(settings3.UserSettingsData settings, DeviceType deviceType, long uuid, app.weight.ActivityLevel activity) {
        return app.compose.util.ViewExtensionsKt.toDeviceProfile(
                app.compose.util.ViewExtensionsKt.createWeightUser(settings, uuid, activity, settings.biologicalSex != null ? settings.biologicalSex : Gender.MALE), deviceType);
    }
}
