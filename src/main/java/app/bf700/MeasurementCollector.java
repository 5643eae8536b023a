/*
 * Holds two RxJava functions over a measurement command, and classId chooses which one apply runs.
 * Id 0 walks the packets the command has collected, pairs valid packets into raw measurements, and
 * maps each pair to a WeightMeasurement for the device. Any other id passes a received byte array
 * to the command's handleResponse and returns that array unchanged. The command is the only state,
 * and it is shared with the other functions built on it.
 */
package app.bf700;

import app.elrario.BTDevice;
import app.device.model.DeviceType;
import logging.AppLog;
import app.pairing2.PairingHelper;
import app.protocol.CoroutineUtils;
import app.weight.WeightMeasurement;
import density.ModelMappers;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import io.reactivex.functions.Function;

public final class MeasurementCollector implements Function {
    /**
     * Set once at construction. 0 builds the measurement list, and every other value takes the
     * response-forwarding branch.
     */
    public final int classId;
    public final NextMeasurementCommand step;

    public MeasurementCollector(NextMeasurementCommand nextMeasurementCommand, int classId) {
        this.classId = classId;
        this.step = nextMeasurementCommand;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                NextMeasurementCommand currentStep = this.step;
                Serializable it = (Serializable) input;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");
                ArrayList measurements = new ArrayList();
                byte[] firstPacket = null;
                byte[] secondPacket = null;
                int packetIndex = 0;
                // A measurement is built from a valid packet at an even index followed by one at an odd index
                for (Object packet : currentStep.receivedPackets) {
                    // A negative index can only come from int overflow past Integer.MAX_VALUE
                    // packets, and in that case the loop throws instead of pairing with a wrapped
                    // index.
                    int nextPacketIndex = packetIndex + 1;
                    if (packetIndex < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    byte[] packetBytes = (byte[]) packet;
                    boolean z = false;
                    // A second packet is taken only while a first one is pending and the index is
                    // odd. It must pass the same validity test as the first.
                    if (firstPacket != null && secondPacket == null && packetIndex % 2 == 1) {
                        Intrinsics.checkNotNullParameter(packetBytes, "data");
                        // A packet is valid when it has at least 15 bytes and starts with the byte
                        // pair -9, 66 or the pair -25, 66.
                        if (packetBytes.length >= 15 && ((packetBytes[0] == -9 && packetBytes[1] == 66) || (packetBytes[0] == -25 && packetBytes[1] == 66))) {
                            z = true;
                        }
                        if (z) {
                            secondPacket = packetBytes;
                        }
                    }
                    // This even-index test runs after the odd-index test, so a pending first
                    // packet is never replaced. For packets [A ok, B bad, C ok, D ok], A is taken
                    // at index 0 and B is rejected at 1. C at 2 is skipped because a first packet
                    // is already held, and D at 3 completes the pair A, D.
                    if (firstPacket == null && packetIndex % 2 == 0) {
                        Intrinsics.checkNotNullParameter(packetBytes, "data");
                        if (packetBytes.length >= 15 && ((packetBytes[0] == -9 && packetBytes[1] == 66) || (packetBytes[0] == -25 && packetBytes[1] == 66))) {
                            z = true;
                        }
                        if (z) {
                            firstPacket = packetBytes;
                        }
                    }
                    // After a pair is parsed, both slots are cleared, so the next pair needs a new
                    // valid packet at an even index. A valid first packet with no partner is
                    // dropped silently.
                    if (firstPacket != null && secondPacket != null) {
                        WeightMeasurementData measurement = WeightMeasurementFrame.parser.parse(firstPacket, secondPacket).measurement;
                        AppLog.logger.log("BF700 MEASUREMENTS received " + measurement + ", " + measurement.weight);
                        BTDevice btDevice = currentStep.btDevice;
                        DeviceType deviceType = btDevice != null ? btDevice.deviceType() : null;
                        // BF710 is used whenever there is no device or the device reports no type.
                        if (deviceType == null) {
                            deviceType = DeviceType.BF710;
                        }
                        BTDevice btDevice2 = currentStep.btDevice;
                        // The list item passed to the mapper is null when no device is attached to
                        // the command.
                        measurements.add(ModelMappers.toMeasurement(measurement, deviceType, btDevice2 != null ? btDevice2.toListItem() : null));
                        secondPacket = null;
                        firstPacket = null;
                    }
                    packetIndex = nextPacketIndex;
                }
                // This second pass only logs each measurement with its position. The list is
                // returned unchanged, and it is empty when no complete pair was found.
                int measurementIndex = 0;
                Iterator measurementIterator = measurements.iterator();
                while (measurementIterator.hasNext()) {
                    Object next = measurementIterator.next();
                    int nextMeasurementIndex = measurementIndex + 1;
                    if (measurementIndex < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    WeightMeasurement measurement2 = (WeightMeasurement) next;
                    AppLog.logger.log("BF700 MEASUREMENTS " + measurementIndex + " " + measurement2);
                    measurementIndex = nextMeasurementIndex;
                }
                return measurements;
            default:
                NextMeasurementCommand currentStep2 = this.step;
                byte[] bArr = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(bArr, "it");
                PairingHelper.bytesToHex(bArr);
                // handleResponse updates the shared command. The same array is returned so that
                // later operators receive the packet unchanged.
                currentStep2.handleResponse(bArr);
                return bArr;
        }
    }
}
