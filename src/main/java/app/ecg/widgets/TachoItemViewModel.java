/*
 * List item model whose observable fields carry a label, gauge data, unit and description for data
 * binding, plus a click callback and a refresh callback.
 */
package app.ecg.widgets;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.ui.view.TachoData;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TachoItemViewModel extends ItemBase {
    public final ObservableInt labelField;
    public final ObservableField<TachoData> dataField;
    public final ObservableInt unitField;
    public final ObservableInt descriptionField;
    public Function1<? super View, Unit> onViewClick;

    /**
     * Defaults to the shared no-op, so callers can invoke it without a null check.
     */
    public Function0<Unit> onRefresh = UnitFunction.INSTANCE;

    public TachoItemViewModel(Function1 onViewClick) {
        super(2131558744, 0, 2, null);
        this.onViewClick = onViewClick;
        labelField = new ObservableInt();
        dataField = new ObservableField<>();
        unitField = new ObservableInt();
        descriptionField = new ObservableInt();
    }

}
