package sleep

import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData

/**
 * A sleep entry, kept as the sleep record (DrinkPlan) that the sleep store, the sleep category and the trackers' sync
 * read: the id is the timestamp in whole seconds as text, the start duration is the sleep's duration and the end one
 * the awake time, in seconds (the end one may be missing), and the stages are the record's stretches of the night.
 */
class SleepData(
        id: String,
        @JvmField val startDuration: Int,
        @JvmField val endDuration: Int?,
        stages: List<DrinkPlanEntry>,
        additionalData: AdditionalMeasurementInfoData? = null,
        syncInfoData: SyncInfoData)
    : DrinkPlan(id, startDuration, endDuration, stages, syncInfoData, additionalData)
