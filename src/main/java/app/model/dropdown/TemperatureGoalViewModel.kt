/*
 * Holds the lower and upper temperature goal bounds for a goal selection item, in the unit chosen
 * by TemperatureFormat. The defaults are fixed Celsius values run through the unit converter. Two
 * change callbacks keep the lower bound below the upper one. The confirm and reset actions each
 * build a PickerConfiguration through applyRange and pass it, with the current bound, to the
 * actions listener. formatTemperature renders a value with its unit label.
 */
package app.model.dropdown

import android.content.Context
import androidx.databinding.ObservableFloat
import app.model.format.ProgressItem
import app.model.list.ItemBase
import app.ui.bloodpressure.PickerConfiguration
import app.units2.UnitLabelResolver
import com.obbetia.healthmanager.R
import app.units.RoundTo3Decimals
import decimal.HourFormatter
import app.animation.RecyclerBindings
import density.ModelMappers.roundToDecimals
import settings3.TemperatureFormat
import extensions.addOnPropertyChangedCallback
import java.math.BigDecimal
import java.text.NumberFormat

class TemperatureGoalViewModel(
    private val actions: TemperatureItem.TemperatureActions,
    private val temperatureFormat: TemperatureFormat) : ItemBase(R.layout.item_goal_selection_temperature_content) {

    @JvmField val progress: ProgressItem = ProgressItem()
    /**
     * Chosen once from the format: Celsius values pass through with 3-decimal rounding, while
     * Fahrenheit ones are converted, so 35.8 becomes 96.44 and 37.4 becomes 99.32.
     */
    @JvmField val converter: (Float) -> Float = when (temperatureFormat) {
        TemperatureFormat.CELSIUS -> CelsiusConverter()
        TemperatureFormat.FAHRENHEIT -> FahrenheitConverter()
    }
    @JvmField val formatter: (Float) -> Float = TemperatureFormatter()

    private val defaultLowerBound = converter.invoke(35.8f)
    private val defaultUpperBound = converter.invoke(37.4f)

    @JvmField val lowerBound: ObservableFloat = ObservableFloat().apply { set(defaultLowerBound) }
    @JvmField val upperBound: ObservableFloat = ObservableFloat().apply { set(defaultUpperBound) }

    init {
        // Raising the lower bound to or past the upper one pushes the upper to lower plus 0.1. The
        // sum goes through the Float's string, so 37.4 gives 37.5 rather than a binary-rounded
        // sum. That set fires the upper callback, which finds upper above lower and does nothing.
        lowerBound.addOnPropertyChangedCallback { observable, _ ->
            if (lowerBound.get() >= upperBound.get()) {
                upperBound.set(BigDecimal(lowerBound.get().toString()).add(0.1f.toBigDecimal()).toFloat())
            }
        }
        upperBound.addOnPropertyChangedCallback { observable, _ ->
            if (upperBound.get() <= lowerBound.get()) {
                lowerBound.set(BigDecimal(upperBound.get().toString()).subtract(0.1f.toBigDecimal()).toFloat())
            }
        }
    }

    /**
     * Opens the picker on the lower bound, limited to the two defaults (35.8 to 37.4 in Celsius),
     * with edit code 20.
     */
    @JvmField var confirmAction: () -> Unit = {
        applyRange(
            defaultLowerBound.toBigDecimal(),
            defaultUpperBound.toBigDecimal(),
            lowerBound.get().toBigDecimal(),
            20,
            R.string.dialog_temperature_min)
    }

    /**
     * Opens the picker on the upper bound, with both defaults shifted up by 0.1 (35.9 to 37.5 in
     * Celsius), with edit code 21.
     */
    @JvmField val resetAction: () -> Unit = {
        val positivePersonalized = defaultLowerBound.toBigDecimal().add(0.1f.toBigDecimal())
        val negativePersonalized = defaultUpperBound.toBigDecimal().add(0.1f.toBigDecimal())
        applyRange(
            positivePersonalized,
            negativePersonalized,
            upperBound.get().toBigDecimal(),
            21,
            R.string.dialog_temperature_max)
    }

    private fun applyRange(
        min: BigDecimal,
        max: BigDecimal,
        current: BigDecimal,
        editAction: Int,
        title: Int) {
        val bounds = PickerConfiguration.NumberBounds(min.toFloat(), max.toFloat())
        val config = PickerConfiguration(title, editAction, bounds, true)
        // The two parts of the pair from splitDecimal are each truncated to Int and passed with
        // the config to onItemChanged.
        val pair = HourFormatter.splitDecimal(current)
        val defaultInt = pair.first.toInt()
        val defaultFraction = pair.second.toInt()
        actions.onItemChanged(config, defaultInt, defaultFraction)
    }

    fun formatTemperature(context: Context, temperature: Float): String {
        // Always one fraction digit with the default locale's separators, so 36 becomes 36.0 (or
        // 36,0 under a comma locale), followed by a space and the unit label.
        val temperatureText: String = NumberFormat.getInstance().apply {
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }.format(temperature)

        return "$temperatureText ${context.getString(UnitLabelResolver.getUnitNameRes(temperatureFormat))}"
    }

    private inner class TemperatureFormatter : (Float) -> Float {
        override fun invoke(value: Float): Float {
            return when (temperatureFormat) {
                TemperatureFormat.CELSIUS -> RoundTo3Decimals.INSTANCE.invoke(value)
                TemperatureFormat.FAHRENHEIT -> RecyclerBindings.instance.apply(value)
            }
        }
    }

    private class CelsiusConverter : (Float) -> Float {
        override fun invoke(value: Float): Float {
            return roundToDecimals(value, 3)
        }
    }

    private class FahrenheitConverter : (Float) -> Float {
        override fun invoke(value: Float): Float {
            return roundToDecimals(((value * 9) / 5) + 32, 3)
        }
    }
}
