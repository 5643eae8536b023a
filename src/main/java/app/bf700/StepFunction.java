/*
 * Holds three RxJava functions over a UserDataCollector, and classId chooses which one runs. Id 0
 * returns the collected users sorted by index. Id 1 returns the collector's dataReceived value.
 * Any other id logs a received packet, stores it as user data when it is valid, and returns it
 * unchanged.
 */
package app.bf700;

import logging.AppLog;
import bytecodec.ByteArrayHexWriter;
import app.userdata.UserDataCollector;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import obbetia.device.Bf700CommandType;
import io.reactivex.functions.Function;

public final class StepFunction implements Function {
    public final int classId;
    public final UserDataCollector step;

    public StepFunction(UserDataCollector userDataCollector, int classId) {
        this.classId = classId;
        this.step = userDataCollector;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                UserDataCollector currentStep = this.step;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(input, "it");
                // The input is only checked for null. The result comes from the collector's
                // accumulated user map, so it reflects every packet added so far.
                return CollectionsKt.sortedWith(currentStep.userData.values(), new ServiceComparator<>());
            case 1:
                UserDataCollector currentStep2 = this.step;
                Unit it = (Unit) input;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");
                return currentStep2.dataReceived;
            default:
                UserDataCollector currentStep3 = this.step;
                byte[] received = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep3, "$currentStep");
                Intrinsics.checkNotNullParameter(received, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(received, new StringBuilder("BF700 data receive ")));
                // A packet is stored only when it is valid for the collector's series type. Other
                // packets are still logged and returned.
                if (Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.isValid(currentStep3.seriesType, received)) {
                    currentStep3.addUserData(received);
                }
                return received;
        }
    }
}
