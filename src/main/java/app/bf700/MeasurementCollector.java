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
    public final int classId;
    public final NextMeasurementCommand step;

    public MeasurementCollector(NextMeasurementCommand nextMeasurementCommand, int classId) {
        this.classId = classId;
        this.step = nextMeasurementCommand;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                NextMeasurementCommand currentStep = this.step;
                Serializable it = (Serializable) obj;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");
                ArrayList arrayList = new ArrayList();
                byte[] firstPacket = null;
                byte[] secondPacket = null;
                int i = 0;
                // A measurement is built from a valid packet at an even index followed by one at an odd index
                for (Object obj2 : currentStep.receivedPackets) {
                    int i2 = i + 1;
                    // A negative index means the int counter overflowed, so iteration stops with
                    // an exception.
                    if (i < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    byte[] it2 = (byte[]) obj2;
                    boolean z = false;
                    // A second packet is accepted only at an odd index, and only after a first
                    // packet is held.
                    if (firstPacket != null && secondPacket == null && i % 2 == 1) {
                        Intrinsics.checkNotNullParameter(it2, "data");
                        if (it2.length >= 15 && ((it2[0] == -9 && it2[1] == 66) || (it2[0] == -25 && it2[1] == 66))) {
                            z = true;
                        }
                        if (z) {
                            secondPacket = it2;
                        }
                    }
                    // A held first packet is never replaced. For example, if packets 0, 2 and 3
                    // are valid and 1 is not, the pair is 0 and 3, and 2 is skipped.
                    if (firstPacket == null && i % 2 == 0) {
                        Intrinsics.checkNotNullParameter(it2, "data");
                        if (it2.length >= 15 && ((it2[0] == -9 && it2[1] == 66) || (it2[0] == -25 && it2[1] == 66))) {
                            z = true;
                        }
                        if (z) {
                            firstPacket = it2;
                        }
                    }
                    if (firstPacket != null && secondPacket != null) {
                        // Only the first element of the parse result becomes a measurement.
                        WeightMeasurementData measurement = WeightMeasurementFrame.parser.parse(firstPacket, secondPacket).measurement;
                        AppLog.logger.log("BF700 MEASUREMENTS received " + measurement + ", " + measurement.weight);
                        BTDevice btDevice = currentStep.btDevice;
                        DeviceType deviceType = btDevice != null ? btDevice.deviceType() : null;
                        if (deviceType == null) {
                            // If there is no device, or it reports no type, the measurement is
                            // labelled BF710.
                            deviceType = DeviceType.BF710;
                        }
                        BTDevice btDevice2 = currentStep.btDevice;
                        arrayList.add(ModelMappers.toMeasurement(measurement, deviceType, btDevice2 != null ? btDevice2.toListItem() : null));
                        // Both slots are cleared so that the next pair starts from a fresh
                        // even-index packet.
                        secondPacket = null;
                        firstPacket = null;
                    }
                    i = i2;
                }
                // This loop only logs. The list is returned unchanged.
                int i3 = 0;
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    WeightMeasurement measurement2 = (WeightMeasurement) next;
                    AppLog.logger.log("BF700 MEASUREMENTS " + i3 + " " + measurement2);
                    i3 = i4;
                }
                return arrayList;
            default:
                NextMeasurementCommand currentStep2 = this.step;
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(bArr, "it");
                PairingHelper.bytesToHex(bArr);
                // Every raw response reaches the command before it is passed on unchanged.
                currentStep2.handleResponse(bArr);
                return bArr;
        }
    }
}
