/*
 * Backs the glucose entry form. initialize must run first: it sets the lateinit fields, fills the
 * type list, and replaces each dropdown placeholder with a built dropdown whose change callback
 * rechecks the save button. createMeasurement turns the selected strings back into a
 * GlucoseMeasurementData. hasInputChanged and canAdd compare the same dropdowns to decide whether
 * saving is allowed, and setMeasurementType writes the selectedType field that every type item
 * also holds.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import density.ModelMappers.doubleToFloat
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import dropdown.DropDownSelection
import app.glucose3.GlucoseMeasurementData
import app.glucose3.MeasurementType
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import formatting.UnitFormatter
import app.chart3.DropDownFactory
import ranges.DropDownRanges
import settings3.GlucoseFormat
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.ble2.currentUtcSeconds
import app.units2.UnitLabelResolver
import app.units.GlucoseFormatter0Decimal
import app.units.GlucoseFormatter1Decimal
import app.units.MgToMmolConverter
import app.units.RoundTo3DecimalsFloat

class GlucoseEntryViewModel(viewActions: MeasurementEditViewModel.MeasurementEditActions) : MeasurementEditViewModel(viewActions, R.layout.fragment_entry_glucose) {

    /**
     * Both lateinit fields are assigned only in initialize, so reading them before that call
     * throws.
     */
    lateinit var glucoseFormat: GlucoseFormat
    lateinit var currentMeasurement: GlucoseMeasurementData

    //region properties for data binding ----------------------------
    var glucoseValue = ObservableField<DropDownSelection<String>>(
        DropDownSelection { checkSaveButtonVisibility() })
    /**
     * Each of these fields holds a placeholder selection until initialize sets a dropdown from
     * DropDownFactory into it.
     */
    var hba1cValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var breadUnitsValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var insulinValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    var basalInsulinValue =
        ObservableField<DropDownSelection<String>>(DropDownSelection { checkSaveButtonVisibility() })
    val measurementTypeItems = ObservableArrayList<MVPRecyclerItem>()
    /**
     * selectedType is shared by every GlucoseTypeItemViewModel and by setMeasurementType. A null
     * value is stored as UNKNOWN by createMeasurement.
     */
    val selectedType = ObservableField<MeasurementType?>()
    // --------------------------------------------- properties for data binding

    override fun initialize(context: Context, viewMode: EditMode, data: AddUpdateMeasurementData) {
        viewMode.also { mode = it }
        if (viewMode == EditMode.ADD_NEW) {
            // A new entry starts with an empty id, 0f concentration, UNKNOWN type and sync info
            // stamped with the current UTC seconds, so the change and save checks have a baseline.
            currentMeasurement = GlucoseMeasurementData("", 0f, MeasurementType.UNKNOWN,
                SyncInfoData(null, currentUtcSeconds()),
                AdditionalMeasurementInfoData(), 0,
            )
        } else
            data.measurement.also { currentMeasurement = it as GlucoseMeasurementData }
        // The type is selected before the items are built, so each item receives the shared field
        // already holding the current type.
        selectedType.set(currentMeasurement.measurementType)
        // The list is cleared first, so calling initialize again does not add the four type items
        // twice.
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
        val unitName = context.getString(UnitLabelResolver.getUnitNameRes(glucoseFormat))

        // The when covers both GlucoseFormat values. The chosen formatter only produces the
        // initial dropdown value in the user's unit.
        val formatFunction: (Float) -> String = when (glucoseFormat) {
            GlucoseFormat.MMOL_L -> GlucoseFormatter1Decimal(glucoseFormat)::invoke
            GlucoseFormat.MG_DL -> GlucoseFormatter0Decimal(glucoseFormat)::invoke
        }
        // Any format other than MMOL_L uses the MG_DL ranges.
        val ranges = if (glucoseFormat == GlucoseFormat.MMOL_L) DropDownRanges.MMOL_L else DropDownRanges.MG_DL
        // blank or unparsable formatted values fall back to 0
        val initialGlucoseValue =
            if (viewMode == EditMode.ADD_NEW) null
            else formatFunction(currentMeasurement.glucoseConcentration)
                .trim().let { number ->
                    if (number.isBlank()) 0f
                    else try {
                        // The comma is swapped for a dot before parsing, so a formatted "5,6"
                        // becomes 5.6f rather than hitting the fallback to 0f.
                        number.replace(",", ".").toFloat()
                    } catch (e: NumberFormatException) {
                        0f
                    }
                }

        // Only the glucose dropdown is marked required. The other four may stay empty.
        glucoseValue.set(
            DropDownFactory.buildDropDown(
                ranges.toTriple(),
                { checkSaveButtonVisibility() },
                DropDownFactory.DropDownConfiguration(
                    unitName,
                    initialGlucoseValue,
                    ranges.defaultValue,
                    glucoseFormat == GlucoseFormat.MMOL_L,
                ),
            ).also { it.required = true },
        )
        // HbA1c is stored as a Double and is narrowed to Float for the dropdown. A null value
        // stays null.
        hba1cValue.set(
            DropDownFactory.buildDropDown(
                Triple(4f, 14f, 0.1f),
                { checkSaveButtonVisibility() },
                DropDownFactory.DropDownConfiguration(
                    context.getString(R.string.percentage),
                    currentMeasurement.hbA1c?.let(::doubleToFloat),
                    6f,
                ),
            ),
        )
        // The bread unit dropdown is editable only when the stored measurement has no bread unit,
        // so an existing value is locked. It has no default value.
        breadUnitsValue.set(
            DropDownFactory.buildDropDown(
                Triple(1f, 40f, 1f),
                { checkSaveButtonVisibility() },
                DropDownFactory.DropDownConfiguration(
                    context.getString(R.string.unit_bread_unit),
                    currentMeasurement.breadUnit?.toFloat(),
                    null, false,
                ),
            ).also { it.enabled = currentMeasurement.breadUnit == null },
        )
        // Bolus and basal insulin use identical dropdown settings and differ only in which field
        // of the measurement seeds them.
        insulinValue.set(
            DropDownFactory.buildDropDown(
                Triple(0f, 50.9f, 0.1f),
                { checkSaveButtonVisibility() },
                DropDownFactory.DropDownConfiguration(
                    context.getString(R.string.unit_international_unit),
                    currentMeasurement.bolus?.let(::doubleToFloat),
                    1f,
                ),
            ),
        )
        basalInsulinValue.set(
            DropDownFactory.buildDropDown(
                Triple(0f, 50.9f, 0.1f),
                { checkSaveButtonVisibility() },
                DropDownFactory.DropDownConfiguration(
                    context.getString(R.string.unit_international_unit),
                    currentMeasurement.basal?.let(::doubleToFloat),
                    1f,
                ),
            ),
        )
    }

    /**
     * The glucose string defaults to "0" when nothing is selected, its comma becomes a dot, and an
     * unparsable result becomes 0f. For MMOL_L, "5,6" becomes 5.6f and goes through
     * RoundTo3DecimalsFloat. For MG_DL, "120" becomes 120f and goes through MgToMmolConverter
     * instead.
     */
    override fun createMeasurement(): SyncableModel {
        val (id, syncInfo) = createValuePair(currentMeasurement, false)
        return GlucoseMeasurementData(id,
            (glucoseValue.get()?.selectedValue ?: "0").replace(",", ".").run {
                toFloatOrNull() ?: 0f
            }.run {
                when (glucoseFormat) {
                    GlucoseFormat.MMOL_L -> RoundTo3DecimalsFloat.INSTANCE.invoke(this)
                    GlucoseFormat.MG_DL -> MgToMmolConverter.INSTANCE.invoke(this)
                }
            },
            selectedType.get() ?: MeasurementType.UNKNOWN,
            insulinValue.get()?.selectedValue.parseDoubleOrNull(),
            hba1cValue.get()?.selectedValue.parseDoubleOrNull(),
            (breadUnitsValue.get()?.selectedValue?.takeIf { it.isNotEmpty() }?.toInt()),
            basalInsulinValue.get()?.selectedValue.parseDoubleOrNull(),
            syncInfo,
            (currentMeasurement as GlucoseMeasurementData).additionalData ?: AdditionalMeasurementInfoData(),
        )
    }

    /**
     * Returns true when the date/time, the type or any of the five dropdowns differs. A dropdown
     * that is null also counts as changed, because of the ?: false fallbacks.
     */
    override fun hasInputChanged(): Boolean {
        return (isDateTimeUnchanged() && selectedType.get() == currentMeasurement.measurementType
                && (glucoseValue.get()?.isValueUnchanged() ?: false)
                && (hba1cValue.get()?.isValueUnchanged() ?: false)
                && (breadUnitsValue.get()?.isValueUnchanged() ?: false)
                && (insulinValue.get()?.isValueUnchanged() ?: false)
                && (basalInsulinValue.get()?.isValueUnchanged() ?: false))
                .not()
    }

    /**
     * Besides the base class check, a glucose value must be selected. A null glucose dropdown
     * yields false.
     */
    override fun canAdd() = isInputComplete() && glucoseValue.get()?.hasSelection() ?: false

    /**
     * The save button is rechecked after the shared type changes, so the button's state follows
     * the new selection.
     */
    fun setMeasurementType(type: MeasurementType) {
        selectedType.set(type)
        checkSaveButtonVisibility()
    }
}

/**
 * Null or blank input returns null without calling UnitFormatter.parse, so empty insulin and HbA1c
 * selections are stored as null.
 */
private fun String?.parseDoubleOrNull() = if(isNullOrBlank()) null else UnitFormatter.parse(this)
