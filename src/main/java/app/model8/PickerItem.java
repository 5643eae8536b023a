/*
 * Model for a picker whose entries sit in an observable list. A chosen position reaches
 * positionHandler, an Action that forwards it to onPositionSelected. That method marks the
 * app.category.DatePickerItem entry at that index as enabled, clears the others, and passes the
 * position on to positionCallback. The callbacks start as shared no-op handlers, so calling them
 * before any are set does nothing. The accessor pairs map onto fields, with isEnabled and
 * setEnabled using pending rather than the enabled observable.
 */
package app.model8;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import app.category.DatePickerItem;
import app.model.list.ItemBase;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickerItem extends ItemBase {

    public boolean pending;

    /**
     * Read and written only through getPosition and setPosition; onPositionSelected does not
     * update it.
     */
    public int lastPosition;

    public Action positionHandler;

    public Function1<? super Integer, Unit> positionCallback;

    public Function1<? super Boolean, Unit> checkedCallback;

    public ObservableList<MVPRecyclerItem> items;

    public final ObservableBoolean enabled;

    public final ObservableFloat alpha;

    public final ObservableInt selected;

    // Marks only the entry at the given position, then reports the position.
    public final void onPositionSelected(int position) {
        // Entries of any other type are skipped and keep their state.
        for (MVPRecyclerItem item : this.items) {
            DatePickerItem entry;
            if (item instanceof DatePickerItem) {
                entry = (DatePickerItem) item;
            } else {
                entry = null;
            }

            if (entry != null) {
                ObservableBoolean entryEnabled = entry.enabled;
                if (entryEnabled != null) {
                    // indexOf returns an entry's first occurrence, so an entry held twice in the
                    // list gets the result for its first index at both places.
                    entryEnabled.set(this.items.indexOf(item) == position);
                }
            }
        }

        // Called after all flags are set, so the callback sees the new selection. It also runs
        // when the position matches no entry; for example, -1 clears every flag.
        this.positionCallback.invoke(position);
    }

    public PickerItem() {
        super(2131558601, 0, 2, null);
        this.positionHandler = new Action();
        // These defaults matter because onPositionSelected invokes positionCallback without a null
        // check.
        this.positionCallback = NoopIntHandler.INSTANCE;
        this.checkedCallback = NoopBooleanHandler.INSTANCE;
        this.items = new ObservableArrayList<>();
        this.enabled = new ObservableBoolean(false);
        this.alpha = new ObservableFloat(1.0F);
        this.selected = new ObservableInt();
    }

    // The Kotlin callers (DateTimeSelectorItem) name these fields as properties.
    public final ObservableBoolean getEnabledState() {
        return this.enabled;
    }

    public final ObservableFloat getAlphaState() {
        return this.alpha;
    }

    public final ObservableInt getHighlightedItemState() {
        return this.selected;
    }

    public final Function1<? super Integer, Unit> getOnPositionChanged() {
        return this.positionCallback;
    }

    public final void setOnPositionChanged(Function1<? super Integer, Unit> callback) {
        this.positionCallback = callback;
    }

    public final Function1<? super Boolean, Unit> getOnEnabledChanged() {
        return this.checkedCallback;
    }

    public final void setOnEnabledChanged(Function1<? super Boolean, Unit> callback) {
        this.checkedCallback = callback;
    }

    /**
     * Returns pending, a plain field separate from the enabled observable, so setEnabled does not
     * refresh bound views.
     */
    public final boolean isEnabled() {
        return this.pending;
    }

    public final void setEnabled(boolean enabled) {
        this.pending = enabled;
    }

    public final int getPosition() {
        return this.lastPosition;
    }

    public final void setPosition(int position) {
        this.lastPosition = position;
    }

    final class Action extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object p1) {
            // Unboxes the argument, so a null or non-Number position throws here.
            int position = ((Number) p1).intValue();
            PickerItem.this.onPositionSelected(position);
            return Unit.INSTANCE;
        }

        public Action() {
            super(1);
        }

    }
}
