/*
 * Edits a sleep record as two durations chosen with a time picker, each kept as an hour index plus
 * an index into ten-minute steps. initialize must run first. On update it fills both labels and
 * picker pairs from the stored seconds; on add the pickers keep their defaults and the labels stay
 * empty. onTimeChanged writes whichever duration showHours selects. toDurationSeconds turns the
 * pairs back into seconds for createMeasurement and hasInputChanged.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import app.ble2.currentUtcSeconds
import app.di.DurationUtils
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import de.renvivex.mvplib.util.ObservableString
import sleep.SleepData
import app.activityentry.MeasurementEditViewModel.EditMode
import app.activityentry.MeasurementEditViewModel.MeasurementEditActions

class SleepMeasurementViewModel(actions: MeasurementEditActions) : MeasurementEditViewModel(actions, R.layout.item_sleep_content_item) {

    /**
     * Chooses which duration onTimeChanged updates. True means the start duration, whose hours are
     * shown one higher than the picker index; false means the end duration.
     */
    @JvmField
    var showHours = false
    private var context: Context? = null
    @JvmField
    var pickerDurationStart: Pair<Int, Int> = Pair(7, 0)
    @JvmField
    val durationLabel = ObservableString()
    @JvmField
    var pickerDurationEnd: Pair<Int, Int> = Pair(0, 0)
    @JvmField
    val endDurationLabel = ObservableString()
    lateinit var currentMeasurement: SleepData
    var hasPicker: Boolean = true

    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        mode = actionType
        this.context = context
        currentMeasurement = if (mode == EditMode.ADD_NEW) {
            SleepData("", 0, 0, emptyList(), additionalData = AdditionalMeasurementInfoData(),
                syncInfoData = SyncInfoData(null, currentUtcSeconds())
            )
        } else {
            data.measurement as SleepData
        }
        if (mode == EditMode.UPDATE) {
            val startDuration = DurationUtils.splitSeconds(currentMeasurement.startDuration)
            val start = startDuration.first
            val startMinute = startDuration.second
            val endDuration = DurationUtils.splitSeconds(currentMeasurement.endDuration ?: 0)
            val end = endDuration.first
            val endMinute = endDuration.second
            durationLabel.set(
                DurationUtils.formatDuration(
                    context,
                    start,
                    startMinute
                )
            )
            endDurationLabel.set(
                DurationUtils.formatDuration(
                    context,
                    end,
                    endMinute
                )
            )
            // The start picker's hour index is one below the stored hours.
            pickerDurationStart = Pair(start - 1, (startMinute / 10f).toInt())
            // Minutes are truncated to a ten-minute index, e.g. 35 → 3, which maps back to 30 min.
            // A stored value off the ten-minute grid therefore makes hasInputChanged report a
            // change.
            pickerDurationEnd = Pair(end, (endMinute / 10f).toInt())
        }
    }

    override fun createMeasurement(): SyncableModel {
        val pair = createValuePair(currentMeasurement, true)
        val dateTimeInSec = pair.first
        val syncInfoData = pair.second
        // Start gets the one-hour offset and end gets none. For example, start (7, 2) → 8*3600 +
        // 20*60 = 30000 s, and end (1, 3) → 3600 + 1800 = 5400 s.
        val durationStart = toDurationSeconds(pickerDurationStart, 1)
        val durationEnd = toDurationSeconds(pickerDurationEnd, 0)
        return SleepData(
            dateTimeInSec,
            durationStart,
            durationEnd,
            emptyList(),
            additionalData = currentMeasurement.additionalData
                ?: AdditionalMeasurementInfoData(),
            syncInfoData = syncInfoData
        )
    }

    override fun canAdd(): Boolean {
        // Only the start label is required. If the end is never picked, its (0, 0) default is
        // saved as 0 s.
        return hasDate && !durationLabel.get().isNullOrEmpty()
    }

    override fun hasInputChanged(): Boolean {
        // A null stored end counts as 0, which matches the default end picker.
        val endDuration = currentMeasurement.endDuration ?: 0
        if (!isDateTimeUnchanged() || currentMeasurement.startDuration != toDurationSeconds(pickerDurationStart, 1) || endDuration != toDurationSeconds(
                pickerDurationEnd,
                0
        )
        )
            return true
        return false
    }

    override fun hasTimeField() = hasPicker

    override fun onTimeChanged(hourOfDay: Int, minute: Int) {
        // hourOfDay and minute are picker indices. minute must be 0..5, or the options lookup
        // throws IndexOutOfBoundsException.
        val durationHours = if (showHours) hourOfDay + 1 else hourOfDay
        val duration = Pair(hourOfDay, minute)
        val durationMinutes = getDurationOptions()[minute].toInt()
        // Without a context nothing is stored or labelled, but the save button check still runs. A
        // zero hour count selects the minutes-only label.
        context?.let { context ->
            val str =  if (durationHours > 0) {
                context.getString(R.string.duration_hr_min, durationHours.toString(), durationMinutes.toString())
            } else {
                context.getString(R.string.duration_min, durationMinutes.toString())
            }
            if (showHours) {
                pickerDurationStart = duration
                durationLabel.set(str)
            } else {
                pickerDurationEnd = duration
                endDurationLabel.set(str)
            }
        }
        checkSaveButtonVisibility()
    }

    fun getDurationOptions(): List<String> {
        // Yields "0", "10", … "50", one entry for each of the picker's six minute slots.
        return (0..50).step(10).map { it.toString() }
    }

    fun toDurationSeconds(pickerDuration: Pair<Int, Int>, toSubtractHours: Int): Int {
        val durations = getDurationOptions()
        return ((pickerDuration.first + toSubtractHours) * 60 * 60) + (durations[pickerDuration.second].toInt() * 60)
    }
}
