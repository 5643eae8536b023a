/*
 * Backs the add/edit form for an activity entry: initialize loads a blank or stored ActivityData,
 * the set*Text methods fill the observable fields the form binds to, and createMeasurement parses
 * those fields back into a new ActivityData. The text fields hold display strings, with grouping
 * and unit labels while unfocused, so every parse method strips non-numeric characters before
 * converting. Duration is kept as whole hours plus a minute chosen from the 0/15/30/45 picker, and
 * calories are saved split into a BMR part and an active part. initialize must run first, because
 * currentMeasurement and addUpdateData are lateinit and most other methods read them.
 */
package app.activityentry

import activity.model.ActivityData
import activity.model.ActivityTrackerSettings
import android.content.Context
import androidx.databinding.ObservableBoolean
import app.activityentry.MeasurementEditViewModel.EditMode
import app.activityentry.MeasurementEditViewModel.MeasurementEditActions
import app.ble.BluetoothDeviceManager
import app.ble2.currentUtcSeconds
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.units.DecimalInputFilter
import app.units.DistanceConverters
import meltato.BodyCompositionCalculator
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.util.ObservableString
import formatting.UnitFormatter
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import numbers.roundToDecimals
import numbers.toDoubleValue
import settings3.DistanceFormat

class ActivityAddUpdateViewModel(viewContainer: MeasurementEditActions, settings: ActivityTrackerSettings?, @JvmField val distanceHint:String, @JvmField val caloriesHint:String) :
    MeasurementEditViewModel(viewContainer, 2131558552) {

    private lateinit var currentMeasurement: ActivityData
    private lateinit var addUpdateData: AddUpdateMeasurementData
    /**
     * Together with activeCalories, this is the calorie split that createMeasurement writes:
     * baseCalories is the computed BMR and activeCalories is the typed total minus it.
     */
    @JvmField var baseCalories: Int = 0
    @JvmField var activeCalories: Int = 0
    /**
     * Set by setDuration to the hours plus the picker index divided by ten, so 1 hour with the
     * 30-minute entry (index 2) gives 1.2.
     */
    @JvmField var duration = 0.0
    private var hasChanged = false

    private var durationHours: Int = 0
    private var durationMinutes: Int = 0
    private var context: Context? = null

    /**
     * Placeholder formatted with the default locale's grouping and no decimals, e.g. "10,000" in
     * an English locale.
     */
    @JvmField var stepsHint: String = NumberFormat.getInstance().apply {
        maximumFractionDigits = 0
        minimumFractionDigits = 0
    }.format(10000.0)

    @JvmField var stepsText: ObservableString =
        ObservableString()
    @JvmField val stepsError: ObservableBoolean = ObservableBoolean(false)
    @JvmField val caloriesError: ObservableBoolean = ObservableBoolean(false)

    /**
     * Characters the distance field accepts: the digits plus the locale's decimal separator, such
     * as '.' or ','.
     */
    @JvmField val distanceDigits: String =
        "0123456789" + DecimalFormatSymbols.getInstance().decimalSeparator

    private var isEnabled: Boolean = true

    /**
     * Body weight from settings, or 70 when settings are null; it feeds both the BMI and the BMR
     * in calculateBaseCalories.
     */
    @JvmField val weight: Double = (settings?.weight ?: 70.0f).toDoubleValue()
    @JvmField val durationError = ObservableBoolean(false)
    @JvmField val caloriesText: ObservableString = ObservableString()
    @JvmField val distanceText: ObservableString = ObservableString()
    @JvmField val durationText: ObservableString = ObservableString()
    @JvmField val distanceInputFilter: DecimalInputFilter =
        DecimalInputFilter(7, 2)
    @JvmField var caloriesFocused: Boolean = false
    /**
     * Set to the opposite of distanceFocused on every setDistanceText call, so it is true whenever
     * the unit-labelled text is shown.
     */
    @JvmField val distanceFilterDisabled: ObservableBoolean = ObservableBoolean(false)
    @JvmField var distanceFocused: Boolean = false
    // Set once the steps field has been focused; steps edits recompute calories and distance only then.
    @JvmField var stepsTouched: Boolean = false
    @JvmField val stepLength: Float = settings?.stepLength ?: 70.0f

    override fun initialize(context: Context, actionType: EditMode, data: AddUpdateMeasurementData) {
        mode = actionType
        addUpdateData = data
        this.context = context
        currentMeasurement = if (actionType == EditMode.ADD_NEW) {
            // Create empty activity with defaults
            ActivityData(
                "",
                0,
                0,
                null,
                0,
                0,
                0,
                emptyList(),
                null,
                SyncInfoData(
                    null,
                    currentUtcSeconds(),
                    1
                )
            )
        } else {
            // Any mode other than ADD_NEW reuses the passed measurement; the cast throws
            // ClassCastException if it is not an ActivityData.
            data.measurement as ActivityData
        }

        // Initialize UI based on update mode
        if (mode == EditMode.UPDATE) {
            // The field shows the stored total, but its split is recomputed. baseCalories becomes
            // the BMR from current settings and activeCalories the rest. Worked: stored 1600 + 400 =
            // 2000 with a computed BMR of 1700 gives activeCalories 300. createMeasurement saves these
            // two values, keeping the total. In ADD_NEW mode both stay 0.
            val totalCalories = getCurrentMeasurement().run { basalMetabolicRate+caloriesBurned }.toString()
            // caloriesFocused is still false here, so the total is shown grouped and followed by
            // the calories label.
            setCaloriesText(totalCalories)

            totalCalories.also { calories ->
                baseCalories = calculateBaseCalories().toInt()
                activeCalories = calories.toInt() - baseCalories
            }

            // Stored distance is in meters and is shown with two decimals in the user's unit. 5000
            // m shows 5.00 in METRIC, and 5 × 0.62137 = 3.10685, rounded to 3.107, shows 3.11 in
            // IMPERIAL. The decimal separator follows the default locale, and parseDistanceInput
            // accepts either separator.
            getCurrentMeasurement().distance.also { distance ->
                setDistanceText(
                    when (getDistanceFormat()) {
                        DistanceFormat.METRIC -> "%.2f".format(
                            DistanceConverters.metersToKilometers(
                                distance
                            )
                        )

                        DistanceFormat.IMPERIAL -> "%.2f".format(
                            (DistanceConverters.metersToKilometers(
                                distance
                            ) * 0.62137f).roundToDecimals(3)
                        )
                    }
                )
            }
            stepsText.set(getCurrentMeasurement().steps.toString())

            BluetoothDeviceManager.ExerciseTime.fromSeconds(getCurrentMeasurement().exerciseTime)
                .also {
                    val intArray = buildPickerValues()
                    // setDuration takes a picker index rather than minutes, so the stored minute
                    // is looked up among the picker values: 30 minutes becomes index 2.
                    setDuration(it.first.toInt(), intArray.indexOf(it.second.toInt().toString()))
                }
        }
    }

    override fun createMeasurement(): SyncableModel {
        val (recordingSource, oldSyncInfo) = createValuePair(getCurrentMeasurement(), true)
        // A typed calorie total is split as the calorie field's listener splits it: BMR plus the rest.
        val typedCalories = currentCalories()
        // Worked: with base 1700 and active 300, a typed 2500 recomputes the BMR (say 1700) and
        // sets active to 800; an unchanged total keeps the split made in initialize.
        if (typedCalories != baseCalories + activeCalories) { baseCalories = calculateBaseCalories().toInt(); activeCalories = typedCalories - baseCalories }
        // Built from the parsed steps, the exercise time in seconds (1 h 30 min gives 5400), the
        // distance in meters and the calorie split.
        return ActivityData(
            recordingSource,
            parseCountInput(),
            ((durationHours * 60 * 60) + (durationMinutes * 60)),
            null,
            parseDistanceInput(),
            activeCalories,
            baseCalories,
            emptyList(),
            getCurrentMeasurement().additionalData
                ?: AdditionalMeasurementInfoData(),
            oldSyncInfo
        )
    }

    override fun canAdd(): Boolean {
        // Applies the same checks as isFormValid plus hasDate. A null durationText, meaning no
        // duration has been chosen yet, blocks saving. An empty calorie field is allowed and is
        // saved as 0.
        return !stepsError.get() && !caloriesError.get() && hasDate && !stepsText.get().isNullOrEmpty() && durationText.get() != null && !distanceText.get().isNullOrEmpty()
    }

    override fun hasInputChanged(): Boolean {
        // Compares each parsed field with the stored measurement, so a reformatted but equal value
        // such as "5.00 km" against 5000 m is not a change; calories are compared against the
        // stored total.
        return !isDateTimeUnchanged() || parseCountInput() != getCurrentMeasurement().steps || (((durationHours * 60 * 60) + (durationMinutes * 60)) != getCurrentMeasurement().exerciseTime) || parseDistanceInput() != getCurrentMeasurement().distance || currentCalories() != getCurrentMeasurement().basalMetabolicRate+getCurrentMeasurement().caloriesBurned
    }

    override fun isFormValid(): Boolean {
        return !stepsError.get() && !caloriesError.get() && !stepsText.get().isNullOrEmpty() && durationText.get() != null && !distanceText.get().isNullOrEmpty()
    }

    override fun hasTimeField(): Boolean {
        return isEnabled
    }

    /**
     * The minute argument reaches setDuration as a picker index, not as a count of minutes.
     */
    override fun onTimeChanged(hour: Int, minute: Int) {
        setDuration(hour, minute)
        checkSaveButtonVisibility()
    }



    /**
     * A null height is passed as 0.0 to both the BMI and the BMR calculation.
     */
    fun calculateBaseCalories(): Double {
        return BodyCompositionCalculator.calculateBMR(
            BodyCompositionCalculator.calculateBMI(
                weight,
                addUpdateData.userSettingsData.height?.toDouble() ?: 0.0
            ),
            weight,
            addUpdateData.userSettingsData.height?.toDouble() ?: 0.0,
            addUpdateData.age,
            addUpdateData.gender
        )
    }

    fun getDistanceFormat() = addUpdateData.userSettingsData.distanceFormat

    /**
     * Keeps only digits, '.' and ',', which drops the unit label, then treats a comma as the
     * decimal point: "5,25 km" becomes 5.25 and 5250 m in METRIC. IMPERIAL input is first
     * converted from miles to kilometers: 3.11 / 0.62137 ≈ 5.005, giving 5005 m. Text that still
     * fails to parse, such as one with two separators, yields 0.
     */
    private fun parseDistanceInput(): Int {
        if (distanceText.get().isNullOrEmpty()) {
            return 0
        }
        val input = (distanceText.get() ?: "0")

        val stringBuilder = StringBuilder()
        input.forEach { char ->
            if (char.isDigit() || char == '.' || char == ',') {
                stringBuilder.append(char)
            }
        }

        // Round to 3 decimals
        return ((when (getDistanceFormat()) {
            DistanceFormat.METRIC -> (stringBuilder.toString()
                .replace(",", ".")
                .let { try { it.toFloat() } catch (e: NumberFormatException) { 0f } } * 1000)
                .roundToDecimals(3)
            DistanceFormat.IMPERIAL -> (stringBuilder.toString()
                .replace(",", ".")
                .let { try { it.toFloat() } catch (e: NumberFormatException) { 0f } }
                .let { (it / 0.62137f).roundToDecimals(3) } * 1000)
                .roundToDecimals(3)
        })).toInt()
    }

    /**
     * An empty or null field counts as 0 steps.
     */
    private fun parseCountInput(): Int {
        val input = stepsText.get() ?: "0"
        return if (input.isEmpty()) {
            0
        } else {
            // Every non-digit (any grouping separator) is removed: 12,345 and 12 345 become 12345.
            input.replace(Regex("\\P{Nd}"), "").toInt()
        }
    }

    /**
     * Keeps only the digits, so a displayed "2,000" followed by the label and a focused "2000"
     * both give 2000; an empty or null field gives 0.
     */
    fun currentCalories(): Int {
        val input = caloriesText.get() ?: ""
        return if (input.isEmpty()) {
            0
        } else {
            val stringBuilder = StringBuilder()
            input.forEach { char ->
                if (char.isDigit()) {
                    stringBuilder.append(char)
                }
            }
            stringBuilder.toString().toInt()
        }
    }

    /**
     * Returns the minute choices "0", "15", "30" and "45"; setDuration indexes into this list.
     */
    fun buildPickerValues(): List<String> {
        val intArray = IntRange(0, 45).step(15).map { it.toString() }
        return intArray
    }

    fun getCurrentMeasurement(): ActivityData {
        return currentMeasurement
    }

    /**
     * minutes must be an index from 0 to 3 into buildPickerValues, so index 2 stores
     * durationMinutes 30. The duration text is only updated once initialize has supplied a
     * context.
     */
    fun setDuration(hours: Int, minutes: Int) {
        duration = (hours + minutes / 10.0f).toDouble()
        durationHours = hours
        durationMinutes = buildPickerValues()[minutes].toInt()

        context?.also {
            durationText.set(
                it.getString(
                    R.string.activity_exercise_time_description,
                    hours.toString(),
                    durationMinutes.toString()
                )
            )
        }
    }

    /**
     * Input longer than five characters is cut to its first five: "123456" becomes 12345, shown as
     * "12,345" plus the calories label while unfocused. While focused, the plain (or cut) digits
     * are shown for editing.
     */
    fun setCaloriesText(text: String) {
        if (text.length > 5) {
            caloriesText.set(
                if (!caloriesFocused) {
                    "${NumberFormat.getInstance().apply {
                        maximumFractionDigits = 0
                        minimumFractionDigits = 0
                    }.format(text.substring(0, 5).toDouble())} ${context?.getString(R.string.activity_calories_description) ?: ""}"
                } else text.substring(0, 5)
            )
            return
        }

        caloriesText.set(
            if (!caloriesFocused) {
                "${NumberFormat.getInstance().apply {
                    maximumFractionDigits = 0
                    minimumFractionDigits = 0
                }.format(text.toDouble())} ${context?.getString(R.string.activity_calories_description) ?: ""}"
            } else text
        )
    }

    /**
     * While unfocused, the text is passed through UnitFormatter and followed by the km or mi short
     * label for the user's distance format; without a context the label is empty. While focused,
     * the text is set as typed.
     */
    fun setDistanceText(text: String) {
        distanceFilterDisabled.set(!distanceFocused)
        distanceText.set(
            if (!distanceFocused) {
                "${UnitFormatter.format(
                    UnitFormatter.parse(text)
                )} ${context?.let {
                    it.getString(
                        when (getDistanceFormat()) {
                            DistanceFormat.METRIC -> R.string.unit_kilometers_short
                            DistanceFormat.IMPERIAL -> R.string.unit_miles_short
                        }
                    )
                } ?: ""}"
            } else text
        )
    }
}
