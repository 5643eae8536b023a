package app.heartrate.protocol;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ku.Context;
import device.protocol.ProfileRequests;

import java.util.Arrays;

public final class AckMatcher implements Function {
    public final int kind;
    public final Context context;

    public AckMatcher(Context context, int kind) {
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
                return Arrays.equals(request, ProfileRequests.SET_RESTING_HEART_RATE_REQUEST_ALT);
            case 1:
                Context context2 = this.context;
                byte[] request2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context2, "");
                Intrinsics.checkNotNullParameter(request2, "");
                return Arrays.equals(request2, ProfileRequests.SET_MAX_HEART_RATE_REQUEST);
            default:
                Context context3 = this.context;
                byte[] request3 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(context3, "");
                Intrinsics.checkNotNullParameter(request3, "");
                return Arrays.equals(request3, ProfileRequests.SET_DISTANCE_FORMAT_REQUEST);
        }
    }
}
