/*
 * Logs the bytes written to a descriptor when the action runs, with the descriptor named by the
 * captured UUID string, in the form "DESC WRITE <uuid>: 1, 2, 3".
 */
package app.ble.steps;

import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.functions.Action;

public final class DescriptorWriteLogger implements Action {

    public final String uuid;
    public final byte[] bytes;

    @Override
    public final void run() throws IOException {
        String uuid = this.uuid;
        byte[] bytes = this.bytes;
        Intrinsics.checkNotNullParameter(uuid, "$uuid");
        Intrinsics.checkNotNullParameter(bytes, "$bytes");
        // Bytes are joined as signed decimals with no length limit. An invalid UUID string makes
        // UUID.fromString throw before anything is logged.
        AppLog.logger.info(new StringBuilder("DESC WRITE ").append(UUID.fromString(uuid)).append(": ")
                .append(kotlin.collections.ArraysKt.joinToString(bytes, ", ", "", "", -1, "...", null)).toString());
    }

    public DescriptorWriteLogger(String uuid, byte[] bytes) {
        this.uuid = uuid;
        this.bytes = bytes;
    }
}
