package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ku.Context;
import device.protocol.ProfileRequests;

import java.util.Arrays;

public final class StatusMatcher implements Function {
    public final int kind;
    public final Context context;

    public StatusMatcher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                byte[] request = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(request, "");
                return Arrays.equals(request, ProfileRequests.SET_RESTING_HEART_RATE_REQUEST);
            default:
                Context context2 = this.context;
                byte[] request2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context2, "");
                Intrinsics.checkNotNullParameter(request2, "");
                return Arrays.equals(request2, ProfileRequests.SET_ACTIVITY_GOAL_REQUEST);
        }
    }
}
