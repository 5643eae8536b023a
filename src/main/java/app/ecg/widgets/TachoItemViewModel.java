package app.ecg.widgets;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.ui.view.TachoData;

import gw.o_2;

import sw.a_2;
import sw.l_2;

public final class TachoItemViewModel extends ItemBase {
    public final ObservableInt labelField;
    public final ObservableField<TachoData> dataField;
    public final ObservableInt unitField;
    public final ObservableInt descriptionField;
    public l_2<? super View, o_2> onViewClick;

    /**
     * Starts as the shared UnitFunction, so onRefresh holds a value even when no caller assigns
     * one.
     */
    public a_2<o_2> onRefresh = UnitFunction.INSTANCE;

    public TachoItemViewModel(l_2 onViewClick) {
        super(2131558744, 0, 2, null);
        this.onViewClick = onViewClick;
        // ObservableInt fields start at 0 and dataField starts at null until a binder sets them.
        labelField = new ObservableInt();
        dataField = new ObservableField<>();
        unitField = new ObservableInt();
        descriptionField = new ObservableInt();
    }

}
