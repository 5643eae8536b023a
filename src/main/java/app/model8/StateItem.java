/*
 * Recycler item whose content lives in stateField, an observable field that holds null until a
 * MeasurementHistoryDetailsActivityPulseData value is set.
 */
package app.model8;

import androidx.databinding.ObservableField;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.bloodpressure4.MeasurementHistoryDetailsActivityPulseData;

public final class StateItem extends MVPRecyclerItem {
    public final ObservableField<MeasurementHistoryDetailsActivityPulseData> stateField = new ObservableField<>();

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558794;
    }
}
