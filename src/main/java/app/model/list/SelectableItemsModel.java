/*
 * Base for lists of SelectableItem with a master allSelected flag. A callback registered at
 * construction copies each new value of that flag into the enabled flag of every item in the list
 * at that moment.
 */
package app.model.list;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import extensions.ObservableExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public abstract class SelectableItemsModel extends BaseObservable {
    public final ObservableArrayList<SelectableItem> items = new ObservableArrayList<>();
    /**
     * Starts true, matching each new SelectableItem's enabled default, so no initial push is
     * needed.
     */
    public final ObservableBoolean allSelected = new ObservableBoolean(true);

    public SelectableItemsModel() {
        ObservableExtensionsKt.onValueChanged(this.allSelected, new AllSelectedCallback());
    }

    // Pushes the group state to every item in the list.
    final class AllSelectedCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        AllSelectedCallback() {
            super(1);
        }

        @Override
        public final Unit invoke(Boolean selected) {
            // Null values are ignored; items added later keep their own enabled state until the
            // flag changes again.
            if (selected != null) {
                Iterator<SelectableItem> iterator = SelectableItemsModel.this.items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().enabled.set(selected);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
