/*
 * Recycler item for one button whose label string id and click action sit in observable fields, so
 * either can be replaced after binding. getItemId returns 35, the same value as the other recycler
 * items in this package.
 */
package app.model8;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonItem extends MVPRecyclerItem {

    public final ObservableInt label;

    public final ObservableField<Function0<Unit>> action;

    public ButtonItem(
            int label,
            Function0<Unit> action) {
        this.label = new ObservableInt(label);
        this.action = new ObservableField<>(action);
    }

    @Override
    public final int getLayoutId() {
        return 2131558753;
    }

    @Override
    public final int getItemId() {
        return 35;
    }

}
