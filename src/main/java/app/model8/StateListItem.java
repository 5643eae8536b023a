/*
 * Recycler item exposing one observable holder for blood pressure history detail data; the holder
 * starts empty and setting it later updates bound views, while layout and binding id are fixed.
 */
package app.model8;

import de.renvivex.mvplib.BR;

import com.obbetia.healthmanager.R;

import androidx.databinding.ObservableField;

import app.bloodpressure4.MeasurementHistoryDetailsBloodPressureData;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class StateListItem extends MVPRecyclerItem {
    public final ObservableField<MeasurementHistoryDetailsBloodPressureData> items = new ObservableField<>();

    @Override
    public final int getLayoutId() {
        return R.layout.item_value_details_double;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }
}
