/*
 * Binds an ExpandableListItem to a card with a title, a clickable view shown only when expanded,
 * and a RecyclerView of the item's child rows. The item is observed as local field 0 (bit 1) and
 * its row list as field 1 (bit 2), while invalidateAll sets bit 4, which also installs the click
 * listener and outline clipping. A click on secondView goes through PositionClickListener to
 * onItemClick, which runs the item's onToggle callback.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.animation.ViewExtensionsKt;
import app.model8.ExpandableListItem;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.jvm.functions.Function0;
import ui.decoration.ImageRequest;

public final class TitledListBinding extends AbstractContentBinding implements PositionClickListener.ClickCallback {
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final PositionClickListener clickListener;

    public TitledListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no view id map, so every view is found by tag: 0 root, 1 firstView, 2
        // thirdView, 3 secondView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TitledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((TextView) this.secondView).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        ((RecyclerView) this.thirdView).setTag((Object) null);
        ((TextView) this.firstView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores the id, so 1 is the only value in use.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 != variableId) {
            return false;
        }
        ExpandableListItem item = (ExpandableListItem) variable;
        updateRegistration(0, item);
        // fourthView here holds the bound item, not a view.
        this.fourthView = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ExpandableListItem item = (ExpandableListItem) this.fourthView;
        ObservableList<MVPRecyclerItem> items = null;
        boolean expanded = false;
        // Mask 7 covers all three bits, so any dirty bit recomputes the list and decoration.
        long listFlags = 7L & flags;
        int titleResId;
        ImageRequest decoration;
        if (listFlags != 0L) {
            // Example: flags equal to 2 (list change only) leave titleResId 0 and expanded false,
            // but the mask-5 check below then skips the title and visibility, so they stay as
            // shown.
            if ((flags & 5L) != 0L && item != null) {
                titleResId = item.titleResId;
                expanded = item.expanded;
            } else {
                titleResId = 0;
                expanded = false;
            }
            // The decoration is rebuilt on each pass through this block, including a list-only
            // change.
            if (item != null) {
                items = item.items;
                Context context = getRoot().getContext();
                decoration = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
            } else {
                decoration = null;
            }
            // Observing the list as local field 1 means its changes set bit 2 and rerun
            // updateList.
            updateRegistration(1, items);
        } else {
            decoration = null;
            titleResId = 0;
        }
        if ((4L & flags) != 0L) {
            ((TextView) this.secondView).setOnClickListener(this.clickListener);
            // The listener and clipping are fixed, so they are applied only on a full rebind.
            ViewExtensionsKt.setClipToOutlineEnabled(this.rootLayout);
        }
        if ((flags & 5L) != 0L) {
            ((TextView) this.secondView).setVisibility(BindingConversions.convertBooleanToVisibility(expanded));
            // 0 means no item or no title; the text is cleared instead.
            if (titleResId != 0) {
                ((TextView) this.firstView).setText(titleResId);
            } else {
                ((TextView) this.firstView).setText(null);
            }
        }
        if (listFlags != 0L) {
            RecyclerBindings.updateList((RecyclerView) this.thirdView, items, decoration);
        }
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        ExpandableListItem item = (ExpandableListItem) this.fourthView;
        boolean hasItem = false;
        if (item != null) {
            hasItem = true;
        }
        if (hasItem) {
            // A null onToggle makes the click do nothing.
            Function0<Unit> action = item.onToggle;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
