/*
 * Boolean predicate telling whether a byte array equals one fixed heart-rate profile request
 * chosen by kind. Kind 0 checks the alternative resting heart rate request, 1 the maximum heart
 * rate request, and any other value the distance format request. The As98SettingsStep is only
 * checked for null and otherwise unused.
 */
package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.as98.steps.As98SettingsStep;
import device.protocol.ProfileRequests;

import java.util.Arrays;

public final class AckMatcher implements Function {
    public final int kind;
    public final As98SettingsStep context;

    public AckMatcher(As98SettingsStep context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                As98SettingsStep context = this.context;
                byte[] request = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(request, "");
                // Arrays.equals compares length and every byte, so a prefix or a longer frame
                // never matches.
                return Arrays.equals(request, ProfileRequests.SET_RESTING_HEART_RATE_REQUEST_ALT);
            case 1:
                As98SettingsStep context2 = this.context;
                byte[] request2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context2, "");
                Intrinsics.checkNotNullParameter(request2, "");
                return Arrays.equals(request2, ProfileRequests.SET_MAX_HEART_RATE_REQUEST);
            default:
                As98SettingsStep context3 = this.context;
                byte[] request3 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context3, "");
                Intrinsics.checkNotNullParameter(request3, "");
                return Arrays.equals(request3, ProfileRequests.SET_DISTANCE_FORMAT_REQUEST);
        }
    }
}
