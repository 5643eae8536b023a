/*
 * Builds and writes a three-byte register-new-user command, then reads the assigned user id from
 * the matching response. createFallbackSource puts the command byte and a two-byte consent code
 * into a packet and writes it to a GATT characteristic, returning the write as a Completable.
 * matchesResponse accepts only data that the create-new-user command type validates.
 * handleResponse stores the byte at index 3 in userId.
 */
package app.scale.setup;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

import app.ble2.BleUtilsKt;



import logging.AppLog;

import app.elrario.Bf600Command;

import obbetia.device.Bf600CommandType;

import bytecodec.ByteArrayHexWriter;

import app.device.sync2.StringFormatter;

import app.device.timeout.ResponseWatchdog;

import java.nio.ByteBuffer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CreateUserStep extends ResponseWatchdog {
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final int consentCode;
    /**
     * Stays -1 until a response with at least four bytes has been handled.
     */
    public int userId = -1;

    public CreateUserStep(BluetoothGattService service, RxBleConnection bleConnection, int consentCode) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        this.connection = bleConnection;
        this.consentCode = consentCode;
    }

    @Override
    public final long getTimeoutMillis() {
        // Ten seconds.
        return 10000L;
    }

    @Override
    public final boolean matchesResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return Bf600CommandType.BF600_USER_CREATE_NEW.isValid(data);
    }

    @Override
    public final void handleResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // getOrNull returns null when data has fewer than four bytes, so a short response leaves
        // userId unchanged.
        Number orNull = ArraysKt.getOrNull(data, 3);
        if (orNull != null) {
            // byteValue is signed, so a device byte of 0x80 is stored as -128.
            this.userId = orNull.byteValue();
        }
    }

    @Override
    public final Completable createFallbackSource() {
        // Layout: index 0 is the command byte, and indexes 1 and 2 hold the consent code.
        byte[] sendBytes = new byte[3];
        // The consent code is a uint16, low byte first (User Data Service, User Control Point:
        // Register New User); the cast keeps only the low 16 bits. For example, consentCode 1234
        // (0x04D2) gives 0xD2 then 0x04.
        byte[] array = ByteBuffer.allocate(2).order(java.nio.ByteOrder.LITTLE_ENDIAN).putShort((short) this.consentCode).array();
        Intrinsics.checkNotNullExpressionValue(array, "allocate(2).putShort(con\u2026ntCode.toShort()).array()");
        Iterable<?> consentBytes = ArraysKt.asList(array);
        // Only the first byte of the command's byte form is used.
        sendBytes[0] = Bf600Command.BF600_USER_CREATE_NEW.getBytes()[0];
        // the two consent code bytes follow the command byte
        int index = 0;
        for (Object value : consentBytes) {
            int next = index + 1;
            // Overflow guard from indexed iteration; with two elements index never goes negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Writing at next rather than index shifts the consent bytes past the command byte, to
            // indexes 1 and 2.
            sendBytes[next] = ((Number) value).byteValue();
            index = next;
        }
        AppLog.Logger logger = AppLog.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("BF600_CREATE_NEW_USER send data consentCode ");
        sb.append(this.consentCode);
        logger.info(ByteArrayHexWriter.appendHex(sendBytes, StringFormatter.logAndCreateBuilder(logger, sb.toString(), new Object[0], "BF600_CREATE_NEW_USER send data ")));
        // Writes sendBytes to characteristic 10911 of service over connection and returns that
        // write as this step's Completable.
        return BleUtilsKt.writeShortCharacteristicAsync(this.connection, this.service, 10911L, sendBytes);
    }
}
