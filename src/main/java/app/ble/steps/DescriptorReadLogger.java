/*
 * Logs the outcome of a BLE descriptor operation for the UUID string captured at construction, and
 * kind decides what the received value is. Kind 0 treats it as the byte array read from the
 * descriptor. Any other kind treats it as a Throwable from a failed write and logs it together
 * with its stack trace.
 */
package app.ble.steps;

import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.functions.Consumer;

public final class DescriptorReadLogger implements Consumer {
    /**
     * 0 selects the read-success branch, and every other value selects the error branch.
     */
    public final int kind;
    public final String uuid;

    public DescriptorReadLogger(String uuid, int kind) {
        this.kind = kind;
        this.uuid = uuid;
    }

    @Override
    public final void accept(Object e) throws IOException {
        switch (this.kind) {
            case 0: {
                String uuid = this.uuid;
                byte[] bytes = (byte[]) e;
                Intrinsics.checkNotNullParameter(uuid, "$uuid");
                AppLog.Logger logger = AppLog.logger;
                // UUID.fromString throws IllegalArgumentException when the captured string is not
                // a valid UUID, so nothing is logged in that case.
                StringBuilder builder = new StringBuilder("DESC READ ").append(UUID.fromString(uuid))
                        .append(": ");
                Intrinsics.checkNotNullExpressionValue(bytes, "it");
                // Each byte prints as a signed decimal, so 0xFF appears as -1. The -1 limit joins
                // the whole array without truncation.
                logger.info(builder.append(kotlin.collections.ArraysKt.joinToString(bytes, ", ", "", "", -1, "...", null)).toString());
                return;
            }
            default: {
                String uuid = this.uuid;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(uuid, "$uuid");
                AppLog.logger.info(new StringBuilder("DESC WRITE ").append(UUID.fromString(uuid))
                        .append(" ERROR ").append(cause).append(' ').append(java.util.Arrays.toString(cause.getStackTrace())).toString());
                return;
            }
        }
    }
}
