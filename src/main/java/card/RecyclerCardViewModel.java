package card;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The measurement history details card (view_measurement_history_details): a first list (recy1st,
 * the rows shown on top), the further rows (recyItems), the card button's action and the close
 * icon's action (onRemove).
 */
public final class RecyclerCardViewModel extends ItemBase {
    public final ObservableList<MVPRecyclerItem> recy1st = new ObservableArrayList<>();
    public final ObservableList<MVPRecyclerItem> recyItems = new ObservableArrayList<>();
    public final Function0<Unit> buttonAction;
    public final Function0<Unit> onRemove;

    public RecyclerCardViewModel(Function0<Unit> buttonAction, Function0<Unit> onRemove) {
        super(R.layout.view_measurement_history_details);
        this.buttonAction = buttonAction;
        this.onRemove = onRemove;
    }
}
