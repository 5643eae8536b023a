package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import conversion.toDisplayFloat
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import dropdown.DropDownSelection
import glucose.GlucoseMeasurementData
import app.glucose3.MeasurementType
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import parsing.DoubleParser
import app.chart3.DropDownFactory
import ranges.DropDownRanges
import settings3.GlucoseFormat
import app.sync.SyncInfoData
import app.sync.SyncableModel
import timeutils.currentUtcSeconds
import unitnames.getUnitNameRes
import app.units.GlucoseFormatter0Decimal
import app.units.GlucoseFormatter1Decimal
import app.units.MgToMmolConverter
import app.units.RoundTo3DecimalsFloat

class GlucoseEntryViewModel(viewActions: MeasurementEditViewModel.MeasurementEditActions) : MeasurementEditViewModel(viewActions, R.layout.fragment_entry_glucose) {

    lateinit var glucoseFormat: GlucoseFormat
    lateinit var currentMeasurement: GlucoseMeasurementData

    //region properties for data binding ----------------------------
    var glucoseValue = ObservableField<DropDownSelection<String>>(
        DropDownSelection { checkSaveButtonVisibility() })
    var hba1cValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var breadUnitsValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var insulinValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var basalInsulinValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    val measurementTypeItems = ObservableArrayList<MVPRecyclerItem>()
    val selectedType = ObservableField<MeasurementType?>()
    // --------------------------------------------- properties for data binding

    override fun initialize(context: Context, viewMode: EditMode, data: AddUpdateMeasurementData) {
        viewMode.also { mode = it }
        if (viewMode == EditMode.ADD_NEW) {
            // A new entry gets placeholder values and the current UTC timestamp. createMeasurement
            // later replaces them from the drop-downs.
            currentMeasurement = GlucoseMeasurementData("", 0f, MeasurementType.UNKNOWN,
                syncInfo = SyncInfoData(timestamp = currentUtcSeconds()),
                additionalData = AdditionalMeasurementInfoData(),
            )
        } else
            data.measurement.also { currentMeasurement = it as GlucoseMeasurementData }
        // Every type item receives this same field, so the type chosen in one item is seen by all
        // of them. It must be set before the items are built.
        selectedType.set(currentMeasurement.measurementType)
        measurementTypeItems.clear()
        measurementTypeItems.addAll(
            listOf(
                GlucoseTypeItemViewModel(
                    MeasurementType.GENERAL,
                    selectedType
                ) { checkSaveButtonVisibility() },
                GlucoseTypeItemViewModel(
                    MeasurementType.BEFORE_MEAL,
                    selectedType
                ) { checkSaveButtonVisibility() },
                GlucoseTypeItemViewModel(
                    MeasurementType.AFTER_MEAL,
                    selectedType
                ) { checkSaveButtonVisibility() },
                GlucoseTypeItemViewModel(
                    MeasurementType.UNKNOWN,
                    selectedType
                ) { checkSaveButtonVisibility() })
        )
        glucoseFormat = data.userSettingsData.glucoseFormat
        // set values for drop downs
        val unitName = context.getString(glucoseFormat.getUnitNameRes())

        // Like the converter choice in createMeasurement, this when is exhaustive over
        // GlucoseFormat.
        val formatFunction: (Float) -> String = when (glucoseFormat) {
            GlucoseFormat.MMOL_L -> GlucoseFormatter1Decimal(glucoseFormat)
            GlucoseFormat.MG_DL -> GlucoseFormatter0Decimal(glucoseFormat)
        }
        val ranges = if (glucoseFormat == GlucoseFormat.MMOL_L) DropDownRanges.MMOL_L else DropDownRanges.MG_DL
        // blank or unparsable formatted values fall back to 0
        val initialGlucoseValue =
            if (viewMode == EditMode.ADD_NEW) null
            else formatFunction(currentMeasurement.glucoseConcentration)
                .trim().let { number ->
                    if (number.isBlank()) 0f
                    else try {
                        // Formatted text may carry a decimal comma, which toFloat rejects.
                        // Formatting and reparsing also trims the stored value to the drop-down's
                        // displayed precision.
                        number.replace(",", ".").toFloat()
                    } catch (e: NumberFormatException) {
                        0f
                    }
                }

        glucoseValue.set(
            DropDownFactory.buildDropDown(
                ranges = ranges.toTriple(),
                onSelectionChanged = { checkSaveButtonVisibility() },
                configuration = DropDownFactory.DropDownConfiguration(
                    unitName = unitName,
                    selectedValue = initialGlucoseValue,
                    visiblePositionValue = ranges.defaultValue,
                    displayDecimal = glucoseFormat == GlucoseFormat.MMOL_L,
                    displayHourMinute = true,
                ),
            ).also { it.isRequired = true },
        )
        hba1cValue.set(
            DropDownFactory.buildDropDown(
                ranges = Triple(4f, 14f, 0.1f),
                onSelectionChanged = { checkSaveButtonVisibility() },
                configuration = DropDownFactory.DropDownConfiguration(
                    unitName = context.getString(R.string.percentage),
                    selectedValue = currentMeasurement.hbA1c?.toDisplayFloat(),
                    visiblePositionValue = 6f,
                ),
            ),
        )
        breadUnitsValue.set(
            DropDownFactory.buildDropDown(
                ranges = Triple(1f, 40f, 1f),
                onSelectionChanged = { checkSaveButtonVisibility() },
                configuration = DropDownFactory.DropDownConfiguration(
                    unitName = context.getString(R.string.unit_bread_unit),
                    selectedValue = currentMeasurement.breadUnit?.toFloat(),
                    displayDecimal = false,
                ),
            ).also { it.visible = currentMeasurement.breadUnit == null },
        )
        insulinValue.set(
            DropDownFactory.buildDropDown(
                ranges = Triple(0f, 50.9f, 0.1f),
                onSelectionChanged = { checkSaveButtonVisibility() },
                configuration = DropDownFactory.DropDownConfiguration(
                    unitName = context.getString(R.string.unit_international_unit),
                    selectedValue = currentMeasurement.bolus?.toDisplayFloat(),
                    visiblePositionValue = 1f,
                ),
            ),
        )
        basalInsulinValue.set(
            DropDownFactory.buildDropDown(
                ranges = Triple(0f, 50.9f, 0.1f),
                onSelectionChanged = { checkSaveButtonVisibility() },
                configuration = DropDownFactory.DropDownConfiguration(
                    unitName = context.getString(R.string.unit_international_unit),
                    selectedValue = currentMeasurement.basal?.toDisplayFloat(),
                    visiblePositionValue = 1f,
                ),
            ),
        )
    }

    override fun createMeasurement(): SyncableModel {
        val (id, syncInfo) = createValuePair(currentMeasurement, false)
        return GlucoseMeasurementData(id,
            (glucoseValue.get()?.selectedValue ?: "0").replace(",", ".").run {
                toFloatOrNull() ?: 0f
            }.run {
                // The value is normalised per display format before storing: mg/dL input goes
                // through MgToMmolConverter, mmol/L input is only rounded to three decimals. This
                // when has no else branch, so a new GlucoseFormat value stops compilation here
                // until it is handled.
                when (glucoseFormat) {
                    GlucoseFormat.MMOL_L -> RoundTo3DecimalsFloat
                    GlucoseFormat.MG_DL -> MgToMmolConverter
                }.invoke(this)
            },
            selectedType.get() ?: MeasurementType.UNKNOWN,
            insulinValue.get()?.selectedValue.parseDoubleOrNull(),
            hba1cValue.get()?.selectedValue.parseDoubleOrNull(),
            (breadUnitsValue.get()?.selectedValue?.takeIf { it.isNotEmpty() }?.toInt()),
            basalInsulinValue.get()?.selectedValue.parseDoubleOrNull(),
            syncInfo = syncInfo,
            additionalData = (currentMeasurement as GlucoseMeasurementData).additionalData ?: AdditionalMeasurementInfoData(),
        )
    }

    override fun hasInputChanged(): Boolean {
        // A drop-down whose field holds null counts as changed, because the elvis makes the whole
        // conjunction false.
        return (isDateTimeUnchanged() && selectedType.get() == currentMeasurement.measurementType
                && (glucoseValue.get()?.isValueUnchanged() ?: false)
                && (hba1cValue.get()?.isValueUnchanged() ?: false)
                && (breadUnitsValue.get()?.isValueUnchanged() ?: false)
                && (insulinValue.get()?.isValueUnchanged() ?: false)
                && (basalInsulinValue.get()?.isValueUnchanged() ?: false))
                .not()
    }

    /**
     * The elvis binds tighter than &&, so this reads as isInputComplete() && (hasSelection or
     * false).
     */
    override fun canAdd() = isInputComplete() && glucoseValue.get()?.hasSelection() ?: false

    /**
     * Setting the field alone does not refresh the save button, so it is rechecked here.
     */
    fun setMeasurementType(type: MeasurementType) {
        selectedType.set(type)
        checkSaveButtonVisibility()
    }
}

/**
 * A null or blank selection yields null rather than 0, so an unselected optional field is stored
 * as absent.
 */
private fun String?.parseDoubleOrNull() = if(isNullOrBlank()) null else DoubleParser.parse(this)
