package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.as98.steps.As98SettingsStep;
import device.protocol.ProfileRequests;

import java.util.Arrays;

/**
 * Boolean predicate comparing a byte array with one fixed request by content. Kind 0 checks the
 * plain resting heart rate request, not the ALT variant that AckMatcher checks, and any other kind
 * checks the activity goal request. The As98SettingsStep context is only null-checked.
 */
public final class StatusMatcher implements Function {
    public final int kind;
    public final As98SettingsStep context;

    public StatusMatcher(As98SettingsStep context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                As98SettingsStep context = this.context;
                // The cast throws ClassCastException for anything other than a byte array.
                byte[] request = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(request, "");
                return Arrays.equals(request, ProfileRequests.SET_RESTING_HEART_RATE_REQUEST);
            default:
                As98SettingsStep context2 = this.context;
                byte[] request2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context2, "");
                Intrinsics.checkNotNullParameter(request2, "");
                return Arrays.equals(request2, ProfileRequests.SET_ACTIVITY_GOAL_REQUEST);
        }
    }
}
