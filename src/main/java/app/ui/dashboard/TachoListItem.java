/*
 * A list item wrapping tacho items: an observable list for binding, plus a separate plain list
 * reference that starts out null.
 */
package app.ui.dashboard;

import androidx.databinding.ObservableArrayList;

import app.model.list.ItemBase;

import java.util.List;

public final class TachoListItem extends ItemBase {
    public final ObservableArrayList<PulseTachoItem> observableItems = new ObservableArrayList<>();
    public List<PulseTachoItem> tachoItems;

    public TachoListItem() {
        super(2131558561, 0, 2, null);
    }
}
