/*
 * Binds an ItemListSection to a card that holds a RecyclerView: the section's observable items
 * list feeds the RecyclerView, and a tap on the card runs the section's onClick. setVariable
 * stores the section and marks it dirty, and onFieldChange marks the section or its list dirty
 * when either changes. executeBindings then reads and clears those bits under the object lock and
 * pushes only the affected values to the views. Bit 1 stands for the section, bit 2 for its items
 * list and bit 4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.listener.PositionClickListener;
import app.model8.ItemListSection;

public final class CardListBinding3 extends CardItemBinding2 implements PositionClickListener.ClickCallback {
    /**
     * Maps the ids of three views found by mapBindings to slots 3 to 5 of the views array; slots 0
     * to 2 hold the root, the card and the list.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final CardView cardView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener clickListener;

    static {
        viewIdIndexes.put(2131362445, 3);
        viewIdIndexes.put(2131363077, 4);
        viewIdIndexes.put(2131362369, 5);
    }

    public CardListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots cover the three tagged views plus the three ids in viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndexes));
    }

    private CardListBinding3(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The count 2 is the number of observed registrations: slot 0 for the section and slot 1
        // for its items list.
        super(bindingComponent, view, 2, (Barrier) views[5], (ImageView) views[3], (RecyclerView) views[2], (TextView) views[4]);
        ((FrameLayout) views[0]).setTag(null);
        // The root, the card and the list have the tags that mapBindings relied on cleared, and
        // the binding itself is then stored under R.id.dataBinding on the root view.
        cardView = (CardView) views[1];
        cardView.setTag(null);
        ((RecyclerView) iconView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 comes back to onItemClick as listId; the listener is attached to the card
        // only during a full rebind.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int listId, @NonNull View view) {
        // The section is read at click time, so a tap does nothing when no section is bound or it
        // has no onClick; the Unit result is discarded.
        ItemListSection res = (ItemListSection) listener;
        boolean exists = res != null;
        if (exists) {
            Function0<Unit> onClick = res.onClick;
            boolean exists_2 = onClick != null;
            if (exists_2) {
                Unit action = onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemListSection section = (ItemListSection) listener;
        ObservableList items = null;
        // Mask 7 covers section (1), list (2) and full rebind (4); for example, after setVariable
        // the flags are 1, so the list is re-read and re-registered but the click listener is not
        // set again.
        long sectionDirty = flags & 7;
        if (sectionDirty != 0) {
            if (section != null) {
                items = section.items;
            }
            // Moves the slot-1 observer to the current list, or drops it when the section or its
            // list is null, so later list changes arrive in onFieldChange as listId 1.
            updateRegistration(1, items);
        }
        if ((flags & 4) != 0) {
            // Only a full rebind attaches the listener; because it reads the section when clicked,
            // it needs no refresh when the section changes.
            cardView.setOnClickListener(clickListener);
        }
        if (sectionDirty != 0) {
            // When no section is bound, null items are passed to the RecyclerView.
            RecyclerViewBindings.setItems((RecyclerView) iconView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int listId, Object obj, int propertyId) {
        // listId follows the updateRegistration slots: 0 is the section, 1 its list. Only
        // propertyId 0 sets a bit and returns true to request a rebind; any other change is
        // ignored.
        if (listId != 0) {
            if (listId != 1) {
                return false;
            }
            ObservableList observableItems = (ObservableList) obj;
            if (propertyId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ItemListSection listResult = (ItemListSection) obj;
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 4 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (35 == variableId) {
            ItemListSection itemListSection = (ItemListSection) variable;
            // Registering before storing moves the slot-0 observer from any earlier section to
            // this one.
            updateRegistration(0, itemListSection);
            listener = itemListSection;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }
}
