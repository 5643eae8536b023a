package app.rx;

import app.bm96.ecg.UserOverview;
import io.reactivex.functions.BiFunction;

/**
 * Zip functions of the BM96 download (MeasurementMapper).
 */
public final class ZipFunctions {
    private ZipFunctions() {
    }

    /**
     * The header reply (the user overview the header request {1, 0, 0} brings, read by
     * app.ble.sync.ResultMapper.toUserOverview) zipped with the request's write: the number of
     * stored records to expect, both users' measurements together (what BleStepFunction case 20
     * takes next).
     */
    public static final BiFunction<Object, Object, Object> headerZipper = (overview, written) -> {
        UserOverview users = (UserOverview) overview;
        return Integer.valueOf(users.user1AmountOfMeasurement + users.user2AmountOfMeasurement);
    };
}
