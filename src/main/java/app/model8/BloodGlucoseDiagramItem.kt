/*
 * Holds the blood glucose diagram data for one list row: the full MeasurementCircularViewData,
 * with its tachoData copied into an ObservableField for binding. Data comes in through the
 * constructor or later through setDiagramMeasurements, which refreshes both fields and then
 * notifies bound views. Equality and hashing depend only on measurements.
 */
package app.model8

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.bloodpressure4.MeasurementCircularViewData
import app.glucose3.BloodGlucoseTachoData
import app.analytics.InfoDialogType
import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class BloodGlucoseDiagramItem(
        diagramMeasurements: MeasurementCircularViewData?,
        @JvmField
        val onClick: () -> Unit,
        @JvmField
        val onItemClick: (InfoDialogType, View) -> Unit
) : ItemBase(R.layout.item_blood_glucose_diagram) {

    @JvmField
    val measurementValue = ObservableField<BloodGlucoseTachoData>()

    @JvmField var measurements: MeasurementCircularViewData? = null

    init {
        measurements = diagramMeasurements
        ObservableInt()
        measurementValue.set(measurements?.tachoData)
    }

    fun setDiagramMeasurements(diagramMeasurements: MeasurementCircularViewData) {
        // measurementValue is set before measurements, so its observers run while measurements
        // still holds the previous data.
        measurementValue.set(diagramMeasurements.tachoData)
        measurements = diagramMeasurements
        notifyPropertyChanged(2)
        notifyPropertyChanged(23)
    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BloodGlucoseDiagramItem

        if (measurements != other.measurements) return false

        return true

    }

    override fun hashCode(): Int {
        // A null measurements hashes to 0, which matches equals, where two null values compare
        // equal.
        return measurements?.hashCode() ?: 0
    }
}
