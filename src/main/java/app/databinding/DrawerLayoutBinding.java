/*
 * Binds an ItemListPresenter to a drawer layout whose RecyclerView shows the presenter's
 * observable items list. setVariable stores the presenter, and onFieldChange records changes of
 * the presenter or its list as dirty bits. executeBindings takes and clears those bits under the
 * lock before updating the views. A full rebind also flattens the drawer's look and hands the
 * content frame and bottom sheet to bindContentHeight. Bit 1 stands for the presenter, bit 2 for
 * its list and bit 4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewExtensionsKt;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import app.ui.list.ItemListPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerLayoutBinding extends ToolbarDrawerBinding {
    // w10g: the base holds these views under its own names.
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set only through setVariable with id 43; it may be null, in which case the list receives
     * null items.
     */
    public ItemListPresenter presenter;
    /**
     * Maps six view ids to slots 3 to 8 of the views array; slots 0 to 2 hold the drawer, the
     * content frame and the list.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Overwritten with 4 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(2131362196, 3);
        viewIdIndexes.put(2131361909, 4);
        viewIdIndexes.put(2131363110, 5);
        viewIdIndexes.put(2131363114, 6);
        viewIdIndexes.put(2131363113, 7);
        viewIdIndexes.put(2131361965, 8);
    }

    public DrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the three tagged views plus the six ids in viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndexes));
    }

    private DrawerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each slot is cast to the type the base expects, in the base's parameter order, so a slot
        // holding a different view type fails with a ClassCastException here.
        super(bindingComponent, view, (AppBarLayout) views[4], (BottomSheetLayout) views[8], (DrawerLayout) views[0], (FrameLayout) views[1], (RecyclerView) views[2], (Toolbar) views[5], (View) views[7]);
        // These aliases read fields the base has just set, so they can only be assigned after
        // super returns.
        this.drawerLayout = this.drawer;
        this.contentFrame = this.frameContainer;
        this.recyclerView = this.recyclerList;
        drawerLayout.setTag(null);
        contentFrame.setTag(null);
        recyclerView.setTag(null);
        // Stores the binding on the root under R.id.dataBinding after clearing the tags that
        // mapBindings used.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ItemListPresenter itemListPresenter = presenter;
        ObservableList items = null;
        // Mask 7 covers presenter (1), list (2) and full rebind (4); a list change alone sets 2,
        // which re-reads the list without redoing the drawer setup.
        long itemsDirty = flags & 7L;
        if (itemsDirty != 0L) {
            if (itemListPresenter != null) {
                items = itemListPresenter.items;
            }
            // Re-registering slot 1 follows the presenter's current list: replacing the list
            // object moves the observer, and a null list drops it.
            updateRegistration(1, items);
        }
        if ((flags & 4L) != 0) {
            DrawerLayout drawerLayout = this.drawerLayout;
            // checkNotNullParameter throws if the view is null; here it is a final field assigned
            // in the constructor.
            Intrinsics.checkNotNullParameter(drawerLayout, "<this>");
            // Elevation 0 and scrim colour 0, which is fully transparent, are applied only on a
            // full rebind, not on data changes.
            drawerLayout.setDrawerElevation(0.0f);
            DrawerLayout drawerLayout2 = this.drawerLayout;
            Intrinsics.checkNotNullParameter(drawerLayout2, "<this>");
            drawerLayout2.setScrimColor(0);
            // Runs only on a full rebind and passes the base's bottomSheet view.
            ViewExtensionsKt.bindContentHeight(contentFrame, bottomSheet);
        }
        if (itemsDirty != 0L) {
            // When no presenter is bound, the list receives null items.
            RecyclerViewBindings.setItems(recyclerView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int listId, Object obj, int propertyId) {
        // listId follows the updateRegistration slots: 0 is the presenter and 1 its list. Only
        // propertyId 0 sets a bit and returns true to request a rebind.
        if (listId != 0) {
            if (listId != 1) {
                return false;
            }
            ObservableList observableItems = (ObservableList) obj;
            if (propertyId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        ItemListPresenter itemListPresenter = (ItemListPresenter) obj;
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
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
            // Replaces any pending bits with 4, which every mask in executeBindings includes.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 43 is handled; any other id returns false.
        if (43 == variableId) {
            ItemListPresenter p = (ItemListPresenter) variable;
            // Moves the slot-0 observer to the new presenter before it is stored.
            updateRegistration(0, p);
            presenter = p;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
            return true;
        }
        return false;
    }
}
