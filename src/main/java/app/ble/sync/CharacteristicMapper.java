/*
 * Acts as one RxJava mapping function whose behavior is fixed at construction by kind, with device
 * state read from the shared SyncManager. Kind 0 reads the tertiary characteristic and passes the
 * reply through ResponseMapper and SettingsUpdater. Kind 1 encodes the device's alarm slots and
 * writes them to that same characteristic. Any other kind turns a list of sleep windows into
 * de-duplicated, sorted and twice-grouped results. TimeSettingsWriter runs kind 1 inside a
 * SingleFlatMap, so exceptions thrown here become errors of the surrounding Single.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.ble.config.ConnectionTimeouts;

import app.ble.service.GattServiceHolder;

import app.ble2.BleUtilsKt;

import app.mapper4.ModelConverter;

import activity.model.ActivityTrackerSettings;

import app.time.SettingsHolder;

import app.ble.steps.ResponseMapper;





import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import app.mapper.AppUtils;

import kotlin.jvm.internal.ByteSpreadBuilder;

import alarm2.Alarm;

import alarm2.AlarmSupportingDevice;

import app.elrario.BTDevice;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class CharacteristicMapper implements Function {
    /**
     * Only 0 and 1 have named cases; every other value falls to the sleep-window branch.
     */
    public final int kind;
    public final SyncManager owner;

    public CharacteristicMapper(SyncManager syncManager, int kind) {
        this.kind = kind;
        this.owner = syncManager;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        SyncManager syncManager = this.owner;
        switch (kind) {
            case 0: {
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // currentDevice is read at the moment apply runs, before the read is issued, not
                // when the reply arrives.
                SettingsHolder settingsHolder = new SettingsHolder((ActivityTrackerSettings) syncManager.currentDevice.getValue(), syncManager.device);
                BluetoothGattService service = set.service;
                RxBleConnection connection = set.connection;
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                ConnectionTimeouts.GattUuids companion = ConnectionTimeouts.GattUuids.INSTANCE;
                Single read = connection.readCharacteristic(service.getCharacteristic(ConnectionTimeouts.GattUuids.TERTIARY_UUID));
                ResponseMapper responseMapper = new ResponseMapper(settingsHolder, 13);
                Objects.requireNonNull(read);
                // The raw reply goes through ResponseMapper with code 13 first, and then through
                // SettingsUpdater, which also receives the service holder.
                return new SingleMap<>(new SingleFlatMap<>(read, responseMapper), new SettingsUpdater(set, 0));
            }
            case 1: {
                GattServiceHolder it = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ModelConverter modelConverter = syncManager.configSource;
                BTDevice btDevice = syncManager.device;
                Intrinsics.checkNotNull(btDevice);
                // Both the device and the converted alarm configuration must be non-null, or apply
                // fails before anything is written.
                AlarmSupportingDevice alarm = modelConverter.convert(btDevice.deviceType());
                Intrinsics.checkNotNull(alarm);
                BluetoothGattService bluetoothGattService = it.service;
                RxBleConnection connection = it.connection;
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                ConnectionTimeouts.GattUuids companion = ConnectionTimeouts.GattUuids.INSTANCE;
                UUID uuid = ConnectionTimeouts.GattUuids.TERTIARY_UUID;
                ByteSpreadBuilder builder = new ByteSpreadBuilder(2);
                // A single zero byte comes before the alarm slots, so the payload length is 1 + 3
                // × the number of alarms.
                builder.add((byte) 0);
                // three bytes per alarm: enabled flag, hour, minute
                Iterable slots = alarm.alarms;
                ArrayList slotBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
                for (Alarm slot : (Iterable<Alarm>) slots) {
                    // -128 is 0x80, the top bit alone. For example, alarms on at 7:30 and off at
                    // 22:00 give the slots {-128,7,30} and {0,22,0}, and the payload
                    // {0,-128,7,30,0,22,0}.
                    slotBytes.add(new byte[]{slot.isActivated ? (byte) -128 : (byte) 0, (byte) slot.hour, (byte) slot.minute});
                }
                Iterator iterator = slotBytes.iterator();
                // With no alarms, the reduce fails here, so nothing is written, not even the lone
                // header byte.
                if (!iterator.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object joined = iterator.next();
                while (iterator.hasNext()) {
                    byte[] next = (byte[]) iterator.next();
                    joined = ArraysKt.plus((byte[]) joined, next);
                }
                builder.addSpread((byte[]) joined);
                // Emits TRUE only after the write completes; a failed write ends the Single with
                // that error.
                return BleUtilsKt.writeCharacteristicAsync(connection, bluetoothGattService, uuid, builder.toArray()).andThen(Single.just(Boolean.TRUE));
            }
            default: {
                List windows = (List) input;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(windows, "windows");
                // Nulls are dropped before endTimestamp is read, so they can't cause a
                // NullPointerException below.
                List nonNullWindows = CollectionsKt.filterNotNull(windows);
                HashSet seenKeys = new HashSet<>();
                ArrayList distinctWindows = new ArrayList<>();
                for (Object window : (ArrayList) nonNullWindows) {
                    // HashSet.add returns false for an endTimestamp already seen, so only the
                    // first window in input order with each end time survives.
                    if (seenKeys.add(((SyncManager.SleepWindow) window).endTimestamp)) {
                        distinctWindows.add(window);
                    }
                }
                // Sorting runs after de-duplication, so when two windows share an end time, input
                // order decides which one is kept, not the comparator.
                List result = CollectionsKt.sortedWith(distinctWindows, new SleepWindowComparator<>());
                List merged;
                if (result.isEmpty()) {
                    merged = EmptyList.INSTANCE;
                } else {
                    // The first pass groups adjacent sorted windows with ChangeCheck and maps each
                    // group with DurationMapper.
                    merged = CollectionsKt.toList(AppUtils.groupAdjacentAndMap(result, ChangeCheck.INSTANCE, DurationMapper.INSTANCE));
                }
                // The second pass regroups the first pass's results with DifferentDayCheck and
                // maps them with SummaryMapper, which gets the SyncManager; an empty first pass
                // yields the empty list.
                return merged.isEmpty() ? EmptyList.INSTANCE : CollectionsKt.toList(AppUtils.groupAdjacentAndMap(merged, DifferentDayCheck.INSTANCE, new SummaryMapper(syncManager)));
            }
        }
    }
}
