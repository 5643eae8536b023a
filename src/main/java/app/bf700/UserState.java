/*
 * Pairs a user id with the protocol type for one user operation; result stays null until set, and
 * mode is always 0.
 */
package app.bf700;

import obbetia.device.ProtocolType;

import kotlin.jvm.internal.Intrinsics;

public final class UserState {
    public final ProtocolType seriesType;

    public final int userId;
    public Boolean result;
    public final int mode;

    public UserState(int userId, ProtocolType seriesType) {
        Intrinsics.checkNotNullParameter(seriesType, "bF700SeriesType");
        this.userId = userId;
        this.mode = 0;
        this.seriesType = seriesType;
    }
}
