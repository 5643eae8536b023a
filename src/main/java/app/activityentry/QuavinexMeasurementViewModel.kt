/*
 * Edits a pulse oximetry record through one dropdown for pulse rate and three linked dropdowns for
 * the oxygen saturation average, lower bound and upper bound, all held in observable fields for
 * data binding. initialize must run first: it sets the lateinit record and unit label and builds
 * every dropdown, starting from a blank record on add or from the passed record otherwise. Any
 * saturation selection runs clampSliderRanges, which rebuilds all three saturation dropdowns so
 * each range is bounded by the others' selections. createMeasurement reads the selections and
 * falls back to the record's values, while canAdd and hasInputChanged decide whether saving is
 * allowed.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableField
import app.ble2.currentUtcSeconds
import app.chart3.DropDownFactory
import app.chart3.DropDownFactory.DropDownConfiguration
import app.measurement3.AdditionalMeasurementInfoData
import app.measurement3.AddUpdateMeasurementData
import app.settings.DropDownRange
import app.sync.SyncInfoData
import app.sync.SyncableModel
import dropdown.DropDownSelection
import quavinex.QuavinexMeasurementData
import app.activityentry.MeasurementEditViewModel.EditMode
import app.activityentry.MeasurementEditViewModel.MeasurementEditActions
import java.util.Date
import java.util.concurrent.TimeUnit

class QuavinexMeasurementViewModel(actions: MeasurementEditActions) : MeasurementEditViewModel(actions, R.layout.item_pulse_oxy_content) {
    /**
     * Set only in initialize, so reading it earlier throws UninitializedPropertyAccessException.
     * On add it is a blank record whose bounds are null and whose average and pulse are 0.
     */
    lateinit var currentMeasurement: QuavinexMeasurementData

    @JvmField
    val oxygenSaturationValue: ObservableField<DropDownSelection<String>> = ObservableField(DropDownSelection(null))
    @JvmField
    val pulseRateValue: ObservableField<DropDownSelection<String>> = ObservableField(DropDownSelection(null))

    lateinit var unitNamePercent: String

    @JvmField
    val lowerBoundValue: ObservableField<DropDownSelection<String>> = ObservableField(DropDownSelection(null))
    @JvmField
    val upperBoundValue: ObservableField<DropDownSelection<String>> = ObservableField(DropDownSelection(null))

    /**
     * Set to true only by initialize in ADD_NEW mode. It keeps the blank record's placeholder
     * values from being used as dropdown fallbacks.
     */
    private var addingNew = false

    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        mode = actionType
        unitNamePercent = context.getString(R.string.percentage)
        currentMeasurement = if (mode == EditMode.ADD_NEW) {
            addingNew = true
            QuavinexMeasurementData("", null, null, 0, 0, 0L, null,
                SyncInfoData(null, currentUtcSeconds()),
                AdditionalMeasurementInfoData()
            )
        } else {
            data.measurement as QuavinexMeasurementData
        }
        val unitName = context.getString(R.string.pms_pulserate_prefix)
        // Pulse covers 40 to 220 in steps of 1, with 60 as the default. On update the stored pulse
        // average is preselected; on add nothing is.
        pulseRateValue.set(DropDownFactory.buildDropDown(Triple(40f, 220f, 1f),
                { this.checkSaveButtonVisibility() },
                DropDownConfiguration(unitName,
                    if (addingNew) null else currentMeasurement.pulseAvg.toFloat(),
                    60f, false)).apply { enabled = true })

        val spo2 = if (addingNew) 96f else currentMeasurement.saturationAvg.toFloat()
        // The lower dropdown's top end is the average capped at 96, so a stored 98 gives 96 and 93
        // stays 93. On add it is 96.
        val spo2adjusted = if (spo2 >= 96f) 96f else spo2
        updateLowerSlider(DropDownRange(94f, 60f, spo2adjusted, 1f))
        // The average dropdown spans the stored minimum, floored at 60, to the stored maximum,
        // capped at 99. A null bound or a new entry uses 60 or 99, so min 55 and max 100 give
        // 60..99.
        val avg = if (addingNew || currentMeasurement.saturationMin == null) 60f else currentMeasurement.saturationMin!!.toFloat()
        val adjustedAvg = if (avg <= 60f) 60f else avg
        val max = if (addingNew || currentMeasurement.saturationMax == null) 99f else currentMeasurement.saturationMax!!.toFloat()
        val adjustedMax = if (max >= 99f) 99f else max
        updateSpo2Slider(DropDownRange(97f, adjustedAvg, adjustedMax, 1f))
        // The upper dropdown runs from the stored average, capped at 100, up to 100. On add it
        // starts at 63.
        val adjustedMin = if (addingNew) 63f else currentMeasurement.saturationAvg.toFloat()
        val adjustedSpo = if (adjustedMin >= 100f) 100f else adjustedMin
        updateUpperSlider(DropDownRange(99f, adjustedSpo, 100f, 1f))
    }

    private fun updateSpo2Slider(dropDownRange: DropDownRange) {
        // Keeps the current selection across rebuilds. Only when editing with nothing selected
        // does it fall back to the stored average, so a new entry stays unselected until the user
        // picks a value.
        val value = if (addingNew) oxygenSaturationValue.get()?.selectedValue?.toFloat()
        else oxygenSaturationValue.get()?.selectedValue?.toFloat() ?: currentMeasurement.saturationAvg.toFloat()
        oxygenSaturationValue.set(DropDownFactory.buildDropDown(dropDownRange.toTriple(), {
                    clampSliderRanges(this)
                    this.checkSaveButtonVisibility()
                },
                DropDownConfiguration(unitNamePercent,
                    value, dropDownRange.defaultValue, false)).apply { enabled = true })
    }

    private fun updateUpperSlider(dropDownRange: DropDownRange) {
        val defaultValue = if (addingNew)
            // Same fallback rule as the average dropdown, but a null stored maximum leaves the
            // value null.
            upperBoundValue.get()?.selectedValue?.toFloat()
        else upperBoundValue.get()?.selectedValue?.toFloat()
                ?: currentMeasurement.saturationMax?.toFloat()
        upperBoundValue.set(
            DropDownFactory.buildDropDown(
                dropDownRange.toTriple(), { clampSliderRanges(this); this.checkSaveButtonVisibility() },
                DropDownConfiguration(
                    unitNamePercent,
                    defaultValue,
                    dropDownRange.defaultValue,
                    false
                )
            )
        )
    }

    private fun updateLowerSlider(dropDownRange: DropDownRange) {
        val defaultValue = if (addingNew)
            lowerBoundValue.get()?.selectedValue?.toFloat()
        else lowerBoundValue.get()?.selectedValue?.toFloat()
                ?: currentMeasurement.saturationMin?.toFloat()
        lowerBoundValue.set(
            DropDownFactory.buildDropDown(
                dropDownRange.toTriple(), { clampSliderRanges(this); this.checkSaveButtonVisibility() },
                DropDownConfiguration(
                    unitNamePercent,
                    defaultValue,
                    dropDownRange.defaultValue,
                    false
                )
            )
        )
    }

    // Rebuilds the three saturation dropdowns so their ranges follow each other's current selections.
    private fun clampSliderRanges(vm: QuavinexMeasurementViewModel) {
        // The average selection is read twice: with 96 as the default for the lower dropdown's top
        // end and with 60 as the default for the upper dropdown's bottom end.
        val upper = parseObservableOrDefault(vm.oxygenSaturationValue.get(), 96f)
        val lower = parseObservableOrDefault(vm.lowerBoundValue.get(), 60f)
        val curUpper = parseObservableOrDefault(vm.upperBoundValue.get(), 99f)
        val curLower = parseObservableOrDefault(vm.oxygenSaturationValue.get(), 60f)
        val adjustedUpper = if (upper >= 96f) 96f else upper
        // For example, average 90, lower 70 and upper 95 rebuild the lower dropdown as 60..90, the
        // average as 70..95 and the upper as 90..100.
        vm.updateLowerSlider(DropDownRange(94f, 60f, adjustedUpper, 1f))
        val adjustedLower = if (lower <= 60f) 60f else lower
        val adjustedCurUpper = if (curUpper >= 99f) 99f else curUpper
        vm.updateSpo2Slider(DropDownRange(97f, adjustedLower, adjustedCurUpper, 1f))
        val adjustedCurLower = if (curLower >= 100f) 100f else curLower
        vm.updateUpperSlider(DropDownRange(99f, adjustedCurLower, 100f, 1f))
    }

    private fun parseObservableOrDefault(b: DropDownSelection<String>?, default: Float): Float {
        return b?.selectedValue?.toFloat() ?: default
    }

    override fun createMeasurement(): SyncableModel {
        val pair = createValuePair(currentMeasurement, false)
        val dateTimeInSec = pair.first
        val syncInfoData = pair.second
        // Converting seconds to a Date and back gives the same whole-second value, e.g. 90 s →
        // 90000 ms → 90 s. That value fills both timestamp fields.
        val dateTime = Date(TimeUnit.SECONDS.toMillis(dateTimeInSec.toLong()))
        val currentDateTimeInSec = TimeUnit.MILLISECONDS.toSeconds(dateTime.time)
        // Each value prefers the dropdown selection and otherwise keeps the record's value, so an
        // unselected bound on a new entry stays null.
        val upperBound = upperBoundValue.get()?.selectedValue?.toInt() ?: currentMeasurement.saturationMax
        val lowerBound = lowerBoundValue.get()?.selectedValue?.toInt() ?: currentMeasurement.saturationMin
        val oxygenSaturation = oxygenSaturationValue.get()?.selectedValue?.toInt() ?: currentMeasurement.saturationAvg
        val pulseRate = pulseRateValue.get()?.selectedValue?.toInt() ?: currentMeasurement.pulseAvg
        return QuavinexMeasurementData(
            dateTimeInSec,
            upperBound,
            lowerBound,
            oxygenSaturation,
            pulseRate,
            currentDateTimeInSec,
            currentDateTimeInSec,
            syncInfoData,
            currentMeasurement.additionalData ?: AdditionalMeasurementInfoData()
        )
    }

    override fun canAdd(): Boolean {
        // The bounds are optional. Besides the base isInputComplete check, only the average and
        // the pulse must be selected.
        return isInputComplete() && oxygenSaturationValue.get()?.hasSelection() == true && pulseRateValue.get()?.hasSelection() == true
    }

    override fun hasInputChanged(): Boolean {
        if (!isDateTimeUnchanged())
            return true
        // A new entry compares each dropdown with its own initial state. An edited one compares
        // selections with the stored integers: an unselected bound matches a null stored bound,
        // but an unselected pulse or average always counts as changed.
        if (addingNew) {
            if (oxygenSaturationValue.get()?.isValueUnchanged() != true) return true
            if (pulseRateValue.get()?.isValueUnchanged() != true) return true
            if (lowerBoundValue.get()?.isValueUnchanged() != true) return true
            if (upperBoundValue.get()?.isValueUnchanged() != true) return true
        } else {
            if (pulseRateValue.get()?.selectedValue?.toInt() != currentMeasurement.pulseAvg) return true
            if (oxygenSaturationValue.get()?.selectedValue?.toInt() != currentMeasurement.saturationAvg) return true
            if (upperBoundValue.get()?.selectedValue?.toInt() != currentMeasurement.saturationMax) return true
            if (lowerBoundValue.get()?.selectedValue?.toInt() != currentMeasurement.saturationMin) return true
        }
        return false
    }
}
