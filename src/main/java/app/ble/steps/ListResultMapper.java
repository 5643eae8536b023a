package app.ble.steps;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * The error callback of the AS87 heart rate download (HeartRateMapper case 3): the error is logged
 * before the download falls back to an empty list.
 */
public final class ListResultMapper implements Consumer<Throwable> {
    public static final ListResultMapper INSTANCE = new ListResultMapper();

    private ListResultMapper() {
    }

    @Override
    public final void accept(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AppLog.logger.log("heart rate download failed: " + error);
        error.printStackTrace();
    }
}
