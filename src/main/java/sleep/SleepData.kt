package sleep

import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import java.util.Date

/**
 * A sleep entry: the id is the timestamp in whole seconds as text, the durations are in seconds
 * (the end one may be missing) and the stages list the stretches of the night.
 */
data class SleepData(
        @JvmField val id: String,
        @JvmField val startDuration: Int,
        @JvmField val endDuration: Int?,
        @JvmField val stages: List<SleepStage>,
        @JvmField var additionalData: AdditionalMeasurementInfoData? = null,
        @JvmField val syncInfoData: SyncInfoData)
    : SyncableModel {

    override fun getTimestampSeconds(): String = id

    override fun getTimestamp(): Date = SyncableModel.DateHelper.secondsToDate(this)

    override fun getSyncInfo(): SyncInfoData = syncInfoData

    override fun getDevice(): AdditionalMeasurementInfoData? = additionalData

    override fun setDevice(info: AdditionalMeasurementInfoData?) {
        additionalData = info
    }
}
