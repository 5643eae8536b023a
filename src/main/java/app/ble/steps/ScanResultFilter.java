/*
 * Decides which BLE scan results lead to a connection and records the connection that follows.
 * test, the predicate, first nudges the sync state of every registered device and then matches the
 * scan result to a device. It reads user-slot service data from the advertisement and, for paired
 * weight scales, applies a 60-second throttle per type and a user-slot check. It passes a result
 * only for a matched device left in SEARCHING. accept, the consumer, takes a pair of scan result
 * and connection and marks the matched device CONNECTED. Both work on the BluetoothDeviceManager's
 * shared device list and maps.
 */
package app.ble.steps;

import app.elrario.BTDevice;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import measurement.types.MeasurementCategory;
import app.bloodpressure4.DeviceConnectionState;
import app.protocol.CoroutineUtils;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

public final class ScanResultFilter implements Predicate, Consumer {
    public final BluetoothDeviceManager owner;

    @Override
    public final void accept(Object input) {
        BluetoothDeviceManager manager = this.owner;
        kotlin.Pair pair = (kotlin.Pair) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        // With no matching device the pair is ignored and no state changes.
        BTDevice matchedDevice = manager.matchScanResult((com.polidea.rxandroidble2.scan.ScanResult) pair.getFirst());
        if (matchedDevice != null) {
            timber.log.Timber.Forest.d(new StringBuilder("startBluetoothDeviceScan connected ")
                    .append(((com.polidea.rxandroidble2.scan.ScanResult) pair.getFirst()).getBleDevice().getName()).toString());
            // displayName receives the MAC address; the advertised name, when present, replaces
            // discoverNames with a one-element set.
            matchedDevice.displayName = ((com.polidea.rxandroidble2.scan.ScanResult) pair.getFirst()).getBleDevice().getMacAddress();
            matchedDevice.info = (com.polidea.rxandroidble2.RxBleConnection) pair.getSecond();
            String deviceName = ((com.polidea.rxandroidble2.scan.ScanResult) pair.getFirst()).getBleDevice().getName();
            if (deviceName != null) {
                matchedDevice.discoverNames = CoroutineUtils.singletonSet(deviceName);
            }
            // CONNECTED is set last, after the connection and names are stored, so observers of
            // that state see a filled-in device.
            matchedDevice.syncState.onNext(DeviceConnectionState.CONNECTED);
        }
    }

    /**
     * Holds the manager whose devices, maps and flags both methods read and change.
     */
    public ScanResultFilter(BluetoothDeviceManager bluetoothDeviceManager) {
        this.owner = bluetoothDeviceManager;
    }

    @Override
    public final boolean test(Object input) {
        BluetoothDeviceManager manager = this.owner;
        com.polidea.rxandroidble2.scan.ScanResult scanResult = (com.polidea.rxandroidble2.scan.ScanResult) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanResult, "scanResult");

        // Runs for every registered device on each scan result, whichever device sent it.
        for (BTDevice btDevice : manager.registeredDevices) {
            DeviceType dev = btDevice.deviceType();
            // A BM96 or GL49 with no connection that is DISCONNECTED or FAILURE_OTHER starts
            // searching again.
            if (btDevice.info == null && CoroutineUtils.listOf(new DeviceType[]{DeviceType.BM96, DeviceType.GL49}).contains(dev)
                    && kotlin.collections.CollectionsKt.contains(CoroutineUtils.listOf(new DeviceConnectionState[]{DeviceConnectionState.DISCONNECTED, DeviceConnectionState.FAILURE_OTHER}), btDevice.syncState.getValue())) {
                btDevice.syncState.onNext(DeviceConnectionState.SEARCHING);
            }
            // An AS87 without a connection resumes searching only after FAILURE_OTHER, not after a
            // plain disconnect.
            if (btDevice.info == null && dev == DeviceType.AS87 && btDevice.syncState.getValue() == DeviceConnectionState.FAILURE_OTHER) {
                btDevice.syncState.onNext(DeviceConnectionState.SEARCHING);
            }
            // A BF950 stuck in TRANSFERRING_DATA is reset to IDLE, even when another device
            // advertised.
            if (btDevice.deviceType() == DeviceType.BF950 && btDevice.syncState.getValue() == DeviceConnectionState.TRANSFERRING_DATA) {
                timber.log.Timber.Forest.d("BF950: change sync state to idle again");
                btDevice.syncState.onNext(DeviceConnectionState.IDLE);
            }
        }

        // The device this scan result belongs to, or null when there is no match.
        BTDevice analysisDevice = manager.matchScanResult(scanResult);
        // A matched BM95 in FAILURE_OTHER goes back to SEARCHING; any other matched device does so
        // only from DISCONNECTED, and no match changes nothing.
        if ((analysisDevice != null ? analysisDevice.deviceType() : null) != DeviceType.BM95 || analysisDevice.syncState.getValue() != DeviceConnectionState.FAILURE_OTHER) {
            BehaviorSubject<DeviceConnectionState> syncState;
            DeviceConnectionState state;
            if (analysisDevice != null && (syncState = analysisDevice.syncState) != null) {
                state = syncState.getValue();
            } else {
                state = null;
            }
            if (state == DeviceConnectionState.DISCONNECTED) {
                analysisDevice.syncState.onNext(DeviceConnectionState.SEARCHING);
            }
        } else {
            analysisDevice.syncState.onNext(DeviceConnectionState.SEARCHING);
        }

        // collects the service data that follows the bytes 22, 29, 24; the byte before them gives its length with them
        byte[] advertisingData = scanResult.getScanRecord().getBytes();
        // Holds the service data bytes after the marker; stays empty when there is no marker.
        ArrayList<Byte> serviceData = new ArrayList<>();
        if (advertisingData != null) {
            int index = 0;
            boolean started = false;
            int collected = 0;
            int dataSize = 0;
            for (byte b : advertisingData) {
                int nextIndex = index + 1;
                // The marker is recognised at its last byte, so collection starts with the next
                // byte. For example, [5, 22, 29, 24, 3, 7, 2, 1, 6] gives size 2 and collects 3,
                // 7, not the next structure. A length below 3 collects nothing.
                if (started && collected < dataSize) {
                    serviceData.add(Byte.valueOf(b));
                    collected++;
                }
                kotlin.Pair match;
                marker: {
                    if (index >= 3) {
                        byte sizeByte = advertisingData[index - 3];
                        byte first = advertisingData[index - 2];
                        byte second = advertisingData[index - 1];
                        byte third = advertisingData[index];
                        if (first == 22 && second == 29 && third == 24) {
                            // sizeByte is signed, so a length byte of 200 reads as -56, dataSize
                            // becomes -59 and nothing is collected.
                            Integer size = (int) sizeByte - 3;
                            match = new kotlin.Pair<>(Boolean.TRUE, size);
                            break marker;
                        }
                    }
                    Integer noSize = 0;
                    match = new kotlin.Pair<>(Boolean.FALSE, noSize);
                }
                if ((Boolean) match.getFirst()) {
                    dataSize = ((Number) match.getSecond()).intValue();
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    StringBuilder builder = new StringBuilder("start found for service data ,dataSize: ")
                            .append(dataSize).append(", advertisingData[index - 1]: ");
                    // The decrement only serves the log, which prints the byte before b; index is
                    // reset from nextIndex below, so the scan position is unaffected.
                    index--;
                    logger.d(builder.append(advertisingData[index]).append(", byte: ").append(b).append(" match 29 24").toString());
                    // Once set, started stays true for the rest of the record.
                    started = true;
                }
                index = nextIndex;
            }
        }

        // An empty list becomes null, which the slot check below treats as no new measurement.
        byte[] arraySlot = serviceData.isEmpty() ? null : kotlin.collections.CollectionsKt.toByteArray(serviceData);
        DeviceType analysisType = analysisDevice != null ? analysisDevice.deviceType() : null;
        boolean allowConnection;
        // Only weight-category devices are throttled, and only while scanEnabled; every other
        // result is allowed here.
        if ((analysisType != null ? DeviceModels.deviceCategory(analysisType) : null) == MeasurementCategory.WEIGHT && manager.scanEnabled) {
            BTDevice ownerDevice = manager.matchScanResult(scanResult);
            boolean isAllowConnection;
            // The throttle concerns a paired scale, which SyncService registers with its stored MAC as alias and its
            // user slot; a scale in its initial pairing (no alias yet, as register logs it) has no user slot to check.
            if (ownerDevice != null && ownerDevice.alias != null) {
                DeviceType deviceType = ownerDevice.deviceType();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                boolean checksUserSlots;
                // These four types skip the slot check and are always allowed.
                switch (deviceType) {
                    case BF700:
                    case BF710:
                    case BF980:
                    case GS435:
                        checksUserSlots = false;
                        break;
                    default:
                        checksUserSlots = true;
                        break;
                }
                if (checksUserSlots) {
                    // lastSeenTimes is keyed by device type, so scales of the same type share one
                    // waiting window.
                    Long lastAllowed = manager.lastSeenTimes.get(ownerDevice.deviceType());
                    boolean waitedLongEnough;
                    if (lastAllowed != null) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.d(new StringBuilder("time since last connection allowed: ")
                                .append(System.currentTimeMillis() - lastAllowed.longValue()).toString());
                        // For example, 45,000 ms after the last allowed connection the result is
                        // refused; at 60,000 ms or more it goes on to the slot check.
                        if (System.currentTimeMillis() - lastAllowed < 60000L) {
                            logger.d("prevent react to advertising");
                            waitedLongEnough = false;
                        } else {
                            waitedLongEnough = true;
                        }
                    } else {
                        waitedLongEnough = true;
                    }
                    // After the window, a scale without service data is refused too, because
                    // hasNewMeasurement stays false.
                    if (waitedLongEnough) {
                        boolean hasNewMeasurement;
                        if (arraySlot != null) {
                            timber.log.Timber.Forest.d(new StringBuilder("slot to check for device ").append(ownerDevice.deviceType())
                                    .append(": ").append(manager.userSlots.get(ownerDevice.deviceType())).append(' ').toString());
                            ArrayList<Integer> usersWithNewData = new ArrayList<>();
                            for (byte slot : arraySlot) {
                                // Only bytes 1 to 10 count as user slots; bytes of 128 and above
                                // are negative and skipped. For example, data [3, 0, 12] gives
                                // users [3].
                                if (1 <= slot && slot < 11) {
                                    usersWithNewData.add(Integer.valueOf(slot));
                                    timber.log.Timber.Forest.d(new StringBuilder("user with new measurement: ")
                                            .append(((Number) usersWithNewData.get(usersWithNewData.size() - 1)).intValue()).toString());
                                }
                            }
                            // The connection is allowed only if this type's stored user slot is
                            // among them.
                            if (kotlin.collections.CollectionsKt.contains(usersWithNewData, manager.userSlots.get(ownerDevice.deviceType()))) {
                                hasNewMeasurement = true;
                            } else {
                                timber.log.Timber.Forest.d(new StringBuilder("user id/slot ").append(manager.userSlots.get(ownerDevice.deviceType()))
                                        .append(" has no new measurements, no need to connect to device").toString());
                                hasNewMeasurement = false;
                            }
                        } else {
                            hasNewMeasurement = false;
                        }
                        isAllowConnection = hasNewMeasurement;
                    } else {
                        isAllowConnection = false;
                    }
                    // The time is stored only for allowed connections, so refused advertisements
                    // do not extend the window.
                    if (isAllowConnection) {
                        timber.log.Timber.Forest.d(new StringBuilder("remember allowed connection for new user data at ")
                                .append(System.currentTimeMillis()).toString());
                        manager.lastSeenTimes.put(ownerDevice.deviceType(), System.currentTimeMillis());
                    }
                    timber.log.Timber.Forest.d("isAllowConnection isForUser " + isAllowConnection);
                } else {
                    isAllowConnection = true;
                }
            } else {
                isAllowConnection = true;
            }
            allowConnection = isAllowConnection;
        } else {
            allowConnection = true;
        }

        BehaviorSubject<DeviceConnectionState> currentSyncState;
        DeviceConnectionState currentState;
        if (analysisDevice != null && (currentSyncState = analysisDevice.syncState) != null) {
            currentState = currentSyncState.getValue();
        } else {
            currentState = null;
        }
        // The result passes only for a device that is SEARCHING at this point, including one moved
        // there earlier in this same call.
        if (currentState == DeviceConnectionState.SEARCHING) {
            // analysisDevice is non-null here, since currentState could only be read from it.
            boolean isIntegrationDevice = manager.skipConnectDeviceType != null && analysisDevice.deviceType() == manager.skipConnectDeviceType;
            timber.log.Timber.Forest.d(new StringBuilder("integrationProcessDeviceType = ").append(manager.skipConnectDeviceType).append(", check ")
                    .append(isIntegrationDevice).toString());
            // A matched device of the type in skipConnectDeviceType is never passed, whatever the
            // throttle decided.
            if (!isIntegrationDevice && allowConnection) {
                return true;
            }
        }
        return false;
    }
}
