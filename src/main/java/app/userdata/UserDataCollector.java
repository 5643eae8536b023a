/*
 * Collects user records read from a device into a map keyed by user index, and reports when the
 * expected number has arrived. Each call to addUserData parses one byte packet, and isComplete
 * compares the map size with expectedCount.
 */
package app.userdata;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import app.model2.SimpleUser;

import app.pairing2.PairingHelper;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import java.util.LinkedHashMap;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;


public final class UserDataCollector {
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final ProtocolType seriesType;
    /**
     * Starts at -1, which no map size matches, so the collector is never complete by size before a
     * count is known.
     */
    public int expectedCount;
    public boolean dataReceived;
    public final LinkedHashMap userData;

    public UserDataCollector(BluetoothGattService service, RxBleConnection connection, ProtocolType seriesType) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.service = service;
        this.connection = connection;
        this.seriesType = seriesType;
        expectedCount = -1;
        userData = new LinkedHashMap();
    }

    public final boolean isComplete() {
        AppLog.logger.debug(new StringBuilder("isComplete ").append(expectedCount).append("  map size ")
                .append(userData.size()).toString());
        // An expected count of 0 counts as complete, whatever the map holds.
        return expectedCount == this.userData.size() || expectedCount == 0;
    }

    public final void addUserData(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (!dataReceived) {
            dataReceived = true;
        }
        // The packet needs at least 15 bytes: the index at 3, an 8-byte number at 4..11 and 3
        // ASCII bytes at 12..14, since IntRange bounds are inclusive.
        byte index = data[3];
        long bytesToLong = PairingHelper.bytesToLong(ArraysKt.sliceArray(data, new IntRange(4, 11)));
        String bytesToAscii = PairingHelper.bytesToAscii(ArraysKt.sliceArray(data, new IntRange(12, 14)));
        SimpleUser userData = new SimpleUser(index, bytesToLong, bytesToAscii);
        AppLog.logger.debug("user data = " + userData);
        // A repeated index replaces the earlier entry without growing the map, so duplicates do
        // not advance completion.
        this.userData.put(userData.index, userData);
    }
}
