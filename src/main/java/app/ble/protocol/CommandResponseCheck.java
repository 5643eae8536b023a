/*
 * A one-argument function that tells whether a received byte array is the reply to one command. It
 * passes its captured checker and command to CommandResponseChecker.isResponseMatching and returns
 * the boxed Boolean.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommandResponseCheck extends Lambda implements Function1 {
    public final CommandCodec.Command $command;
    public final CommandResponseChecker this$0;

    public CommandResponseCheck(final CommandResponseChecker this$0, final CommandCodec.Command $command) {
        super(1);
        this.this$0 = this$0;
        this.$command = $command;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte[] array = (byte[]) o;
        Intrinsics.checkNotNullParameter(array, "it");
        return CommandResponseChecker.isResponseMatching(this.this$0, this.$command, array);
    }
}
