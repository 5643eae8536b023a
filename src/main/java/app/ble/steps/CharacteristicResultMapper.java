package app.ble.steps;

import app.ble.protocol.ModelStepFunction;
import app.ble2.BleUtilsKt;
import app.bluetooth.device.ServiceProbeTask;
import app.elrario.Bf600Command;
import app.pairing2.PairingHelper;
import app.probe.ProbeContext;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * The BF600 user control point steps (the build merged them into this class; the kind selects
 * the body). Kind 21: the consent-code check. Once indications of the User Control Point
 * (0x2A9F) are set up, the Consent request is written and its reply checked; the result is
 * whether the scale accepted the code.
 *
 * Request and reply follow the Bluetooth User Data Service specification (UDS 1.0, User Control
 * Point): Consent is op code 0x02 (Bf600Command.BF600_USER_CHECK_CONSENT_CODE) with the user
 * index (uint8) and the consent code (uint16, least significant byte first); the reply is the
 * Response Code op code 0x20, the request op code, then the result, 0x01 for Success.
 */
public final class CharacteristicResultMapper implements Function {
    /** UDS User Control Point: the Response Code op code. */
    public static final byte RESPONSE_CODE = 0x20;
    /** UDS User Control Point: the result value Success. */
    public static final byte RESULT_SUCCESS = 0x01;

    public final Object context;
    public final Object holder;
    public final int kind;

    public CharacteristicResultMapper(Object context, Object holder, int kind) {
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 21: {
                ProbeContext probeContext = (ProbeContext) this.context;
                ServiceProbeTask.ServiceHolder serviceHolder = (ServiceProbeTask.ServiceHolder) this.holder;
                Observable responses = (Observable) input;
                Intrinsics.checkNotNullParameter(responses, "observable");
                byte opCode = Bf600Command.BF600_USER_CHECK_CONSENT_CODE.getBytes()[0];
                int code = probeContext.consentCode;
                byte[] request = {opCode, (byte) probeContext.userIndex, (byte) code, (byte) (code >> 8)};
                AppLog.logger.log("BF600 check consent code, send data " + PairingHelper.bytesToHex(request));
                Single written = BleUtilsKt.writeShortCharacteristic(serviceHolder.connection, serviceHolder.service, 10911L, request);
                Single accepted = responses.firstOrError().map(new ConsentReply(opCode));
                // The write's bytes and the reply's verdict are joined by the flag zip the other
                // control point steps use.
                return Single.zip(written, accepted, ModelStepFunction.STEP_3);
            }
            default:
                throw new IllegalArgumentException("CharacteristicResultMapper kind " + this.kind);
        }
    }

    /** True when a control point reply answers opCode with Success. */
    public static final class ConsentReply implements Function {
        public final byte opCode;

        public ConsentReply(byte opCode) {
            this.opCode = opCode;
        }

        @Override
        public final Object apply(Object input) {
            byte[] reply = (byte[]) input;
            AppLog.logger.log("BF600 check consent code, received " + PairingHelper.bytesToHex(reply));
            return Boolean.valueOf(reply.length >= 3 && reply[0] == RESPONSE_CODE && reply[1] == opCode && reply[2] == RESULT_SUCCESS);
        }
    }
}
