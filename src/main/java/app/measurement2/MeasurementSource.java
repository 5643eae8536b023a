/*
 * Search source whose results arrive as Result-wrapped BtSearchResult values on a SharedFlow;
 * startSearch takes a filter and a timeout, and stop ends the search.
 */
package app.measurement2;

import kotlinx.coroutines.flow.SharedFlow;

import app.result2.Result;

import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchResult;

public interface MeasurementSource {
    SharedFlow<Result<BtSearchResult>> getResults();

    void startSearch(BtSearchFilter btSearchFilter, long timeout);

    void stop();
}
