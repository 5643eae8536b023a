package app.loading;

import app.btsearch.BtDeviceType;
import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchResult;
import app.result2.Result;

import hx.f_2;

public interface DataLoader {

    /**
     * One call takes the filter, the scan period and the device type together.
     */
    f_2<Result<BtSearchResult>> load(
            BtSearchFilter filter,
            long scanPeriodMs,
            BtDeviceType deviceType
    );

    void cancel();
}
