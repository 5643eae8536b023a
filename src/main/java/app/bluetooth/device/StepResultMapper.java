/*
 * Turns one item of a BLE step's Rx chain into the next value or Single, with the branch fixed by
 * kind at construction. Parsing branches decode device responses: a settings record into a
 * SettingsModel, a status byte into an EvneTroResult, and 24-byte oximeter records into a list of
 * BtQuavinexMeasurement. Writing branches build a command (delete user, current time), write it to
 * a short characteristic on the step's connection, and zip the write with the device's reply. The
 * other branches store or log data: a create-user status, a byte stream, a read log, and DM20
 * plans and measurements saved to two databases.
 */
package app.bluetooth.device;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.billing.ModelConverters;
import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.ModelStepFunction;
import app.ble.steps.ResponseHandler;
import app.ble.steps.StepFunction2;
import app.ble.sync.ResultMapper;
import app.ble2.BleUtilsKt;
import app.bodyscale.Language;
import app.bodyscale.SettingsModel;
import app.bodyscale.SwitchState;
import app.bodyscale.TimeFormat;
import app.btgatt.QuavinexDataSource;
import app.elrario.Bf600Command;
import app.elrario.BTDevice;
import app.convert.ByteArrayMatcher;
import app.convert.CharacterConverter;
import app.dashboard.chart.LogManager;
import app.database.DatabaseHolder;
import app.device.model.DeviceType;
import app.dm20.Dm20SettingsBase;
import app.dm20.WaterSyncData;
import app.model2.CertificateVersion;
import app.oximeter.BtQuavinexMeasurement;
import app.oximeter.OximeterCommand;
import app.pairing2.PairingHelper;
import app.profile.model2.WeightUnit;
import app.scale.setup.DeviceNameHolder;
import app.scale.setup.GattServiceWriter;
import app.scale.setup.PendingRequest;
import app.scale.setup.ResultHolder;
import app.scale.setup.ServiceConnection2;
import app.scale.setup.UserListParser;
import evnetro.EvneTroResult;
import settings2.SettingsHolder;
import app.water.model.QuameTorData;
import app.water.model.WaterData;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * One mapper class shared by many steps. kind picks the branch, and source must have the type that
 * branch casts it to. Any kind above 10, and any negative kind, goes to saveWaterSyncData.
 */
public final class StepResultMapper implements Function {
    /**
     * The branch index used by apply, fixed at construction.
     */
    public final int kind;
    /**
     * Context for the branch, such as a step, a task, a UUID or a data source, cast per kind. The
     * per-item input arrives through apply's parameter instead.
     */
    public final Object source;

    public StepResultMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object source) {
        // Inside apply the name source means the upstream item and shadows the field, while each
        // helper below reads the field.
        switch (kind) {
            case 0:
                return keepCreateUserResult((byte[]) source);
            case 1:
                return writeDeleteUser((Observable) source);
            case 2:
                return parseUserList((kotlin.Unit) source);
            case 3:
                return parseSettings((byte[]) source);
            case 4:
                return writeTime((Observable) source);
            case 5:
                return parseMeasurementResult((byte[]) source);
            case 6:
                return storedCertificateVersion((kotlin.Unit) source);
            case 7:
                return storeByteStream((Observable) source);
            case 8:
                return parseOximeterRecords((byte[]) source);
            case 9:
                return apply12((byte[]) source);
            case 10:
                return logRead((byte[]) source);
            default:
                return saveWaterSyncData((WaterSyncData) source);
        }
    }

    /**
     * Kind 0 stores the status byte at index 3 of a create-user response on the pending request. A
     * response shorter than 4 bytes leaves lastResult unchanged, and for bytes 01 02 03 05 the
     * stored value is 5.
     */
    private kotlin.Unit keepCreateUserResult(byte[] it) {
        PendingRequest currentStep = (PendingRequest) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Logs the whole response in hex before reading the status.
        timber.log.Timber.Forest.d(bytecodec.ByteArrayHexWriter.appendHex(it, new StringBuilder("BF600 create user response ")));
        Byte resultCode = kotlin.collections.ArraysKt.getOrNull(it, 3);
        if (resultCode != null) {
            byte resultCodeByte = resultCode.byteValue();
            currentStep.lastResult = resultCodeByte;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Writes the delete-user command and combines the write result with the response checked by
     * StepFunction2 kind 27, using the flag zip of ModelStepFunction (STEP_3).
     */
    private Single writeDeleteUser(final Observable observable) {
        ServiceConnection2 currentStep = (ServiceConnection2) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$bF600DeleteUserStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");

        // The command bytes come from the BF600_USER_DELETE constant and are written to short
        // characteristic id 10911.
        byte[] sendData = Bf600Command.BF600_USER_DELETE.getBytes();
        PairingHelper.bytesToHex(sendData);

        Single nextSendSource = BleUtilsKt.writeShortCharacteristic(
                currentStep.connection,
                currentStep.service,
                10911L,
                sendData
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextSendSource, "connection.writeCharacte\u2026mandSend = true\n        }");
        // firstOrError takes only the first reply; a stream that ends with no reply fails with
        // NoSuchElementException, which also fails the zip.
        Single resultIdSource = observable.firstOrError();
        SingleMap mapper = new SingleMap<>(
                resultIdSource,
                new StepFunction2(
                        currentStep,
                        27
                )
        );
        SingleMap nextCheckSource = mapper;
        // zip waits for both the write and the checked reply, and if either fails, the returned
        // Single fails.
        return Single.zip(
                nextSendSource,
                nextCheckSource,
                ModelStepFunction.STEP_3
        );
    }

    /**
     * Kind 2: the Unit carries no data, and the result is whatever parseUsers returns for the
     * step.
     */
    private Object parseUserList(kotlin.Unit it) {
        UserListParser currentStep = (UserListParser) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return currentStep.parseUsers();
    }

    /**
     * Kind 3 decodes a settings record of at least 6 bytes: byte 0 is the language, 1 the weight
     * unit, 2 the time format, 3 the switch state, 4 and 5 a weight value, and 6 and 7 a body-fat
     * value when present.
     */
    private Single parseSettings(final byte[] it) {
        SwitchState switchState;
        StorageInfoReader storageInfoReader = (StorageInfoReader) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageInfoReader, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        BTDevice device = storageInfoReader.device;
        kotlin.jvm.internal.Intrinsics.checkNotNull(device);
        DeviceType deviceType = device.deviceType();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        Object parsedResult = null;
        if (it.length >= 6) {
            Language.Companion companion = Language.Companion;
            byte languageCode = it[0];
            companion.getClass();
            Language language = Language.NONE;
            // A linear lookup by byte code, where a code with no matching enum value leaves NONE.
            // The time format and switch state lookups below follow the same rule.
            for (Language enumValue : Language.values()) {
                if (enumValue.getByteValue() == languageCode) {
                    language = enumValue;
                    break;
                }
            }

            TimeFormat.Companion companion2 = TimeFormat.Companion;
            byte timeFormatCode = it[2];
            companion2.getClass();
            TimeFormat timeFormat = TimeFormat.NONE;
            for (TimeFormat enumValue2 : TimeFormat.values()) {
                if (enumValue2.getByteValue() == timeFormatCode) {
                    timeFormat = enumValue2;
                    break;
                }
            }

            SwitchState.Companion companion3 = SwitchState.Companion;
            byte switchStateCode = it[3];
            companion3.getClass();
            switchState = SwitchState.NONE;
            for (SwitchState enumValue3 : SwitchState.values()) {
                if (enumValue3.getByteValue() == switchStateCode) {
                    switchState = enumValue3;
                    break;
                }
            }

            byte unitCode = it[1];
            // Bytes 5 and 4 are put in that order, so byte 5 comes first in the array given to
            // bytesToShort.
            byte[] weightBytes = new byte[]{it[5], it[4]};
            short weightShort = (short) 0;
            Short weightShortFromBytes = PairingHelper.bytesToShort(weightBytes);
            // A null from bytesToShort gives 0.
            int weight_kg = weightShortFromBytes == null ? weightShort : weightShortFromBytes;
            // For BF950 the value is divided by 100 with integer division, which drops the
            // remainder, so 7250 becomes 72.
            if (deviceType == DeviceType.BF950) {
                int divisor = 100;
                weight_kg /= divisor;
            }

            Short bodyFatShortFromBytes = (Short) null;
            // Body fat is read only when the record has at least 8 bytes; otherwise it falls back
            // to 0 through weightShort.
            if (it.length >= 8) {
                byte[] bodyFatBytes = new byte[]{it[7], it[6]};
                java.lang.Object foundShort = PairingHelper.bytesToShort(bodyFatBytes);
                bodyFatShortFromBytes = (Short) foundShort;
            }
            short bodyFat_unscaled = bodyFatShortFromBytes == null ? weightShort : bodyFatShortFromBytes;

            WeightUnit weightUnit;
            // Code 1 maps to pounds and code 2 to stone, and every other code, 0 included, falls
            // back to kilograms; UnitSettingTask.encodeUnit writes the same codes.
            switch (unitCode) {
                case 1:
                    weightUnit = WeightUnit.POUND;
                    break;
                case 2:
                    weightUnit = WeightUnit.STONE;
                    break;
                default:
                    weightUnit = WeightUnit.KILOGRAM;
                    break;
            }

            Object settingsModel = new SettingsModel(
                    language,
                    weightUnit,
                    timeFormat,
                    switchState,
                    weight_kg,
                    bodyFat_unscaled
            );
            settingsModel.toString();
            parsedResult = settingsModel;
        }

        timber.log.Timber.Forest log = timber.log.Timber.Forest;
        // Both the raw hex and the parsed model are logged for each record.
        log.d(bytecodec.ByteArrayHexWriter.appendHex(it, new StringBuilder("BF600 SETTINGS data received ")));
        log.d("BF600 SETTINGS data received " + parsedResult);
        return Single.just(parsedResult);
    }

    /**
     * Kind 4 sends the current local date and time to short characteristic 10795 and pairs the
     * write with the device's reply.
     */
    private Single writeTime(final Observable observable) {
        GattServiceWriter currentStep = (GattServiceWriter) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "observable");

        Calendar calendar = CharacterConverter.currentCalendar();
        // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE and SECOND.
        short year = (short) calendar.get(1);
        // ByteBuffer is big-endian by default, so index 0 holds the high byte of the year.
        byte[] yearBytes = ByteBuffer.allocate(2).putShort(year).array();

        int month = calendar.get(2);
        // Calendar months start at 0, so the first month of the year is sent as 1.
        byte[] monthBytes = currentStep.encodeByte(month + 1);

        int dayOfMonth = calendar.get(5);
        byte[] dayOfMonthBytes = currentStep.encodeByte(dayOfMonth);

        int hourOfDay = calendar.get(11);
        byte[] hourOfDayBytes = currentStep.encodeByte(hourOfDay);

        int minute = calendar.get(12);
        byte[] minuteBytes = currentStep.encodeByte(minute);

        int second = calendar.get(13);
        byte[] secondBytes = currentStep.encodeByte(second);

        // The ten bytes are the year with its low byte first (a year value of 0x0102 goes out as
        // 02 01), then month, day, hour, minute and second from the first byte of each encodeByte
        // result, then three zero bytes.
        byte[] sendData = new byte[]{
                yearBytes[1],
                yearBytes[0],
                monthBytes[0],
                dayOfMonthBytes[0],
                hourOfDayBytes[0],
                minuteBytes[0],
                secondBytes[0],
                0,
                0,
                0
        };

        calendar.toString();
        PairingHelper.bytesToHex(sendData);

        Single nextSendSource = BleUtilsKt.writeShortCharacteristic(
                currentStep.connection,
                currentStep.service,
                10795L,
                sendData
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nextSendSource, "connection.writeCharacte\u2026       sendData\n        )");

        // The reply is logged by logBf600TimeReceive (giving true), a receive error is logged by STEP_19
        // before it is combined with the write result.
        Single resultIdSource = observable.map(ResultMapper.logBf600TimeReceive)
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .doOnError(ModelStepFunction.STEP_19)
                .onErrorResumeNext(
                        Observable.just(Boolean.TRUE)
                )
                .firstOrError();
        // Any error, including no reply within 1000 ms, is replaced by TRUE, so this side fails
        // only if the stream completes with no item; otherwise only the write can fail the zip.
        Single nextCheckSource = resultIdSource;
        return Single.zip(
                nextSendSource,
                nextCheckSource,
                BleRxFunctions.SIX
        );
    }

    /**
     * Kind 5 maps the first byte of a measurement response to an EvneTroResult. An empty array
     * gives FAILED, the SUCCESS code gives SUCCESS, the TIMEOUT code gives TIMEOUT_SCALE, and
     * every other byte gives FAILED.
     */
    private EvneTroResult parseMeasurementResult(final byte[] it) {
        IndicationStep indicationStep = (IndicationStep) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indicationStep, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        EvneTroResult result;
        // Throws if the step's indicationCommand is unset.
        Objects.requireNonNull(indicationStep.indicationCommand);
        boolean bothUserAndDataEmpty = it.length == 0;
        if (!bothUserAndDataEmpty && kotlin.collections.ArraysKt.getOrNull(it, 0) != null) {
            timber.log.Timber.Forest.d("BF600TakeNewMeasurementStep result: " + it[0]);
            byte codeByte = it[0];

            byte expectedCodeSuccess = ResultHolder.ResultStatus.SUCCESS.getResultCode();
            if (codeByte == expectedCodeSuccess) {
                result = EvneTroResult.SUCCESS;
            } else if (codeByte == ResultHolder.ResultStatus.TIMEOUT.getResultCode()) {
                result = EvneTroResult.TIMEOUT_SCALE;
            } else {
                byte expectedCodeFailed = ResultHolder.ResultStatus.FAILED.getResultCode();
                if (codeByte != expectedCodeFailed) {
                    ResultHolder.ResultStatus.USER_NOT_SELECTED.getResultCode();
                }
                result = EvneTroResult.FAILED;
            }
            timber.log.Timber.Forest.d("BF600TakeNewMeasurementStep result parsed: " +
                    result);
        } else {
            result = EvneTroResult.FAILED;
        }
        return result;
    }

    /**
     * Kind 6: the Unit carries no data, and the result wraps the step's certificateVersion string.
     */
    private CertificateVersion storedCertificateVersion(kotlin.Unit it) {
        DeviceNameHolder currentStep = (DeviceNameHolder) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        String certificateVersion = currentStep.certificateVersion;
        return new CertificateVersion(certificateVersion);
    }

    /**
     * Kind 7 stores the byte observable on the data source first and then returns its notifying
     * value, so bytes is already set by the time that value is used.
     */
    private Object storeByteStream(Observable observable) {
        QuavinexDataSource quavinexDataSource = (QuavinexDataSource) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quavinexDataSource, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "bytesObservable");

        quavinexDataSource.bytes = observable;
        Object notifyingSource = quavinexDataSource.notifying;
        return notifyingSource;
    }

    /**
     * Kind 8 splits the data into 24-byte records, keeps those that ByteArrayMatcher accepts with
     * 233, and decodes each into a BtQuavinexMeasurement, emitted as one list. Empty data passes
     * the size check and yields an empty list; 48 bytes give two records, and 50 bytes throw
     * IllegalArgumentException.
     */
    private Object parseOximeterRecords(byte[] data) {
        OximeterCommand step = (OximeterCommand) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(step, "$step");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "it");
        int chunkSize = 24;
        if (data.length % chunkSize != 0) {
            throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
        }

        ArrayList chunks = new ArrayList<>();
        int chunkEnd;
        for (int chunkStart = 0; chunkStart < data.length; chunkStart = chunkEnd) {
            chunkEnd = chunkStart + chunkSize;
            int end = data.length;
            // The size check above makes every chunk a full 24 bytes, so here end always equals
            // chunkEnd.
            if (chunkEnd <= end) {
                end = chunkEnd;
            }
            chunks.add(kotlin.collections.ArraysKt.sliceArray(data, kotlin.ranges.RangesKt.until(chunkStart, end)));
        }

        ArrayList pointers = new ArrayList<>();
        for (Object nextElement : chunks) {
            byte[] array = (byte[]) nextElement;
            if (ByteArrayMatcher.INSTANCE.matches(array, 233, chunkSize, true)) {
                pointers.add(nextElement);
            }
        }

        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(pointers, 10);
        ArrayList measurements = new ArrayList<>(capacity);

        for (byte[] measurementData : (ArrayList<byte[]>) pointers) {
            // The id is the start time from bytes 2 to 7, turned into seconds by millisToSeconds
            // and written as a string.
            String measurementId = String.valueOf(BleUtilsKt.millisToSeconds(
                    ModelConverters.toCalendar(kotlin.collections.ArraysKt.sliceArray(measurementData, new kotlin.ranges.IntRange(2, 7))).getTimeInMillis()));

            // Bit 0x40 of byte 1 gives lastMeasurementOnDevice.
            boolean lastMeasurementOnDevice = (byte) (measurementData[1] & 0x40) != 0;

            Calendar startDate = ModelConverters.toCalendar(kotlin.collections.ArraysKt.sliceArray(measurementData, new kotlin.ranges.IntRange(2, 7)));
            // The end time comes from bytes 8 to 13; IntRange bounds are inclusive, so each time
            // slice is 6 bytes.
            Calendar endDate = ModelConverters.toCalendar(kotlin.collections.ArraysKt.sliceArray(measurementData, new kotlin.ranges.IntRange(8, 13)));

            int indexLow = measurementData[16] & 0x7f ^ (measurementData[15] & 0x7f) << 7;
            // The duration is 17 bits: bits 0 to 2 of byte 14, then 7 bits of byte 15, then 7 bits
            // of byte 16. Because the parts do not overlap, XOR acts as OR, so bytes 14, 15 and 16
            // of 1, 2 and 3 give 16384 + 256 + 3 = 16643.
            int measurementDurationInMinutes = (measurementData[14] & 7) << 14 ^ indexLow;

            // The oxygen levels are bytes 17, 18 and 19 taken as they are, without masking.
            byte o2MaxLevel = measurementData[17];
            byte o2MinLevel = measurementData[18];
            byte o2AverageLevel = measurementData[19];

            // bits 5, 4 and 3 of byte 14 are the high bits of the pulse rates
            int pMaxBit = (measurementData[14] & 0x20) == 0 ? 0 : 1;
            // Example: byte 20 of 0x50 (80) with bit 5 of byte 14 set gives 80 + 128 = 208, while
            // bit 7 of byte 20 itself is masked off.
            int pulseRateMax = measurementData[20] & 0x7f ^ pMaxBit << 7;

            int pMinBit = (0x10 & measurementData[14]) == 0 ? 0 : 1;
            int pulseRateMin = measurementData[21] & 0x7f ^ pMinBit << 7;

            int pAvgBit = (measurementData[14] & 8) == 0 ? 0 : 1;
            int pulseRateAvg = measurementData[22] & 0x7f ^ pAvgBit << 7;

            measurements.add(new BtQuavinexMeasurement(
                    measurementId,
                    lastMeasurementOnDevice,
                    startDate,
                    endDate,
                    measurementDurationInMinutes,
                    o2MaxLevel,
                    o2MinLevel,
                    o2AverageLevel,
                    pulseRateMax,
                    pulseRateMin,
                    pulseRateAvg
            ));
        }

        // Wrapping the list this way makes the whole list one emission.
        return Single.just(measurements).toObservable();
    }

    /**
     * Kind 9 puts the settings step and the response bytes into a ResponseHandler of kind 3, and
     * SingleCreate runs that handler once for each subscription.
     */
    private SingleCreate apply12(byte[] it) {
        SettingsHolder step = (SettingsHolder) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(step, "$step");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

        ResponseHandler responseHandler = new ResponseHandler(
                step,
                it,
                3
        );
        SingleCreate statusSource = new SingleCreate<>(responseHandler);
        return statusSource;
    }

    /**
     * Kind 10 logs the read bytes in hex together with the characteristic UUID and passes the same
     * array on unchanged.
     */
    private Single logRead(final byte[] data) {
        UUID uuid = (UUID) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "$uuid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");

        LogManager logManager = LogManager.INSTANCE;
        String hex = PairingHelper.bytesToHex(data);
        String uuidString = uuid.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuidString, "uuid.toString()");
        logManager.logBluetoothRead(hex, uuidString);

        Single dataSource = Single.just(data);
        return dataSource;
    }

    /**
     * Used for any kind outside 0 to 10. It saves the sync data's plans, then replaces the stored
     * water measurements, and emits the size of the list that replaceAll returns. If saveAll
     * throws, the measurements are not replaced.
     */
    private Single saveWaterSyncData(final WaterSyncData syncData) {
        Dm20SettingsBase task = (Dm20SettingsBase) source;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncData, "syncData");

        DatabaseHolder integrationLogic = task.integrationLogic;
        List<QuameTorData> plans = syncData.plans;
        Objects.requireNonNull(integrationLogic);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plans, "plans");

        integrationLogic.fenriRiaDatabase.saveAll(plans);

        List<WaterData> measurements = syncData.measurements;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurements, "measurements");
        Integer savedMeasurementsCount = integrationLogic.waterDatabase.replaceAll(measurements).size();

        return Single.just(savedMeasurementsCount);
    }
}
