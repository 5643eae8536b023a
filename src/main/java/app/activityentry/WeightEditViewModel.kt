/*
 * Backs the screen for adding or editing a weight measurement, with optional body fat, water,
 * muscle and bone values. initialize must run first: it picks the user's weight format, loads
 * either a blank measurement or the one being edited, and builds one drop-down per value. Each
 * drop-down's change callback re-checks whether saving is allowed, and the weight drop-down also
 * refreshes a BMR preview. createMeasurement reads the drop-downs back, passes the weights through
 * the format's converter, adds BMI and BMR and returns a new WeightMeasurement.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableField
import app.ble2.currentUtcSeconds
import app.chart3.DropDownFactory
import app.convert.CharacterConverter
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.units.PoundsToKilograms
import app.units.RoundTo3DecimalsIdentity
import app.units2.UnitLabelResolver
import app.weight.WeightMeasurement
import app.weight.WeightUserMode
import app.units.imperial.TimeProvider.INSTANCE as TimeProvider
import meltato.BodyCompositionCalculator
import de.renvivex.mvplib.util.ObservableString
import dropdown.DropDownSelection
import app.units.metric.MetricWeightToStorage.INSTANCE as MetricOperations
import numbers.toPreciseDouble
import numbers.toPreciseFloat
import settings3.WeightFormat

/**
 * isAddMode is kept as a property, but the add-or-edit choice inside initialize comes from its
 * EditMode argument.
 */
class WeightEditViewModel (
    aMeasurementEditActionsListener: MeasurementEditActions,
    val isAddMode: Boolean
) : MeasurementEditViewModel(aMeasurementEditActionsListener, R.layout.item_weight_content_item) {

    /**
     * These three lateinit fields are set only in initialize, so calling createMeasurement or
     * firing a drop-down callback before it throws UninitializedPropertyAccessException.
     */
    lateinit var currentMeasurement: WeightMeasurement
    lateinit var weightFormat: WeightFormat
    lateinit var addUpdateData: AddUpdateMeasurementData

    /**
     * Each field starts with a selection that only re-checks the save button, and initialize
     * replaces it with a fully configured drop-down.
     */
    var weightField = ObservableField<DropDownSelection<String>>(DropDownSelection({ checkSaveButtonVisibility() }))
    var bodyFatField = ObservableField<DropDownSelection<String>>(DropDownSelection({ checkSaveButtonVisibility() }))
    var waterField = ObservableField<DropDownSelection<String>>(DropDownSelection({ checkSaveButtonVisibility() }))
    var muscleField = ObservableField<DropDownSelection<String>>(DropDownSelection({ checkSaveButtonVisibility() }))
    var boneField = ObservableField<DropDownSelection<String>>(DropDownSelection({ checkSaveButtonVisibility() }))
    /**
     * Holds the BMR preview as whole-number text, or empty while the selected weight does not
     * convert to a positive value.
     */
    val resultValue = ObservableString("")

    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        mode = actionType
        addUpdateData = data
        // In add mode a blank measurement with an empty id and weight 0 is used, so the drop-downs
        // fall back to their defaults. Otherwise the stored measurement is cast, which throws if
        // it is not a WeightMeasurement.
        currentMeasurement = if (mode == EditMode.ADD_NEW) WeightMeasurement(
            id = "",
            syncInfo = SyncInfoData(null, currentUtcSeconds()),
            weight = 0f,
            boneWeight = null,
            bodyWaterPercentage = null,
            muscleMassPercentage = null,
            bodyFatPercentage = null,
            userMode = WeightUserMode.NONE
        )
        else data.measurement as WeightMeasurement

        weightFormat = data.userSettingsData.weightFormat

        val weightUnitName = context.getString(UnitLabelResolver.getUnitNameRes(weightFormat))
        val percentageUnitName = context.getString(R.string.percentage)
        // The when covers every WeightFormat, so adding a format makes this fail to compile until
        // a converter is chosen.
        val kgToWeightFormatConverter = when (weightFormat) {
            WeightFormat.METRIC -> RoundTo3DecimalsIdentity.INSTANCE
            WeightFormat.IMPERIAL -> PoundsToKilograms.INSTANCE
        }

        val weightRange = if (weightFormat == WeightFormat.METRIC) CharacterConverter.RANGE_60_219 else CharacterConverter.RANGE_130_500
        // Null lets the drop-down show the range default. Otherwise the converted weight is turned
        // into text, a comma becomes a dot and the text is parsed, so "72,5" gives 72.5 and
        // unparseable text gives 0.
        var selectedWeightValue = if (mode == EditMode.ADD_NEW) null else {
            val sanitizedValue = kgToWeightFormatConverter(currentMeasurement.weight).toString().trim()
            if (!sanitizedValue.isBlank())
                sanitizedValue.replace(",", ".").toFloatOrNull() ?: 0f
            else 0f
        }

        // A missing stored bone weight stays null here instead of becoming 0, so the drop-down
        // opens on its default.
        var selectedBoneWeightValue = if (mode == EditMode.ADD_NEW || currentMeasurement.boneWeight == null) null else {
            val sanitizedValue = kgToWeightFormatConverter(currentMeasurement.boneWeight!!).toString().trim()
            if (!sanitizedValue.isBlank())
                sanitizedValue.replace(",", ".").toFloatOrNull() ?: 0f
            else 0f
        }

        weightField.set(
            DropDownFactory.buildDropDown(
            weightRange.toTriple(),
            {
                checkSaveButtonVisibility()
                // Shows the BMR for the selected weight, or nothing while no positive weight is selected
                val weightFormatToKgConverter = when (weightFormat) {
                    WeightFormat.METRIC -> MetricOperations
                    WeightFormat.IMPERIAL -> TimeProvider
                }
                // No selection is read as "0", which converts to a value that fails the check
                // below and clears the preview.
                val enteredWeight = (weightField.get()?.selectedValue ?: "0").replace(",", ".").toFloatOrNull() ?: 0f
                val enteredKgWeight = weightFormatToKgConverter.apply(enteredWeight)
                if (enteredKgWeight > 0f) {
                    // A missing height is passed as 0.0 rather than skipping the calculation.
                    val bmi = BodyCompositionCalculator.calculateBMI(enteredKgWeight.toPreciseDouble(), addUpdateData.userSettingsData.height?.toDouble() ?: 0.0)
                    val bmr = BodyCompositionCalculator.calculateBMR(bmi, enteredKgWeight.toPreciseDouble(), addUpdateData.userSettingsData.height?.toDouble() ?: 0.0, addUpdateData.age, addUpdateData.gender)
                    // toInt drops the fraction, so a BMR of 1634.8 is shown as "1634".
                    resultValue.set(bmr.toInt().toString())
                } else {
                    resultValue.set("")
                }
            },
            DropDownFactory.DropDownConfiguration(weightUnitName, selectedWeightValue, weightRange.defaultValue)
        ).apply { enabled = true; required = true }
        )

        // The percentage fields use stored values without conversion. When a value is null they
        // open at 19, 50 and 40 respectively.
        bodyFatField.set( DropDownFactory.buildDropDown(
            Triple(3.0f, 80.0f, 0.1f),
            { checkSaveButtonVisibility() },
            DropDownFactory.DropDownConfiguration(percentageUnitName, currentMeasurement.bodyFatPercentage, 19.0f)
        )  )

        waterField.set(DropDownFactory.buildDropDown(
            Triple(25.0f, 75.0f, 0.1f),
            { checkSaveButtonVisibility() },
            DropDownFactory.DropDownConfiguration(percentageUnitName, currentMeasurement.bodyWaterPercentage, 50.0f)
        ) )

        muscleField.set( DropDownFactory.buildDropDown(
            Triple(25.0f, 75.0f, 0.1f),
            { checkSaveButtonVisibility() },
            DropDownFactory.DropDownConfiguration(percentageUnitName, currentMeasurement.muscleMassPercentage, 40.0f)
        ) )

        // Bone weight has its own range per format and goes through the same converter as body
        // weight.
        val boneWeightRange = if (weightFormat == WeightFormat.METRIC) CharacterConverter.RANGE_10_21 else CharacterConverter.RANGE_22_46
        boneField.set( DropDownFactory.buildDropDown(
            boneWeightRange.toTriple(),
            { checkSaveButtonVisibility() },
            DropDownFactory.DropDownConfiguration(weightUnitName, selectedBoneWeightValue, boneWeightRange.defaultValue)
        ))
    }

    override fun createMeasurement(): SyncableModel {
        // Handle IDs and Sync
        val (measurementId, syncData) = createValuePair(currentMeasurement, false)
        // A missing or unparseable weight becomes 0 here, so the check for a weight selection in
        // canAdd is what keeps such a value from being saved.
        val selectedWeightValue = (weightField.get()?.selectedValue ?: "0").replace(",", ".").toFloatOrNull() ?: 0f
        val kgToWeightFormatConverter = when (weightFormat) {
            WeightFormat.METRIC -> MetricOperations
            WeightFormat.IMPERIAL -> TimeProvider
        }
        val kgWeight = kgToWeightFormatConverter.apply(selectedWeightValue)
        val selectedBoneWeightValueString = boneField.get()?.selectedValue
        val selectedBoneWeightValue =
            selectedBoneWeightValueString?.let {
                it.replace(",", ".").toFloatOrNull() ?: 0f }
        // If no bone weight is selected, the result stays null instead of being stored as 0.
        val kgBoneWeight = selectedBoneWeightValue?.let { kgToWeightFormatConverter.apply(it) }
        // Unlike the preview, BMI and BMR are always calculated here, even when the weight is 0 or
        // the height is missing.
        val bmi = BodyCompositionCalculator.calculateBMI(kgWeight.toPreciseDouble(), addUpdateData.userSettingsData.height?.toDouble() ?: 0.0)
        val bmr = BodyCompositionCalculator.calculateBMR(bmi, kgWeight.toPreciseDouble(), addUpdateData.userSettingsData.height?.toDouble() ?: 0.0, addUpdateData.age, addUpdateData.gender)

        val measurement = WeightMeasurement(
            id = measurementId,
            syncInfo = syncData,
            weight = kgWeight,
            boneWeight = kgBoneWeight,
            bodyWaterPercentage = parseOptionalFloat(waterField.get()?.selectedValue),
            muscleMassPercentage = parseOptionalFloat(muscleField.get()?.selectedValue),
            bodyFatPercentage = parseOptionalFloat(bodyFatField.get()?.selectedValue),
            bmi = bmi.toPreciseFloat(),
            bmr = bmr.toPreciseFloat(),
            additionalData = currentMeasurement.additionalData ?: AdditionalMeasurementInfoData()
        )
        return measurement
    }

    /**
     * Null or blank text gives null, which means not entered. Other text is trimmed and commas
     * become dots, so " 19,5 " gives 19.5, while text that still fails to parse gives 0.
     */
    fun parseOptionalFloat(value: String?) = value?.takeIf { !it.isBlank() }?.let {
        it.trim().replace(",", ".").toFloatOrNull() ?: 0f
    }

    /**
     * Only the weight must have a selection beyond the inherited completeness check, and every
     * other value is optional.
     */
    override fun canAdd(): Boolean {
        return isInputComplete()
                && weightField.get()?.hasSelection() == true
    }

    override fun hasInputChanged(): Boolean // Compare original values with current ones to decide for save state
    {
        // Any change to date or time or to any field enables saving. A field whose selection is
        // null also counts as changed, because null != true.
        return !isDateTimeUnchanged()
            || weightField.get()?.isValueUnchanged() != true
            || weightField.get()?.isValueUnchanged() != true
            || bodyFatField.get()?.isValueUnchanged() != true
            || waterField.get()?.isValueUnchanged() != true
            || muscleField.get()?.isValueUnchanged() != true
            || boneField.get()?.isValueUnchanged() != true
    }
}
