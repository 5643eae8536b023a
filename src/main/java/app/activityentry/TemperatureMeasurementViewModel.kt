/*
 * Edits a temperature record through one dropdown whose range and unit follow the user's Celsius
 * or Fahrenheit setting. initialize must run first: it sets the record, the format and the
 * dropdown, and when editing it preselects the stored value. createMeasurement parses the
 * selection, converts Fahrenheit back to Celsius and builds a new record. canAdd and
 * hasInputChanged look only at the dropdown and the base class's date checks.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableField
import app.ble2.currentUtcSeconds
import app.chart3.DropDownFactory
import app.chart3.DropDownFactory.DropDownConfiguration
import app.convert.ByteConverter
import density.ModelMappers.doubleToFloat
import density.ModelMappers.floatToDouble
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.temperature.TemperatureData
import app.temperature.TemperatureSite
import app.units2.UnitLabelResolver
import dropdown.DropDownSelection
import settings3.TemperatureFormat
import app.activityentry.MeasurementEditViewModel.EditMode
import app.activityentry.MeasurementEditViewModel.MeasurementEditActions

class TemperatureMeasurementViewModel(actions: MeasurementEditActions) : MeasurementEditViewModel(actions, R.layout.item_temperature_content_item) {
    /**
     * Holds a placeholder selection until initialize replaces it with a built dropdown.
     */
    val temperatureValue = ObservableField(DropDownSelection<String>(::checkSaveButtonVisibility))
    lateinit var currentMeasurement: TemperatureData
    lateinit var temperatureFormat: TemperatureFormat

    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        mode = actionType
        currentMeasurement = if (mode == EditMode.ADD_NEW) {
            TemperatureData("", 0.0, TemperatureSite.FOREHEAD, null,
                SyncInfoData(null, currentUtcSeconds()),
                AdditionalMeasurementInfoData()
            )
        } else {
            data.measurement as TemperatureData
        }
        // The format is read from the user settings passed in and drives both the range and the
        // conversions below.
        temperatureFormat = data.userSettingsData.temperatureFormat
        val unitName = context.getString(UnitLabelResolver.getUnitNameRes(temperatureFormat))

        val dropDownRange = if (temperatureFormat == TemperatureFormat.CELSIUS) {
            ByteConverter.CELSIUS_TEMPERATURE_RANGE
        } else {
            ByteConverter.FAHRENHEIT_TEMPERATURE_RANGE
        }

        // The stored temperature is in Celsius; convert for display when Fahrenheit is selected.
        val value = if (mode == EditMode.ADD_NEW) {
            null
        } else {
            // For example, a stored 37.0 is shown as 37.0 * 9 / 5 + 32 = 98.6 when the format is
            // Fahrenheit.
            doubleToFloat(
                if (temperatureFormat == TemperatureFormat.CELSIUS) currentMeasurement.temperature else (currentMeasurement.temperature * 9 / 5) + 32
            )
        }
        temperatureValue.set(DropDownFactory.buildDropDown(
                dropDownRange.toTriple(),
                { this.checkSaveButtonVisibility() },
                DropDownConfiguration(unitName, value, dropDownRange.defaultValue)
        ).apply { enabled = true })
    }

    override fun createMeasurement(): SyncableModel {
        val pair = createValuePair(currentMeasurement, false)
        val dateTimeInSec = pair.first
        val syncInfoData = pair.second
        val selectedValue = temperatureValue.get()?.selectedValue?.let {
            // A comma decimal separator is accepted, so "37,5" parses as 37.5. Text that still
            // fails to parse becomes 0.0 instead of throwing.
            val converted = it.replace(",", ".")
            var result = 0.0f
            try {
                result = converted.toFloat()
            } catch (_: NumberFormatException) {
            }
            result
        }
        // Without a selection, the stored temperature is used.
        val temp = selectedValue?.let { floatToDouble(it) } ?: currentMeasurement.temperature
        // Any format other than Celsius is treated as Fahrenheit, e.g. 98.6 → (98.6 - 32) * 5 / 9
        // = 37.0.
        val temperature = if (temperatureFormat != TemperatureFormat.CELSIUS) {
            ((temp - 32) * 5 / 9)
        } else {
            temp
        }
        // The site is always written as forehead, and the fever flag is copied unchanged from the
        // edited record.
        return TemperatureData(
                dateTimeInSec,
                temperature,
                TemperatureSite.FOREHEAD,
                currentMeasurement.hasFever,
                syncInfoData,
                currentMeasurement.additionalData ?: AdditionalMeasurementInfoData()
        )
    }

    override fun canAdd(): Boolean {
        // Requires the base input check plus a temperature selection.
        return isInputComplete() && temperatureValue.get()?.hasSelection() == true
    }

    override fun hasInputChanged(): Boolean {
        // The temperature is compared with the dropdown's own initial state, not with the stored
        // value. An unset dropdown counts as changed.
        if (!isDateTimeUnchanged() ||
                temperatureValue.get()?.isValueUnchanged() != true)
            return true
        return false
    }
}
