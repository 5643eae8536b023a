/*
 * Runs the edit form for one blood pressure reading. initialize fills five dropdown selections
 * from a default reading or the given entry: systolic, diastolic, pulse, ihb and hsd.
 * createMeasurement then reads them back into a new SingleBloodPressureMeasurement. initialize
 * must run before the other members read currentMeasurement, since it is lateinit. Every dropdown
 * change calls checkSaveButtonVisibility, and the systolic and diastolic ones also update
 * saveEnabled, which isFormValid returns.
 */
package app.activityentry

import com.obbetia.healthmanager.R
import android.content.Context
import androidx.databinding.ObservableField
import app.answers.RestingAnswer
import app.answers.YesNoAnswer
import app.ble2.currentUtcSeconds
import bloodpressure2.SingleBloodPressureMeasurement
import app.chart3.DropDownFactory
import app.measurement3.AddUpdateMeasurementData
import app.measurement3.AdditionalMeasurementInfoData
import app.model8.TextDropdownItem
import app.sync.SyncInfoData
import app.sync.SyncableModel
import dropdown.DropDownSelection

class BloodPressureEntry(module: MeasurementEditActions) : MeasurementEditViewModel(module, R.layout.item_blood_pressure_content) {
  override fun initialize(context: Context, action: EditMode, entry: AddUpdateMeasurementData) {
    this.mode = action
    // In ADD_NEW mode a default reading of 120/80 with pulse 70 and ihb and hsd false is built,
    // stamped with the current UTC seconds. Otherwise the cast throws if entry.measurement is
    // another type.
    currentMeasurement = if (action == EditMode.ADD_NEW) {
      SingleBloodPressureMeasurement(
        "",
        120,
        80,
        null,
        70,
        false,
        false,
        null,
        null,
        null,
        SyncInfoData(null, currentUtcSeconds()),
        AdditionalMeasurementInfoData()
      )
    } else {
      entry.measurement as SingleBloodPressureMeasurement
    }

    val systolicTitle = context.getString(R.string.edit_title_systolic)
    val diastolicTitle = context.getString(R.string.edit_title_diastolic)
    val pulseTitle = context.getString(R.string.edit_title_pulse)
    // Systolic and diastolic both span 30 to 280, so the range alone cannot keep them ordered.
    // Their callbacks therefore recheck the pair before save visibility.
    systole.set(
      DropDownFactory.buildRangeDropDown(
        30 to 280,
        systolicTitle,
        { compareSystoleDiastole(this); checkSaveButtonVisibility() },
        mode,
        currentMeasurement.systolic
      ).apply {
        enabled = true
        // After the factory call, the title is replaced with the mmHg unit string.
        title = context.getString(R.string.global_measurement_unit_mmhg)
      })
    diastole.set(
      DropDownFactory.buildRangeDropDown(
        30 to 280,
        diastolicTitle,
        { compareSystoleDiastole(this); checkSaveButtonVisibility() },
        mode,
        currentMeasurement.diastolic
      ).apply {
        enabled = true
        title = context.getString(R.string.global_measurement_unit_mmhg)
      })
    pulse.set(
      DropDownFactory.buildRangeDropDown(
        30 to 220,
        pulseTitle,
        { checkSaveButtonVisibility() },
        mode,
        currentMeasurement.pulseRate
      ).apply {
        enabled = true
      })

    // A null ihb maps to NO_INFORMATION, true maps to YES and false maps to NO.
    val ihbValue: YesNoAnswer = if (currentMeasurement.ihb == null) {
      YesNoAnswer.NO_INFORMATION
    } else {
      if (currentMeasurement.ihb == true) {
        YesNoAnswer.YES
      } else
        YesNoAnswer.NO
    }
    ihb.set(DropDownSelection<Int>({ checkSaveButtonVisibility() }).apply {
      // Item values are enum ordinals, so a later selectedValue indexes YesNoAnswer.values()
      // directly.
      YesNoAnswer.values().forEach {
        items.add(TextDropdownItem(it.ordinal, context.getString(it.titleResId)))
      }
      // New entries only preselect a position and subtitle. Edits also set initialValue and
      // selectedValue to the stored answer, so an untouched edit already carries a selection.
      if (mode == EditMode.ADD_NEW) {
        subtitle = context.getString(ihbValue.titleResId)
        position = items.indexOfFirst { it.value == ihbValue.ordinal }
      } else {
        selectedItem = TextDropdownItem(ihbValue.ordinal, context.getString(ihbValue.titleResId))
        initialValue = ihbValue.ordinal
        selectedValue = ihbValue.ordinal
      }
    })
    // A null hsd gives NO_INFORMATION, true gives RESTING_NOT_PRESENT and false gives
    // RESTING_PRESENT.
    val hsdValue = if (currentMeasurement.hsd == null) RestingAnswer.NO_INFORMATION else if (currentMeasurement.hsd == true) RestingAnswer.RESTING_NOT_PRESENT else RestingAnswer.RESTING_PRESENT
    hsd.set(DropDownSelection<Int>({ checkSaveButtonVisibility() }).apply {
      RestingAnswer.values().forEach {
        items.add(TextDropdownItem(it.ordinal, context.getString(it.titleResId)))
      }
      if (mode == EditMode.ADD_NEW) {
        subtitle = context.getString(hsdValue.titleResId)
        position = items.indexOfFirst { it.value == hsdValue.ordinal }
      } else {
        selectedItem = TextDropdownItem(hsdValue.ordinal, context.getString(hsdValue.titleResId))
        initialValue = hsdValue.ordinal
        selectedValue = hsdValue.ordinal
      }
    })
  }

  override fun createMeasurement(): SyncableModel {
    // The pair's first element fills the id slot and its second fills the sync info slot.
    val ids = createValuePair(currentMeasurement, false)
    // The stored ordinal is mapped back through the enum's value. No selection yields null.
    val hsdValue = hsd.get()?.selectedValue?.let { RestingAnswer.values()[it].value }
    val ihbValue = ihb.get()?.selectedValue?.let { YesNoAnswer.values()[it].value }
    // A range without a selection falls back to the stored value. map and afib are always
    // written as null.
    return SingleBloodPressureMeasurement(
      ids.first,
      systole.get()?.selectedValue
        ?: currentMeasurement.systolic,
      diastole.get()?.selectedValue ?: currentMeasurement.diastolic,
      null,
      pulse.get()?.selectedValue?: currentMeasurement.pulseRate,
      ihbValue,
      hsdValue,
      null,
      currentMeasurement.userId,
      currentMeasurement.groupId,
      ids.second,
      currentMeasurement.additionalData ?: AdditionalMeasurementInfoData()
    )
  }

  // Saving is only allowed while the systolic value exceeds the diastolic one.
  private fun compareSystoleDiastole(entry: BloodPressureEntry) {
    // If either side has no selection, saveEnabled keeps its previous value. For example, 120 over
    // 80 enables saving, while 80 over 80 disables it.
    entry.systole.get()?.selectedValue?.let { sys ->
      entry.diastole.get()?.selectedValue?.let { diastole ->
        entry.saveEnabled.set(sys > diastole)
      }
    }
  }

  lateinit var currentMeasurement: SingleBloodPressureMeasurement
  @JvmField
  val systole = ObservableField(DropDownSelection<Int>({ checkSaveButtonVisibility() }))
  @JvmField
  val diastole = ObservableField(DropDownSelection<Int>({ checkSaveButtonVisibility() }))
  @JvmField
  val pulse = ObservableField(DropDownSelection<Int>({ checkSaveButtonVisibility() }))
  @JvmField
  val ihb = ObservableField(DropDownSelection<Int>({ checkSaveButtonVisibility() }))
  @JvmField
  val hsd = ObservableField(DropDownSelection<Int>({ checkSaveButtonVisibility() }))
  @JvmField
  val saveEnabled = ObservableField<Boolean>(true)

  override fun hasInputChanged(): Boolean {
    val hsdVal = hsd.get()?.selectedValue?.let { RestingAnswer.values()[it].value }
    val ihbVal = ihb.get()?.selectedValue?.let { YesNoAnswer.values()[it].value }
    // The result stays true unless the date and time and all three ranges are unchanged and ihb
    // and hsd equal the stored values. For example, changing only ihb from null to YES returns
    // true.
    var result = true

    if (isDateTimeUnchanged()) {
      if (systole.get()?.isValueUnchanged() == true && diastole.get()?.isValueUnchanged() == true && pulse.get()?.isValueUnchanged() == true) {
        result = !(ihbVal == currentMeasurement.ihb && hsdVal == currentMeasurement.hsd)
      }
    }
    return result
  }

  override fun canAdd(): Boolean {
    // ihb and hsd are not required here; only the three range dropdowns need a selection.
    return isInputComplete() && systole.get()?.hasSelection() == true && diastole.get()?.hasSelection() == true && pulse.get()?.hasSelection() == true
  }

  override fun isFormValid(): Boolean {
    // A null field counts as invalid.
    return saveEnabled.get() ?: false
  }
}
