/*
 * Declares a cancellable loader that emits Result-wrapped BtSearchResult values as a Flow for a
 * filter, scan period and BtDeviceType.
 */
package app.loading;

import app.btsearch.BtDeviceType;
import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchResult;
import app.result2.Result;

import kotlinx.coroutines.flow.Flow;

public interface DataLoader {

    Flow<Result<BtSearchResult>> load(
            BtSearchFilter filter,
            long scanPeriodMs,
            BtDeviceType deviceType
    );

    void cancel();
}
