/*
 * Boolean predicate: kind 0 tests whether a byte array equals the heart rate alarm request, and
 * any other kind whether it equals the profile settings request. Equality is by length and
 * content, and the As98SettingsStep is only null-checked.
 */
package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.as98.steps.As98SettingsStep;
import device.protocol.ProfileRequests;

import java.util.Arrays;

public final class ResponseMatcher implements Function {
    public final int kind;
    public final As98SettingsStep context;

    public ResponseMatcher(As98SettingsStep context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                final As98SettingsStep context = this.context;
                final byte[] alarmRequest = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context, "");
                // A null array fails the intrinsic check with an exception instead of yielding
                // false.
                Intrinsics.checkNotNullParameter(alarmRequest, "");
                return Arrays.equals(alarmRequest, ProfileRequests.SET_HEART_RATE_ALARM_REQUEST);
            default:
                final As98SettingsStep context2 = this.context;
                final byte[] settingsRequest = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context2, "");
                Intrinsics.checkNotNullParameter(settingsRequest, "");
                return Arrays.equals(settingsRequest, ProfileRequests.SET_PROFILE_SETTINGS_REQUEST);
        }
    }
}
