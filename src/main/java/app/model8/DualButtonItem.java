/*
 * Recycler item for a pair of buttons, each with its own label string id and click action held in
 * observable fields. The layout binds four values, and any of them can be replaced after creation.
 * Nothing ties one button's label to the other button's action.
 */
package app.model8;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualButtonItem extends MVPRecyclerItem {

    public final ObservableInt firstLabel;

    public final ObservableField<Function0<Unit>> firstAction;

    public final ObservableInt secondLabel;

    public final ObservableField<Function0<Unit>> secondAction;

    public DualButtonItem(
            int firstLabel,
            Function0<Unit> firstAction,
            int secondLabel,
            Function0<Unit> secondAction
    ) {
        this.firstLabel = new ObservableInt(firstLabel);
        this.firstAction = new ObservableField<>(firstAction);
        this.secondLabel = new ObservableInt(secondLabel);
        this.secondAction = new ObservableField<>(secondAction);
    }

    @Override
    public final int getLayoutId() {
        return 2131558627;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
