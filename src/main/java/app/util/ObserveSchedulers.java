package app.util;

import bytecodec.ByteArrayHexWriter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * Shared callbacks of the Bluetooth steps; the case number given at construction selects the branch.
 * Case 0 joins three notification sources into one Triple (combineLatest) and, as a peek, logs the
 * bytes a notification brings; cases 1 and 2 log the error that ends a BF700 custom-service flow.
 */
public final class ObserveSchedulers implements Consumer, Function3 {
    public static final ObserveSchedulers INSTANCE = new ObserveSchedulers(0);
    /** doOnError of the BF700 scale-user (ScanState) flow. */
    public static final ObserveSchedulers resultOperator = new ObserveSchedulers(1);
    /** doOnError of the BF700 unknown-measurement flow. */
    public static final ObserveSchedulers OPERATOR = new ObserveSchedulers(2);
    /** doOnError of the BF700 threshold write. */
    public static final ObserveSchedulers THRESHOLD = new ObserveSchedulers(3);

    public final int kind;

    public ObserveSchedulers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Intrinsics.checkNotNullParameter(first, "t1");
        Intrinsics.checkNotNullParameter(second, "t2");
        Intrinsics.checkNotNullParameter(third, "t3");
        return new Triple(first, second, third);
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1: {
                Throwable error = (Throwable) value;
                timber.log.Timber.Forest.d("BF700 user data received doOnError");
                error.printStackTrace();
                return;
            }
            case 2: {
                Throwable error = (Throwable) value;
                timber.log.Timber.Forest.d("BF700 unknown measurement received doOnError");
                error.printStackTrace();
                return;
            }
            case 3: {
                Throwable error = (Throwable) value;
                timber.log.Timber.Forest.d("BF700 set threshold received doOnError");
                error.printStackTrace();
                return;
            }
            default: {
                byte[] bytes = (byte[]) value;
                Intrinsics.checkNotNullParameter(bytes, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(bytes, new StringBuilder("notification data: ")));
                return;
            }
        }
    }
}
