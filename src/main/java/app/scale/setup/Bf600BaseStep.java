/*
 * Base for BF600 setup steps. Subclasses supply a header byte and a payload, and a response
 * matches when it has at least two bytes and its first byte equals that header. Every candidate
 * response is logged before it is checked.
 */
package app.scale.setup;

import app.device.timeout.ResponseWatchdog;
import app.pairing2.PairingHelper;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

public abstract class Bf600BaseStep<T> extends ResponseWatchdog {
    public boolean ready;

    public abstract byte getHeaderByte();

    public abstract T getPayload();

    @Override // app.device.timeout.ResponseWatchdog
    public final boolean matchesResponse(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        StringBuilder sb = new StringBuilder();
        sb.append(" isValidStepData BF600WifiConnectBaseStep, data: ");
        sb.append(data);
        sb.append(" , ");
        sb.append(PairingHelper.bytesToHex(data));
        sb.append(" ");
        AppLog.logger.log(sb.toString());
        return data.length > 1 && data[0] == getHeaderByte();
    }
}
