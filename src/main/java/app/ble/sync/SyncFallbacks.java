package app.ble.sync;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * The fallback of the AS87 auto sleep settings write (HeartRateMapper case 1): a failed write
 * reports false, as the tracker's other settings writes do (ResultMapper.ERROR_FALSE); the error is
 * logged.
 */
public final class SyncFallbacks implements Function<Throwable, Boolean> {
    public static final SyncFallbacks INSTANCE = new SyncFallbacks();

    private SyncFallbacks() {
    }

    @Override
    public final Boolean apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AppLog.logger.log("auto sleep settings write failed: " + error);
        return Boolean.FALSE;
    }
}
