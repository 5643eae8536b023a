/*
 * Runs the per-step work of several BLE device tasks. The branch is chosen by caseId, and task is
 * cast to the step type that branch serves. Cases 0 and 1 split text into parts of at most 17
 * characters, and case 5 splits a certificate payload into 17-byte chunks. These three cases then
 * subscribe to a characteristic's indications or notifications, pass replies to ResponseHandler,
 * start a timer on the step's handler and return the first value of the step's BehaviorSubject.
 * Case 3 writes one header byte, case 4 waits for the first mapped notification, case 2 hands a
 * characteristic to SettingsWriter, and the default case writes two bytes before passing an
 * Observable on. Cases 0, 1, 3 and 5 block the calling thread, and any exception thrown inside
 * apply leaves it unchanged.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattService;

import androidx.compose.ui.platform.r_2;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.ble2.BleUtilsKt;
import app.btgatt.BloodPressureGattSession;
import kotlin.jvm.internal.ByteSpreadBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.obbetia.healthmanager.ui.view.ViewUtils;
import app.elrario.Bf600Command;
import app.elrario.BTDevice;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import app.bluetooth.handlers.ConnectionStepFunction;
import bytecodec.ByteArrayHexWriter;
import io.reactivex.exceptions.Exceptions;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.CRC32;
import app.protocol.CoroutineUtils;
import logging.AppLog;
import app.device.model.DeviceType;
import app.pairing2.PairingHelper;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.ModelStepFunction;
import app.elletix.SettingsWriter;
import app.scale.setup.Bf600BaseStep;
import app.scale.setup.ContextHolder;
import app.scale.setup.DeviceNameHolder;
import app.scale.setup.ServerAddressStepCodesV1;
import app.scale.setup.ServerAddressStepCodesV2;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.ClosedEventLogger;
import app.ble.steps.LogMessageRunnable;
import app.ble.steps.ResponseHandler;
import app.ble.steps.ResultMapper;
import app.ble.steps.SyncStepMapper;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StepFunction implements Function {
    public final int caseId;
    public final RxBleConnection connection;
    public final BaseDeviceTask task;

    /**
     * caseId 0 to 5 selects the matching branch. Any other id, including the 6 set by the second
     * constructor, goes to the default branch. task must be the type that its branch casts to, or
     * apply throws ClassCastException.
     */
    public StepFunction(BaseDeviceTask task, RxBleConnection bleConnection, int caseId) {
        this.caseId = caseId;
        this.task = task;
        this.connection = bleConnection;
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.caseId) {
                case 0:
                    WifiCredentialsStep wifiCredentialsStep = (WifiCredentialsStep) this.task;
                    RxBleConnection bleConnection = this.connection;
                    BluetoothGattService bluetoothGattService = (BluetoothGattService) input;
                    Intrinsics.checkNotNullParameter(wifiCredentialsStep, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection, "$connection");
                    Intrinsics.checkNotNullParameter(bluetoothGattService, "customGatt");
                    // A package-builder class with the same simple name as the task type. It
                    // builds each credential package and carries the state counter that is passed
                    // to ResponseHandler.
                    app.scale.setup.WifiCredentialsStep credentialsCommand = new app.scale.setup.WifiCredentialsStep();
                    // Characteristic 65505 is both the reply channel and the target of every write
                    // below.
                    Observable indicateShortCharacteristic = BleUtilsKt.indicateShortCharacteristic(bleConnection, bluetoothGattService, 65505L);
                    String ssid = wifiCredentialsStep.wifiSsid;
                    String password = wifiCredentialsStep.wifiPassword;
                    Intrinsics.checkNotNullParameter(ssid, "wifiSsid");
                    Intrinsics.checkNotNullParameter(password, "wifiPassword");
                    ArrayList<app.scale.setup.WifiCredentialsStep.CredentialsPackage> credentialPackages = new ArrayList<>();
                    // The SSID is sent in at most two parts of 17 characters
                    if (ssid.length() <= 17) {
                        // An SSID of up to 17 characters, including an empty one, becomes a single
                        // part 1 of 1.
                        credentialPackages.add(credentialsCommand.preparePackage(true, 1, 1, ssid));
                    } else {
                        String substring = ssid.substring(0, 17);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        int length = ssid.length();
                        // Characters past index 33 are cut. A 40-character SSID sends characters 0
                        // to 16 and 17 to 33 as parts (2,1) and (2,2) and drops the last 6.
                        int ssidEnd = length > 34 ? 34 : length;
                        String substring2 = ssid.substring(17, ssidEnd);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        credentialPackages.add(credentialsCommand.preparePackage(true, 2, 1, substring));
                        credentialPackages.add(credentialsCommand.preparePackage(true, 2, 2, substring2));
                    }
                    // The password is sent in at most four parts of 17 characters
                    ArrayList passwordParts = new ArrayList();
                    int partCount = 0;
                    // An empty password produces no parts, so only SSID packages are written.
                    while (password.length() > 0) {
                        int partLength = password.length();
                        if (partLength > 17) {
                            partLength = 17;
                        }
                        String part = password.substring(0, partLength);
                        Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        passwordParts.add(part);
                        if (password.length() > 17) {
                            password = password.substring(17, password.length());
                            Intrinsics.checkNotNullExpressionValue(password, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        } else {
                            password = "";
                        }
                        // The loop stops after 4 parts, so characters past the 68th are dropped.
                        if (++partCount >= 4) {
                            break;
                        }
                    }
                    int partsCount = passwordParts.size();
                    int partNumber;
                    // partNumber is the 1-based part index and size is the part total, so an 18-character
                    // password gives (2,1) and (2,2).
                    for (int index = 0; index < partsCount; index = partNumber) {
                        int size = passwordParts.size();
                        partNumber = index + 1;
                        Object passwordPart = passwordParts.get(index);
                        Intrinsics.checkNotNullExpressionValue(passwordPart, "passwordParts[i]");
                        credentialPackages.add(credentialsCommand.preparePackage(false, size, partNumber, (String) passwordPart));
                    }
                    wifiCredentialsStep.packages = credentialPackages;
                    // state counts the packages written so far. It is reset here and raised just
                    // before each write.
                    credentialsCommand.state = 0;
                    // The indication stream is subscribed before any write. Replies go to
                    // ResponseHandler case 4 with the task and the builder, and errors go to
                    // STEP_20.
                    wifiCredentialsStep.packageDisposable = indicateShortCharacteristic.flatMap(ResultMapper.PASS_OBSERVABLE).subscribe(new ResponseHandler(wifiCredentialsStep, credentialsCommand, 4), ModelStepFunction.STEP_20);
                    // Blocks the calling thread. With a further 500 ms after each write, n
                    // packages take at least 600 + 500n ms; three packages take 2.1 s.
                    Thread.sleep(600L);
                    for (app.scale.setup.WifiCredentialsStep.CredentialsPackage credentialsPackage : wifiCredentialsStep.packages) {
                        Intrinsics.checkNotNullExpressionValue(credentialsPackage, "currentPackage");
                        // Password packages are not written to the log
                        AppLog.logger.log(new StringBuilder("BF600_SET_WIFI_CREDENTIALS, send data (package isSsid: ").append(credentialsPackage.isSsid).append(") ").append(credentialsPackage.isSsid ? PairingHelper.bytesToHex(credentialsPackage.bytes) : "***").append(' ').toString());
                        credentialsCommand.state++;
                        // The last argument is !isSsid: false for SSID packages and true for
                        // password packages.
                        Single writeCharacteristicAsync = BleUtilsKt.writeShortCharacteristicWithMode(bleConnection, bluetoothGattService, 65505L, credentialsPackage.bytes, !credentialsPackage.isSsid);
                        Intrinsics.checkNotNullExpressionValue(writeCharacteristicAsync, "connection.writeCharacte\u2026kageData.isSsid\n        )");
                        // The write starts without waiting for or checking its result. The sleep
                        // below only spaces the writes apart.
                        writeCharacteristicAsync.subscribe();
                        Thread.sleep(500L);
                    }
                    // Clears any callback still pending on this step's handler, then posts r_2
                    // case 3 to run after 3 s.
                    wifiCredentialsStep.handler.removeCallbacksAndMessages(null);
                    wifiCredentialsStep.handler.postDelayed(new r_2(wifiCredentialsStep, 3), 3000L);
                    BehaviorSubject<Boolean> behaviorSubject = wifiCredentialsStep.wifiSetupBehaviorSubject;
                    if (behaviorSubject != null) {
                        // All writes are made before this Single is returned, so a reply can
                        // arrive first. BehaviorSubject keeps its latest value and hands it to a
                        // later subscriber, so firstOrError still sees it.
                        return behaviorSubject.firstOrError();
                    }
                    // Reached when the subject was never set, for example when apply runs without
                    // runOnConnection having run first.
                    Intrinsics.throwUninitializedPropertyAccessException("wifiSetupBehaviorSubject");
                    throw null;
                case 1:
                    ServerAddressStep serverAddressStep = (ServerAddressStep) this.task;
                    RxBleConnection bleConnection2 = this.connection;
                    BluetoothGattService bluetoothGattService2 = (BluetoothGattService) input;
                    Intrinsics.checkNotNullParameter(serverAddressStep, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection2, "$connection");
                    Intrinsics.checkNotNullParameter(bluetoothGattService2, "customGatt");
                    // V1 codes are used for the data server and V2 for the OTA server. The chosen
                    // object goes to ResponseHandler and counts writes in indicationAmount.
                    app.scale.setup.ServerAddressStep addressCommand = serverAddressStep.isDataServer ? new ServerAddressStepCodesV1() : new ServerAddressStepCodesV2();
                    Observable indicateShortCharacteristic2 = BleUtilsKt.indicateShortCharacteristic(bleConnection2, bluetoothGattService2, 65507L);
                    boolean isDataServer = serverAddressStep.isDataServer;
                    String address = isDataServer ? serverAddressStep.dataAddress : serverAddressStep.otaAddress;
                    Intrinsics.checkNotNullParameter(address, "address");
                    AppLog.logger.log("calculatePackages isDataServer:" + isDataServer + " , address: '" + address + "' ");
                    ArrayList addressPackages = new ArrayList();
                    ArrayList addressParts = new ArrayList();
                    int splitRounds = 0;
                    // The do-while below runs at least once. An empty address ends the first round
                    // with no parts, so no packages are written.
                    boolean addressLeft = false;
                    // The address is split into parts of 17 characters, at most 100 of them
                    do {
                        splitRounds++;
                        addressLeft = address.length() > 0;
                        if (addressLeft) {
                            int length2 = address.length();
                            if (length2 > 17) {
                                length2 = 17;
                            }
                            String substring3 = address.substring(0, length2);
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            addressParts.add(substring3);
                            if (address.length() > 17) {
                                address = address.substring(17, address.length());
                                Intrinsics.checkNotNullExpressionValue(address, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            } else {
                                address = "";
                            }
                        }
                        // splitRounds counts every round, so at most 100 parts (1700 characters)
                        // are kept, and the part count still fits the byte header.
                        if (splitRounds >= 100) {
                            break;
                        }
                    } while (addressLeft);
                    int addressPartsCount = addressParts.size();
                    int addressPartNumber;
                    for (int index2 = 0; index2 < addressPartsCount; index2 = addressPartNumber) {
                        int size2 = addressParts.size();
                        addressPartNumber = index2 + 1;
                        Object addressPartValue = addressParts.get(index2);
                        Intrinsics.checkNotNullExpressionValue(addressPartValue, "addressParts[i]");
                        String addressPart = (String) addressPartValue;
                        // Header: command byte, part count, part index
                        byte[] packageBytes = new byte[Math.min(addressPart.getBytes(Charsets.UTF_8).length, 17) + 3];
                        packageBytes[0] = isDataServer ? Bf600Command.BF600_SET_WIFI_DATA_SERVER_SSID.getBytes()[0] : Bf600Command.BF600_SET_WIFI_OTA_SERVER_PASSWORD.getBytes()[0];
                        // The total number of parts; with at most 100 parts the cast never wraps.
                        packageBytes[1] = (byte) size2;
                        packageBytes[2] = (byte) addressPartNumber;
                        byte[] bytes = addressPart.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        // Copies at most 17 bytes. The check against bytes.length stops short
                        // parts from reading past the end of their array.
                        for (int byteIndex = 0; byteIndex < 17; byteIndex++) {
                            if (byteIndex < bytes.length) {
                                packageBytes[byteIndex + 3] = bytes[byteIndex];
                            }
                        }
                        AppLog.logger.log("preparePackage, isDataServer: " + isDataServer + " , indicationAmount: " + size2 + ", indicationIndex: " + addressPartNumber + ", dataPart: " + addressPart + "  ->  package-bytes: " + PairingHelper.bytesToHex(packageBytes) + "  ");
                        addressPackages.add(packageBytes);
                    }
                    serverAddressStep.packages = addressPackages;
                    // indicationAmount counts the packages written, as state does in case 0.
                    addressCommand.indicationAmount = 0;
                    // Replies go to ResponseHandler case 5 with the task and the command object,
                    // and errors go to STEP_21.
                    serverAddressStep.addressDisposable = indicateShortCharacteristic2.flatMap(ObservableMapper.firstItem).subscribe(new ResponseHandler(serverAddressStep, addressCommand, 5), ModelStepFunction.STEP_21);
                    // The same blocking pattern as case 0: 600 ms before the first write and 500
                    // ms after each one.
                    Thread.sleep(600L);
                    for (byte[] currentPackage : serverAddressStep.packages) {
                        Intrinsics.checkNotNullExpressionValue(currentPackage, "currentPackage");
                        boolean isDataAddress = serverAddressStep.isDataServer;
                        AppLog.logger.log("BF600SetWifiServerAddressStep, send data (package isDataAddress: " + isDataAddress + ") " + PairingHelper.bytesToHex(currentPackage) + " ");
                        addressCommand.indicationAmount++;
                        // Every address package uses mode false.
                        Single writeCharacteristicAsync2 = BleUtilsKt.writeShortCharacteristicWithMode(bleConnection2, bluetoothGattService2, 65507L, currentPackage, false);
                        Intrinsics.checkNotNullExpressionValue(writeCharacteristicAsync2, "connection.writeCharacte\u2026    packageData\n        )");
                        writeCharacteristicAsync2.subscribe();
                        Thread.sleep(500L);
                    }
                    serverAddressStep.handler.removeCallbacksAndMessages(null);
                    // The same 3 s timer as case 0, here with r_2 case 4.
                    serverAddressStep.handler.postDelayed(new r_2(serverAddressStep, 4), 3000L);
                    BehaviorSubject<Boolean> behaviorSubject2 = serverAddressStep.addressSubject;
                    if (behaviorSubject2 != null) {
                        return behaviorSubject2.firstOrError();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("setupBehaviorSubject");
                    throw null;
                case 2:
                    UnitSettingTask unitSettingTask = (UnitSettingTask) this.task;
                    RxBleConnection bleConnection3 = this.connection;
                    // In this case the input is the set of discovered services, not a single
                    // service.
                    RxBleDeviceServices deviceServices = (RxBleDeviceServices) input;
                    Intrinsics.checkNotNullParameter(unitSettingTask, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection3, "$connection");
                    Intrinsics.checkNotNullParameter(deviceServices, "deviceService");
                    BTDevice btDevice = unitSettingTask.device;
                    Intrinsics.checkNotNull(btDevice);
                    DeviceType deviceType = btDevice.deviceType();
                    Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                    // 65535 for the nine device types listed, 65520 for every other type.
                    long shortUuid = 65520;
                    switch (deviceType) {
                        case BF105:
                        case BF405:
                        case BF500:
                        case BF720:
                        case BF915:
                        case BF950:
                        case BF980:
                        case BF1000:
                        case GS435:
                            shortUuid = 65535;
                            break;
                    }
                    // When the characteristic is found, SettingsWriter case 1 maps it to the final
                    // Single. This case has no sleeps and no timer.
                    Single shortCharacteristicAsync = BleUtilsKt.getShortCharacteristicAsync(deviceServices, shortUuid);
                    SettingsWriter settingsWriter = new SettingsWriter(unitSettingTask, bleConnection3, 1);
                    return new SingleFlatMap(shortCharacteristicAsync, settingsWriter);
                case 3:
                    TimedStepBase timedStepBase = (TimedStepBase) this.task;
                    RxBleConnection bleConnection4 = this.connection;
                    BluetoothGattService bluetoothGattService3 = (BluetoothGattService) input;
                    Intrinsics.checkNotNullParameter(timedStepBase, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection4, "$connection");
                    Intrinsics.checkNotNullParameter(bluetoothGattService3, "customGatt");
                    // The subclass supplies the step. WifiStatusStep, for one, returns a new
                    // WifiDisconnectStep on each call.
                    Bf600BaseStep buildStep = timedStepBase.buildStep();
                    // Replies on 65506 go to ResponseHandler case 6 with the built step and this
                    // task. The Disposable is kept in subscription.
                    timedStepBase.subscription = BleUtilsKt.indicateShortCharacteristic(bleConnection4, bluetoothGattService3, 65506L).flatMap(ObservableMapper.passThroughFirst).subscribe(new ResponseHandler(buildStep, timedStepBase, 6), ModelStepFunction.STEP_23);
                    Thread.sleep(600L);
                    // The whole request is the step's single header byte.
                    byte[] headerBytes = {buildStep.getHeaderByte()};
                    AppLog.logger.log(new StringBuilder(" send: ").append(PairingHelper.bytesToHex(headerBytes)).append(' ').toString());
                    Single writeCharacteristicAsync3 = BleUtilsKt.writeShortCharacteristicWithMode(bleConnection4, bluetoothGattService3, 65506L, headerBytes, false);
                    Intrinsics.checkNotNullExpressionValue(writeCharacteristicAsync3, "connection.writeCharacte\u2026           send\n        )");
                    writeCharacteristicAsync3.subscribe();
                    timedStepBase.handler.removeCallbacksAndMessages(null);
                    // Unlike cases 0 and 1, the timeout comes from the task's getTimeoutMillis.
                    timedStepBase.handler.postDelayed(new r_2(timedStepBase, 5), timedStepBase.getTimeoutMillis());
                    Observable behaviorSubject3 = timedStepBase.resultSubject;
                    if (behaviorSubject3 != null) {
                        return behaviorSubject3.firstOrError();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("setupBehaviorSubject");
                    throw null;
                case 4:
                    DeviceInfoSource deviceInfoSource = (DeviceInfoSource) this.task;
                    RxBleConnection bleConnection5 = this.connection;
                    BluetoothGattService bluetoothGattService4 = (BluetoothGattService) input;
                    Intrinsics.checkNotNullParameter(deviceInfoSource, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection5, "$connection");
                    Intrinsics.checkNotNullParameter(bluetoothGattService4, "customGatt");
                    // A new holder for each call, passed to SyncStepMapper case 17 together with
                    // the service and the connection.
                    DeviceNameHolder deviceNameHolder = new DeviceNameHolder();
                    Observable observeNotification = BleUtilsKt.setupNotificationByShortUuid(bleConnection5, bluetoothGattService4, 65488L, false);
                    SyncStepMapper syncStepMapper = new SyncStepMapper(deviceNameHolder, bluetoothGattService4, bleConnection5, 17);
                    // Each notification is mapped to a Single and flattened. Errors are logged by
                    // STEP_23 before they reach the caller.
                    Observable mapTo = new ObservableFlatMapSingle(observeNotification, syncStepMapper, false).doOnError(DeviceStepFunction.STEP_23);
                    ClosedEventLogger closedEventLogger = ClosedEventLogger.BF600_WIFI_DATA_CLOSED;
                    Consumer errorHandler = Functions.emptyConsumer();
                    // emptyConsumer fills the subscribe hook, so the only added action is
                    // ClosedEventLogger on dispose. firstOrError disposes the upstream after the
                    // first item, which runs that action.
                    return new ObservableDoOnLifecycle(mapTo, errorHandler, closedEventLogger).firstOrError();
                case 5:
                    ConnectionStateSource connectionStateSource = (ConnectionStateSource) this.task;
                    RxBleConnection bleConnection6 = this.connection;
                    BluetoothGattService bluetoothGattService5 = (BluetoothGattService) input;
                    Intrinsics.checkNotNullParameter(connectionStateSource, "this$0");
                    Intrinsics.checkNotNullParameter(bleConnection6, "$connection");
                    Intrinsics.checkNotNullParameter(bluetoothGattService5, "customGatt");
                    // A new subject for each call. The Single returned at the end of this case
                    // waits on it.
                    connectionStateSource.updateBehaviorSubject = BehaviorSubject.create();
                    ContextHolder contextHolder = new ContextHolder(connectionStateSource.context);
                    // The asset is read whole into memory. An IOException from open or read leaves
                    // apply unchanged.
                    InputStream open = contextHolder.context.getAssets().open("certificates/BF980Certificate.crt.pem");
                    Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(BF60\u2026Service.CERTIFICATE_FILE)");
                    byte[] byteArray;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, open.available()));
                        ByteStreamsKt.copyTo(open, byteArrayOutputStream, 8192);
                        byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(open, th2);
                        }
                    }
                    // On success the stream is closed here with no cause. On failure the finally
                    // block above closes it and adds any close error to the original as
                    // suppressed.
                    CloseableKt.closeFinally(open, null);
                    CRC32 crc32 = new CRC32();
                    crc32.update(byteArray);
                    // ByteBuffer writes big-endian, so the CRC's most significant byte comes first
                    // in checksumBytes.
                    int value = (int) crc32.getValue();
                    byte[] checksumBytes = ByteBuffer.allocate(4).putInt(value).array();
                    // "01.01" parses to [1, 1]. versionBytes holds element 1, then element 0.
                    Iterable split = StringsKt.split("01.01", new String[]{"."}, false, 0);
                    ArrayList versionParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));
                    Iterator versionIterator = split.iterator();
                    while (versionIterator.hasNext()) {
                        versionParts.add(Integer.valueOf(Integer.parseInt((String) versionIterator.next())));
                    }
                    // Version bytes in reverse order, then the checksum, then the certificate
                    byte[] versionBytes = {(byte) ((Number) versionParts.get(1)).intValue(), (byte) ((Number) versionParts.get(0)).intValue()};
                    Intrinsics.checkNotNullExpressionValue(checksumBytes, "checkSumByteArray");
                    // The payload is the version (2 bytes), the checksum (4 bytes) and the
                    // certificate, cut into 17-byte chunks with a shorter last chunk. A 1000-byte
                    // certificate gives 1006 bytes in 60 chunks, and the last chunk holds 3 bytes.
                    List chunked = CollectionsKt.chunked(ArraysKt.toList(ArraysKt.plus(ArraysKt.plus(versionBytes, checksumBytes), byteArray)), 17);
                    int chunkCount = chunked.size();
                    // The count is cast to a byte for the header, so counts above 127 show as
                    // negative and counts above 255 wrap. The log prints both forms.
                    AppLog.logger.log(ViewUtils.format("Certificate, dataSize ", chunkCount, " as byte ", (byte) chunkCount));
                    ArrayList certificatePackages = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunked, 10));
                    int chunkIndex = 0;
                    for (Object chunk : chunked) {
                        int chunkNumber = chunkIndex + 1;
                        // chunkIndex only goes negative past Integer.MAX_VALUE chunks.
                        if (chunkIndex < 0) {
                            CoroutineUtils.throwIndexOverflow();
                            throw null;
                        }
                        byte[] chunkBytes = CollectionsKt.toByteArray((List) chunk);
                        // The capacity of 4 covers the three single adds and the one spread.
                        ByteSpreadBuilder byteBuilder = new ByteSpreadBuilder(4);
                        // Each package is the fixed first byte 16, the chunk count, the 1-based
                        // chunk number, and then the chunk.
                        byteBuilder.add((byte) 16);
                        byteBuilder.add((byte) chunkCount);
                        byteBuilder.add((byte) chunkNumber);
                        byteBuilder.addSpread(chunkBytes);
                        byte[] byteArray2 = byteBuilder.toArray();
                        AppLog.Logger appLogSink = AppLog.logger;
                        appLogSink.log(ByteArrayHexWriter.appendHex(chunkBytes, new StringBuilder().append(chunkIndex).append(", before ")));
                        appLogSink.log(ByteArrayHexWriter.appendHex(byteArray2, new StringBuilder().append(chunkIndex).append(", result ")));
                        certificatePackages.add(byteArray2);
                        chunkIndex = chunkNumber;
                    }
                    AppLog.logger.log("All data calculated");
                    int packageIndex = 0;
                    // This loop only logs each finished package with its index.
                    for (Object certificatePackage : certificatePackages) {
                        int nextPackageIndex = packageIndex + 1;
                        if (packageIndex < 0) {
                            CoroutineUtils.throwIndexOverflow();
                            throw null;
                        }
                        AppLog.logger.log(ByteArrayHexWriter.appendHex((byte[]) certificatePackage, new StringBuilder().append(packageIndex).append(" -> ")));
                        packageIndex = nextPackageIndex;
                    }
                    // Notifications on 65488 are subscribed before the per-index work below
                    // starts. ResponseHandler case 7 gets the task and contextHolder, and errors
                    // go to STEP_24.
                    Disposable subscribe = BleUtilsKt.setupNotificationByShortUuid(bleConnection6, bluetoothGattService5, 65488L, false).flatMap(ObservableMapper.passThroughSecond).subscribe(new ResponseHandler(connectionStateSource, contextHolder, 7), ModelStepFunction.STEP_24);
                    connectionStateSource.pendingDisposables.add(subscribe);
                    // concatMapCompletable runs the ConnectionStepFunction work for each package
                    // index strictly one after another. An error stops the remaining indices.
                    Completable completable = Observable.fromIterable(CoroutineUtils.collectionIndices(certificatePackages)).concatMapCompletable(new ConnectionStepFunction(connectionStateSource, certificatePackages, contextHolder, bluetoothGattService5, bleConnection6));
                    LogMessageRunnable logMessageRunnable = LogMessageRunnable.LOG_6;
                    ModelStepFunction modelStepFunction = ModelStepFunction.STEP_25;
                    // STEP_25 handles an error, and LOG_6 runs on completion.
                    CallbackCompletableObserver consumerObserver = new CallbackCompletableObserver(modelStepFunction, logMessageRunnable);
                    // subscribe cannot pass checked exceptions out. Other failures are reported to
                    // RxJavaPlugins and rethrown wrapped in a NullPointerException, while a
                    // NullPointerException passes through as is.
                    Objects.requireNonNull(consumerObserver, "observer is null");
                    try {
                        completable.subscribe(consumerObserver);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        RxJavaPlugins.onError(th);
                        NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        nullPointerException.initCause(th);
                        throw nullPointerException;
                    }
                    // The observer is also a Disposable, so it joins the notification subscription
                    // in pendingDisposables.
                    connectionStateSource.pendingDisposables.add(consumerObserver);
                    // A 5 s timer with r_2 case 6. Unlike cases 0, 1 and 3, pending callbacks are
                    // not removed first.
                    connectionStateSource.handler.postDelayed(new r_2(connectionStateSource, 6), 5000L);
                    Observable behaviorSubject4 = connectionStateSource.updateBehaviorSubject;
                    if (behaviorSubject4 != null) {
                        return behaviorSubject4.firstOrError();
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("updateBehaviorSubject");
                    throw null;
                default:
                    RxBleConnection bleConnection7 = this.connection;
                    // Reached through the second constructor (caseId 6) with a
                    // BloodPressureGattSession task; the input is an Observable.
                    BloodPressureGattSession bloodPressureGattSession = (BloodPressureGattSession) this.task;
                    Observable observable = (Observable) input;
                    Intrinsics.checkNotNullParameter(bleConnection7, "$connection");
                    Intrinsics.checkNotNullParameter(bloodPressureGattSession, "this$0");
                    Intrinsics.checkNotNullParameter(observable, "bytesObservable");
                    BluetoothGattService bluetoothGattService6 = bloodPressureGattSession.service;
                    Intrinsics.checkNotNull(bluetoothGattService6);
                    // The session's service must be non-null. andThen subscribes to the input
                    // Observable only after the write to 65281 completes. If the write fails, the
                    // Observable is never subscribed and the error is emitted.
                    return BleUtilsKt.writeShortCharacteristicAsync(bleConnection7, bluetoothGattService6, 65281L, new byte[]{-126, 2}).andThen(observable);
            }
        } catch (Throwable thrown) {
            // InterruptedException from the sleeps, IOException from the asset read and every
            // other exception leave apply unchanged, so the calling operator gets the original
            // exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * caseId is fixed at 6, which the switch handles in its default branch.
     */
    public StepFunction(RxBleConnection bleConnection, BloodPressureGattSession bloodPressureGattSession) {
        this.caseId = 6;
        this.connection = bleConnection;
        this.task = bloodPressureGattSession;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
