/*
 * Manages a water-intake form made of per-hour entries, each an IntakeInputViewModel with an hour
 * dropdown and an amount. initialize must run first: it sets mode and currentMeasurement, derives
 * averageAmount and restores stored amounts through addEntry. Amount edits call refreshTotals,
 * which rewrites totalText and the empty flag. Hour changes call updateHourSelection, so no two
 * entries offer the same hour. createMeasurement converts the entered amounts back to litres
 * through volumeConverter and builds a WaterData keyed by hour.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ble2.currentUtcSeconds
import app.chart3.DropDownFactory
import app.collections.replaceItems
import mm.DateFormatter
import app.intake.IntakeInputViewModel
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.model8.TextDropdownItem
import numbers.toPreciseDouble
import numbers.toPreciseFloat
import app.settings.DateTimeFormatSettings
import app.settings2.DateTimeUtilsKt.isSameDay
import app.sync.SyncInfoData
import app.sync.SyncableModel
import app.units.FloatTransform
import app.units.FluidOunceTransform
import app.units.LitreIdentity
import app.units.LitreToFluidOunce
import app.units.RoundTo3DecimalsPlain
import app.water.model.WaterData
import app.bloodpressure4.DashboardSummary
import de.renvivex.mvplib.util.ObservableString
import dropdown.DropDownSelection
import java.text.NumberFormat
import java.util.Calendar
import java.util.TimeZone
import settings3.FluidFormat

class WaterEntryViewModel(
    actions: MeasurementEditViewModel.MeasurementEditActions,
    @JvmField val fluidFormat: FluidFormat,
    private val formatSettings: DateTimeFormatSettings
) : MeasurementEditViewModel(actions, R.layout.item_drink_content) {

    /**
     * Starts as zero in the default locale's number format, with one to three fraction digits.
     */
    @JvmField val totalText = ObservableString(
        NumberFormat.getInstance().apply {
            maximumFractionDigits = 3
            minimumFractionDigits = 1
        }.format(0.0)
    )
    private val showDetails = ObservableBoolean(false)
    @JvmField val entries = DashboardSummary<IntakeInputViewModel>()
    private lateinit var currentMeasurement: WaterData
    /**
     * Read by canAdd and hasInputChanged. It is true while nothing is entered in add mode, or
     * while the total still matches the loaded one in update mode.
     */
    var empty = true
    private var averageAmount: Float = 0F

    // Current local wall-clock time held in a UTC calendar
    private val calendar = Calendar.getInstance().let { nowInLocalTime ->
        Calendar.getInstance().apply {
            // The zone is set before set(), so the copied local fields are read as UTC and
            // HOUR_OF_DAY later returns the local hour.
            timeZone = TimeZone.getTimeZone("UTC")
            set(
                nowInLocalTime.get(Calendar.YEAR),
                nowInLocalTime.get(Calendar.MONTH),
                nowInLocalTime.get(Calendar.DAY_OF_MONTH),
                nowInLocalTime.get(Calendar.HOUR_OF_DAY),
                nowInLocalTime.get(Calendar.MINUTE),
                nowInLocalTime.get(Calendar.SECOND)
            )
        }
    }
    var enabled = true
    private var selectedHours: List<Int> = emptyList()

    // Converts an entered volume into litres for storage
    private val volumeConverter: (Float) -> Float = when (fluidFormat) {
        FluidFormat.LITRE -> LitreIdentity
        FluidFormat.FLUID_OUNCE -> FluidOunceTransform
    }.let { transform: FloatTransform -> { volume: Float -> transform.apply(volume) } }

    /**
     * In add mode this only clears empty and never sets it back. onCancel restores it when the
     * total drops to zero, so a total of 0.0 leaves the flag as it was.
     */
    private fun refreshTotals() {
        if (mode == EditMode.ADD_NEW) {
            val total = getTotalAmount()
            val format = NumberFormat.getInstance().apply {
                maximumFractionDigits = 3
                minimumFractionDigits = 1
            }
            totalText.set(format.format(total))
            if (total > 0.0) {
                empty = false
            }
        } else if (mode == EditMode.UPDATE) {
            val total = getTotalAmount()
            val format = NumberFormat.getInstance().apply {
                maximumFractionDigits = 3
                minimumFractionDigits = 1
            }
            totalText.set(format.format(total))
            // In update mode the form counts as unchanged while the entered total equals the
            // loaded total in the shown unit, e.g. stored 0.5 and 0.25 with total 0.75.
            empty = averageAmount == total.toFloat()
        }
        checkSaveButtonVisibility()
    }

    /**
     * An empty entry list passes both checks.
     */
    override fun isFormValid() =
        entries.none { it.inputValid.get() }
                && entries.all { it.getWaterIntakeValue() > 0 }

    /**
     * Saving needs a date and a form that is not empty.
     */
    override fun canAdd() = hasDate && !empty

    override fun initialize(context: Context, mode: EditMode, param: AddUpdateMeasurementData) {
        this.mode = mode
        when (mode) {
            EditMode.ADD_NEW -> {
                // A new measurement has no amounts, and its sync info carries the current UTC
                // seconds.
                currentMeasurement = WaterData("",
                    emptyMap(),
                    emptyMap(),
                    SyncInfoData(null, currentUtcSeconds()),
                    AdditionalMeasurementInfoData()
                )
            }
            else -> {
                // Any other mode reuses the passed measurement; a non-WaterData value makes this
                // cast throw ClassCastException.
                currentMeasurement = param.measurement as WaterData
            }
        }
        // The stored total as the entries show it (fluid ounces or litres); a new measurement
        // has none, and averageAmount is only compared in update mode.
        averageAmount = currentMeasurement.amounts.values.sumOf { (if (fluidFormat == FluidFormat.FLUID_OUNCE) LitreToFluidOunce().invoke(it.toPreciseFloat()) else it.toPreciseFloat()).toDouble() }.toFloat()
        // This holds the raw sum of the stored litres, and each addEntry call below overwrites it.
        totalText.set(this.currentMeasurement.amounts.map{ it.value }.sum().toString())
        // Seeding selectedHours with every stored hour means each restored entry's dropdown leaves
        // out the other stored hours.
        selectedHours = currentMeasurement.amounts.map{ it.key }.toList()
        val entries = currentMeasurement.amounts.entries
        entries.forEach { entry ->
            addEntry(entry)
        }
    }

    /**
     * buildValueMap fills both maps, so both get the same hour-to-litre values.
     */
    override fun createMeasurement(): SyncableModel {
        val values = createValuePair(currentMeasurement, true)
        return WaterData(values.first,
            buildValueMap(),
            buildValueMap(),
            values.second,
            currentMeasurement.additionalData ?: AdditionalMeasurementInfoData())
    }

    /**
     * Counts as changed when the date or time moved or when the form is not empty.
     */
    override fun hasInputChanged() = !isDateTimeUnchanged() || !empty

    override fun hasTimeField(): Boolean = enabled

    fun addEntry(entry: Map.Entry<Int, Double>? = null) {
        // Hours held by other entries are dropped; a restored entry keeps its own key, and a new
        // blank entry (entry == null) sees the hours currently selected by existing entries.
        if (entry == null) selectedHours = entries.mapNotNull { it.intakeNote.get()?.selectedValue }
        val availableHours = availableHours().filterNot {
            selectedHours.contains(it) && entry?.key != it
        }
        // Nothing is added when every allowed hour is held. For example, today at 03:10 with hours
        // 0 to 3 already taken, no entry is created.
        if (availableHours.isEmpty()) return
        // A blank entry takes the latest free hour. For example, at 14:20 today with 13 and 14
        // taken, it gets 12.
        val initialHour = entry?.key ?: availableHours.last()
        val intakeNote = ObservableField<DropDownSelection<Int>>(
            DropDownSelection<Int>(this::checkSaveButtonVisibility)
        )
        // A new hour first rebuilds every entry's dropdown, then rechecks the save button.
        val selection = DropDownSelection<Int>(
            { updateHourSelection(); checkSaveButtonVisibility() }
        ).apply {
            items.addAll(DropDownFactory.formatHourLabels(availableHours, formatSettings))
            selectedItem = TextDropdownItem(initialHour, DateFormatter.INSTANCE.format(initialHour))
            selectedValue = initialHour
            initialValue = initialHour
        }
        intakeNote.set(selection)
        val inputVm = IntakeInputViewModel(
            intakeNote,
            { refreshTotals() },
            fluidFormat,
            measurement
        ).apply {
            // Removes this entry and marks the form empty once the total falls to zero. It then
            // frees the removed entry's hour for the others and recomputes the total.
            onCancel = {
                val match = this@WaterEntryViewModel.entries.firstOrNull { it == this }
                entries.remove(match)
                if (getTotalAmount() <= 0) {
                    this@WaterEntryViewModel.empty = true
                    checkSaveButtonVisibility()
                }
                this@WaterEntryViewModel.updateHourSelection()
                this@WaterEntryViewModel.refreshTotals()
            }
        }
        // The entry joins before its stored amount is set, so the total compared then includes it.
        entries.add(inputVm)
        entry?.apply {
            // Stored values are litres. In fluid-ounce mode they are converted before being shown,
            // otherwise they are shown as stored.
            val volume = value.toPreciseFloat()
            val intakeValue = if (fluidFormat == FluidFormat.FLUID_OUNCE) {
                val converter = when (fluidFormat) {
                    FluidFormat.FLUID_OUNCE -> LitreToFluidOunce()
                    FluidFormat.LITRE -> RoundTo3DecimalsPlain()
                }
                converter(volume)
            } else {
                volume
            }.toString()
            inputVm.setWaterIntake(intakeValue)
        }
        // Unlike refreshTotals, this sets the plain unformatted sum.
        totalText.set(getTotalAmount().toString())
    }

    fun getCurrentMeasurement() = currentMeasurement

    /**
     * An entry without a dropdown is stored under hour 0. Entries sharing an hour collapse to the
     * last one, because toMap keeps the final key.
     */
    private fun buildValueMap(): Map<Int, Double> = entries.map {
        val value = volumeConverter(it.getWaterIntakeValue()).toPreciseDouble()
        val time = it.intakeNote.get()?.selectedValue ?: 0
        time to value
    }.toMap()

    /**
     * Sums amounts in the shown unit, fluid ounces or litres, not the stored litres.
     */
    fun getTotalAmount(): Double = entries.sumOf { it.getWaterIntakeValue().toDouble() }

    private fun availableHours(): List<Int> {
        // On the current day, hours stop at the current hour, so 09:40 gives 0 to 9. Any other day
        // offers 0 to 23.
        val maxHour = if (isSameDay(endTime, calendar)) {
            calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            23
        }
        return (0..maxHour step 1).toList()
    }

    /**
     * Rebuilds every entry's hour list so that each lists its own hour plus the hours no other
     * entry holds.
     */
    fun updateHourSelection() {
        val availableHours = availableHours()
        selectedHours = entries.mapNotNull { it.intakeNote.get()?.selectedValue }
        entries.forEach { entryVm ->
            val note = entryVm.intakeNote.get() ?: return@forEach
            val entryHour = note.selectedValue
            // Hours taken by other entries are not offered again
            val hoursForItem = availableHours.filterNot {
                selectedHours.contains(it) && entryHour != it
            }
            note.items.replaceItems(DropDownFactory.formatHourLabels(hoursForItem, formatSettings))
            // The items list is changed in place, so the field is notified to make bound views
            // refresh.
            entryVm.intakeNote.notifyChange()
        }
    }
}
