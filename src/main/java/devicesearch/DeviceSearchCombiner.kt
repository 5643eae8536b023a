package devicesearch

import app.btsearch.BtDeviceType
import app.btsearch.BtSearchFilter
import app.btsearch.BtSearchResult
import app.loading.DataLoader
import app.measurement2.MeasurementSource
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onSubscription

/**
 * Device search over the two BLE scanning paths: the Kable search for [BtDeviceType.KABLE] and the
 * RxAndroidBle search for [BtDeviceType.RX]. The chosen search starts once the result flow is
 * collected; [cancel] stops it.
 */
class DeviceSearchCombiner(
    private val kableSearch: MeasurementSource,
    private val rxBleSearch: MeasurementSource,
) : DataLoader {

    private var activeSearch: MeasurementSource? = null

    override fun load(filter: BtSearchFilter, scanPeriodMs: Long, deviceType: BtDeviceType): Flow<Result<BtSearchResult>> {
        val search = when (deviceType) {
            BtDeviceType.KABLE -> kableSearch
            BtDeviceType.RX -> rxBleSearch
        }
        activeSearch = search
        return search.results.onSubscription { search.startSearch(filter, scanPeriodMs) }
    }

    override fun cancel() {
        activeSearch?.stop()
        activeSearch = null
    }
}
