/*
 * Backs the screen for adding or editing an activity pulse record: an average heart rate with
 * lower and upper limits, a duration and a timestamp. initialize fills the measurement, the
 * duration text and three linked dropdowns; after that each dropdown change rebuilds all three
 * through updateSliderRanges, so their bounds keep lower < average < upper. Duration changes go
 * through onTimeChanged, which re-runs the conflict check that canAdd also uses before saving.
 * createMeasurement assembles the result from the current selections, falling back to the stored
 * values.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import activity.model.ActivityPulseMeasurement
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ble2.BleUtilsKt.copyDate
import app.ble2.currentUtcSeconds
import app.convert.CharacterConverter.CALENDAR_HELPER as CalendarHelper
import app.chart3.DropDownFactory.DropDownConfiguration
import app.chart3.DropDownFactory.buildDropDown as buildDropDownObj
import app.dashboard.chart.DateShifter
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.settings.DropDownRange
import app.settings2.DateTimeUtilsKt.isSameDay
import app.settings2.DateTimeUtilsKt.isSameMinute
import app.sync.SyncInfoData
import app.sync.SyncableModel
import de.renvivex.mvplib.util.ObservableString
import dropdown.DropDownSelection
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

class PulseEditViewModel(
    actions: MeasurementEditActions,
    private val addUpdateMeasurementLogic: DateShifter
) : MeasurementEditViewModel(actions, R.layout.fragment_edit_pulse) {

    /**
     * Set in initialize; stays null until then, so onTimeChanged ignores picks made before
     * initialize runs.
     */
    private var context: Context? = null
    /**
     * Must be assigned by initialize before any other method runs; every method reads it.
     */
    lateinit var currentMeasurement: ActivityPulseMeasurement
    /**
     * Read by each slider builder, so it must be set before the sliders are built in initialize.
     */
    private var addNew = false
    /**
     * Placeholder selections that only refresh the save button; initialize replaces all three with
     * real dropdowns.
     */
    val heartRate = ObservableField<DropDownSelection<String>>(DropDownSelection {
        checkSaveButtonVisibility()
    })
    val lowerLimit = ObservableField<DropDownSelection<String>>(DropDownSelection {
        checkSaveButtonVisibility()
    })
    val upperLimit = ObservableField<DropDownSelection<String>>(DropDownSelection {
        checkSaveButtonVisibility()
    })
    /**
     * Hours and minutes, not seconds; turned into seconds as hours * 3600 + minutes * 60 wherever
     * it is compared or saved.
     */
    private var duration: Pair<Int, Int> = Pair(0, 0)
    /** The duration shown, as hours and minutes; the duration picker opens on it. */
    val selectedDuration: Pair<Int, Int>
        get() = duration
    val durationText = ObservableString()
    val conflictVisible = ObservableBoolean()
    val conflictMessage = ObservableString()
    private var unitLabel = ""

    /**
     * Order matters: addNew and unitLabel must be set before the update*Slider calls, because
     * those read both when building each dropdown.
     */
    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        this.mode = actionType
        this.context = context

        // Initialize measurement
        currentMeasurement = if (actionType == EditMode.ADD_NEW) {
            addNew = true
            // A blank record (empty id, no limits, average 0, duration 0) so that
            // currentMeasurement is never uninitialized in add mode.
            ActivityPulseMeasurement("", null, null, 0, 0, null, SyncInfoData(null, currentUtcSeconds()))
        } else {
            data.measurement as ActivityPulseMeasurement
        }

        // Initialize duration text for edit mode
        if (mode == EditMode.UPDATE) {
            // This local shadows the duration field, hence the this.duration on the assignment
            // below. For example, 5400 s gives 1 hour and (5400 - 3600) / 60 = 30 minutes.
            val duration = currentMeasurement.duration
            val hours = duration / 3600
            val minutes = (duration - hours * 3600) / 60

            val text = if (hours > 0) {
                context.getString(R.string.text_time_value_hours, hours.toString(), minutes.toString())
            } else {
                context.getString(R.string.text_time_value_minutes, minutes.toString())
            }

            durationText.set(text)
            this.duration = Pair(hours, minutes)
        }

        // Set unit label
        unitLabel = context.getString(R.string.unit_heart_rate)

        // Initialize sliders with default ranges
        val lowerLimitValue = if (addNew) 218f else (currentMeasurement.avgPulse - 1).toFloat()
        // Editing with an average of 90 lets the lower limit go from 30 up to 89; a new entry gets
        // the full top of 218.
        updateLowerLimitSlider(DropDownRange(80f, 30f, min(lowerLimitValue, 218f), 1f))

        val heartRateValue = currentMeasurement.minPulse?.let {
            if (!addNew) it else 30
        } ?: 30
        val heartRateMin = heartRateValue + 1
        val heartRateMax = currentMeasurement.maxPulse?.let {
            if (!addNew) it - 1 else 219
        } ?: 219
        // The average's bounds come from the stored limits one step inside them, clamped to
        // 31..219. For example, limits 60 and 150 give 61..149.
        updateHeartRateSlider(DropDownRange(100f, max(heartRateMin.toFloat(), 31f), min(heartRateMax.toFloat(), 219f), 1f))

        val upperLimitValue = if (addNew) 31 else currentMeasurement.avgPulse
        val upperLimitMin = upperLimitValue + 1
        // The upper limit starts one above the stored average (or above 31 for a new entry), never
        // past 220.
        updateUpperLimitSlider(DropDownRange(120f, min(upperLimitMin.toFloat(), 220f), 220f, 1f))
    }

    /**
     * A new entry counts as changed once anything moves from its initial state. An existing entry
     * is compared with the stored record, including the duration in seconds.
     */
    override fun hasInputChanged(): Boolean {
        if (addNew) {
            if (!isDateTimeUnchanged()) return true
            if (heartRate.get()?.isValueUnchanged() != true) return true
            if (lowerLimit.get()?.isValueUnchanged() != true) return true
            if (upperLimit.get()?.isValueUnchanged() != true) return true
        } else {
            val newDuration = duration.first * 3600 + duration.second * 60
            if (!isDateTimeUnchanged() || newDuration != currentMeasurement.duration) return true
            if (heartRate.get()?.selectedValue?.toInt() != currentMeasurement.avgPulse) return true
            if (upperLimit.get()?.selectedValue?.toInt() != currentMeasurement.maxPulse) return true
            if (lowerLimit.get()?.selectedValue?.toInt() != currentMeasurement.minPulse) return true
        }
        return false
    }

    /**
     * The duration is stored only when a context exists; the conflict check and save-button update
     * run either way.
     */
    override fun onTimeChanged(hours: Int, minutes: Int) {
        val newDuration = Pair(hours, minutes)
        context?.let { ctx ->
            val text = if (hours > 0) {
                ctx.getString(R.string.text_time_value_hours, hours.toString(), minutes.toString())
            } else {
                ctx.getString(R.string.text_time_value_minutes, minutes.toString())
            }
            duration = newDuration
            durationText.set(text)
        }

        checkDateTimeConflicts()
        checkSaveButtonVisibility()
    }

    /**
     * Used for saving and also by checkDateTimeConflicts to build a candidate. If a dropdown has
     * no selection, the stored value is used, which for a new entry means null limits and an
     * average of 0.
     */
    override fun createMeasurement(): SyncableModel {
        val measurementInfo = createValuePair(currentMeasurement, false)
        val id = measurementInfo.first
        val syncInfo = measurementInfo.second
        val durationSeconds = duration.first * 3600 + duration.second * 60
        val minPulse = lowerLimit.get()?.selectedValue?.toInt() ?: currentMeasurement.minPulse
        val maxPulse = upperLimit.get()?.selectedValue?.toInt() ?: currentMeasurement.maxPulse
        val avgPulse = heartRate.get()?.selectedValue?.toInt() ?: currentMeasurement.avgPulse
        val additionalData = currentMeasurement.additionalData ?: AdditionalMeasurementInfoData()
        return ActivityPulseMeasurement(
            id, minPulse, maxPulse, avgPulse,
            durationSeconds, additionalData, syncInfo
        )
    }

    private fun updateHeartRateSlider(range: DropDownRange) {
        val currentValue = heartRate.get()?.selectedValue?.toFloat()
        // When a dropdown is rebuilt, its current selection carries over. Editing falls back to
        // the stored value, while a new entry passes null when nothing has been picked yet.
        val defaultValue = if (addNew) currentValue else (currentValue ?: currentMeasurement.avgPulse.toFloat())

        val newDropDown = buildDropDownObj(
            range.toTriple(),
            {
                updateSliderRanges()
                checkSaveButtonVisibility()
            },
            DropDownConfiguration(
                unitLabel,
                defaultValue,
                range.defaultValue,
                false
            )
        ).apply { enabled = true }

        // Replacing the field's value notifies the bound view, which then shows the new bounds.
        heartRate.set(newDropDown)
    }

    private fun updateUpperLimitSlider(range: DropDownRange) {
        val currentValue = upperLimit.get()?.selectedValue?.toFloat()
        val defaultValue = if (addNew) currentValue else (currentValue ?: currentMeasurement.maxPulse?.toFloat())

        val newDropDown = buildDropDownObj(
            range.toTriple(),
            {
                updateSliderRanges()
                checkSaveButtonVisibility()
            },
            DropDownConfiguration(
                unitLabel,
                defaultValue,
                range.defaultValue,
                false
            )
        )

        upperLimit.set(newDropDown)
    }

    private fun updateLowerLimitSlider(range: DropDownRange) {
        val currentValue = lowerLimit.get()?.selectedValue?.toFloat()
        val defaultValue = if (addNew) currentValue else (currentValue ?: currentMeasurement.minPulse?.toFloat())

        val newDropDown = buildDropDownObj(
            range.toTriple(),
            {
                updateSliderRanges()
                checkSaveButtonVisibility()
            },
            DropDownConfiguration(
                unitLabel,
                defaultValue,
                range.defaultValue,
                false
            )
        )

        lowerLimit.set(newDropDown)
    }

    /**
     * Recomputes the bounds of the three interdependent sliders (lower limit, heart rate,
     * upper limit) from their current values: the lower limit ends one step below the heart
     * rate, the heart rate lies one step inside the limits, and the upper limit starts one
     * step above the heart rate.
     */
    private fun updateSliderRanges() {
        // The fallbacks only apply while a dropdown has no selection. Note that hr and hrForUpper
        // fall back to different values (218 and 31), which leaves the lower and upper limits
        // their widest range.
        val hr = heartRate.get()?.selectedValue?.toFloat() ?: 218f
        val ll = lowerLimit.get()?.selectedValue?.toFloat() ?: 31f
        val ul = upperLimit.get()?.selectedValue?.toFloat() ?: 219f
        val hrForUpper = heartRate.get()?.selectedValue?.toFloat() ?: 31f

        updateLowerLimitSlider(DropDownRange(80f, 30f, min(hr - 1, 218f), 1f))
        // For example, lower 60 and upper 150 give the average 61..149. A lower of 20 would still
        // give a minimum of 31.
        updateHeartRateSlider(DropDownRange(100f, max(ll + 1, 31f), min(ul - 1, 219f), 1f))
        updateUpperLimitSlider(DropDownRange(120f, min(hrForUpper + 1, 220f), 220f, 1f))
    }

    /**
     * The flag is cleared first, so a stale message disappears when the duration is zeroed.
     * Nothing else is checked until the duration is positive.
     */
    private fun checkDateTimeConflicts() {
        val durationSeconds = duration.first * 3600 + duration.second * 60
        conflictVisible.set(false)

        if (durationSeconds > 0) {
            val newMeasurement = createMeasurement() as ActivityPulseMeasurement
            val sharedPreferenceHelper = addUpdateMeasurementLogic.timeZoneProvider

            val dbId: String? = currentMeasurement.id
            val currentDateInMilli: Long = newMeasurement.timestamp.time
            // Only records stored within one step before and after the candidate's time are
            // fetched and compared.
            val startDate = addUpdateMeasurementLogic.addDays(currentDateInMilli, -1)
            val endDate = addUpdateMeasurementLogic.addDays(currentDateInMilli, +1)
            var listBetweentwoDates = sharedPreferenceHelper.getBetween(startDate, endDate)
            val calFromDate = CalendarHelper.calendarAt(currentDateInMilli)
            // calFromDate becomes the end time (start plus the duration in seconds), while
            // calFromDateYesterday stays at the start.
            calFromDate.add(Calendar.SECOND, newMeasurement.duration)
            val calFromDateYesterday = CalendarHelper.calendarAt(currentDateInMilli)
            // The measurement ends on the day after it started
            val isSameDate = !isSameDay(calFromDateYesterday, calFromDate)

            var conflict: ConflictType? = null
            if (isSameDate) {
                conflict = ConflictType.INTER_DAY_ERROR
            }

            if (listBetweentwoDates != null && listBetweentwoDates.isNotEmpty()) {
                if (dbId != null && dbId.isNotEmpty()) {
                    // When editing, the record itself is removed from the list so it cannot
                    // conflict with its own saved time.
                    listBetweentwoDates = listBetweentwoDates.filter { it.id != dbId }
                }
                val calendarList = listBetweentwoDates.map { model ->
                    val actualDate = SyncableModel.DateHelper.secondsToDate(model).time
                    val cal = Calendar.getInstance()
                    val prevCalendarDate = Calendar.getInstance()
                    prevCalendarDate.timeZone = TimeZone.getTimeZone("UTC")
                    copyDate(prevCalendarDate, cal)
                    // Each stored record becomes a UTC calendar set to its own instant.
                    prevCalendarDate.timeInMillis = actualDate
                    prevCalendarDate
                }
                // Only start times are compared, at day and minute precision. Because this runs
                // after the end-of-day check, a same-minute clash replaces INTER_DAY_ERROR as the
                // message shown.
                if (calendarList.any { isSameDay(calFromDateYesterday, it) && isSameMinute(calFromDateYesterday, it) }) {
                    conflict = ConflictType.SAME_DATE_TIME_EXIST
                }
            }
            conflict?.let {
                conflictVisible.set(true)
                conflictMessage.set(context?.getString(it.stringResId))
            }
        }
    }

    override fun canAdd(): Boolean {
        checkDateTimeConflicts()
        // Saving needs complete input, a heart-rate selection, non-empty duration text and no
        // conflict. A new entry therefore needs a duration picked first, since its duration text
        // starts empty.
        return !(!isInputComplete() ||
                heartRate.get()?.hasSelection() != true ||
                durationText.get().isNullOrEmpty() ||
                conflictVisible.get()
                )
    }

    override fun onStart() {
        // Re-checks conflicts each time the screen starts, so the warning matches the data as it
        // is stored now.
        checkDateTimeConflicts()
    }

    /**
     * Each conflict kind carries the string resource shown in conflictMessage.
     */
    enum class ConflictType(val stringResId: Int) {
        SAME_DATE_TIME_EXIST(R.string.conflict_on_edit_message),
        INTER_DAY_ERROR(R.string.date_overlap_conflict)
    }

}
