/*
 * Holds one CommandCode, and a null code is rejected at construction.
 */
package ecg.segment;

import ecg.CommandCode;
import kotlin.jvm.internal.Intrinsics;

public final class UserHolder {
    public final CommandCode user;

    public UserHolder(CommandCode commandCode) {
        Intrinsics.checkNotNullParameter(commandCode, "user");
        this.user = commandCode;
    }
}
