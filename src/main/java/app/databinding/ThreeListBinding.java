/*
 * Feeds three observable lists from one view model into three RecyclerViews. The view model sits
 * in observed slot 1, and its lists footerItems, goalItems and items sit in slots 0, 2 and 3. A
 * change to any of them sets a dirty bit, and executeBindings re-reads the affected lists, points
 * the list observations at them and hands each list to its RecyclerView. Bits 1, 2, 4 and 8 follow
 * slots 0 to 3, and bit 16 is the full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.risk.RiskGoalCard;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ThreeListBinding extends InputBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    // Pending binding updates, one bit per observed field plus one for a full rebind.
    public long dirtyFlags = -1L;

    public ThreeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThreeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches observed slots 0 to 3.
        super(bindingComponent, root, 4);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.firstList = (RecyclerView) bindings[2];
        this.firstList.setTag(null);
        this.secondList = (RecyclerView) bindings[3];
        this.secondList.setTag(null);
        this.thirdList = (RecyclerView) bindings[4];
        this.thirdList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; every list mask includes it, so all three lists are
            // pushed on the next pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            RiskGoalCard viewModel = (RiskGoalCard) variable;
            // Observing the view model in slot 1 means a whole-object change on it sets bit 2,
            // which every list mask includes, so all three lists are re-read.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 footerItems to 1, 1 view model to 2, 2 goalItems to
        // 4, 3 items to 8. Only field id 0 counts; anything else returns false.
        if (localFieldId == 0) {
            androidx.databinding.ObservableArrayList footerItems = (androidx.databinding.ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        } else if (localFieldId == 1) {
            RiskGoalCard riskGoalCard = (RiskGoalCard) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else if (localFieldId == 2) {
            androidx.databinding.ObservableArrayList goalItems = (androidx.databinding.ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        } else if (localFieldId != 3) {
            return false;
        } else {
            androidx.databinding.ObservableArrayList items = (androidx.databinding.ObservableArrayList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.databinding.ObservableArrayList footerItems;
        androidx.databinding.ObservableArrayList goalItems;
        androidx.databinding.ObservableArrayList items = null;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are taken and cleared atomically, so a list change reported mid-pass sets a
            // new bit and is applied later.
            this.dirtyFlags = 0L;
        }
        RiskGoalCard viewModel = (RiskGoalCard) this.viewModel;
        // Mask 31 is every bit; with none set nothing is read or registered.
        if ((31L & flags) != 0L) {
            // Mask 19 = footer 1 + view model 2 + full 16. Example: an item added to goalItems
            // reports slot 2 and sets bit 4; only mask 22 matches, so only secondList is updated.
            if ((flags & 19L) != 0L) {
                if (viewModel != null) {
                    footerItems = viewModel.footerItems;
                } else {
                    footerItems = null;
                }
                // Registering slot 0 on the list just read moves the observation to a newly
                // assigned list; a null list leaves the slot unobserved.
                updateRegistration(0, footerItems);
            } else {
                footerItems = null;
            }
            if ((flags & 22L) != 0L) {
                if (viewModel != null) {
                    goalItems = viewModel.goalItems;
                } else {
                    goalItems = null;
                }
                updateRegistration(2, goalItems);
            } else {
                goalItems = null;
            }
            // Mask 26 = items 8 + view model 2 + full 16. items starts as null, so with a null
            // view model slot 3 is unregistered and firstList receives null.
            if ((flags & 26L) != 0L) {
                if (viewModel != null) {
                    items = viewModel.items;
                }
                updateRegistration(3, items);
            }
        } else {
            footerItems = null;
            goalItems = null;
        }
        // Lists are pushed after all registrations, each under its own mask: items to firstList,
        // goalItems to secondList, footerItems to thirdList.
        if ((flags & 26L) != 0L) {
            RecyclerViewBindings.setItems(this.firstList, items);
        }
        if ((flags & 22L) != 0L) {
            RecyclerViewBindings.setItems(this.secondList, goalItems);
        }
        if ((flags & 19L) != 0L) {
            RecyclerViewBindings.setItems(this.thirdList, footerItems);
        }
    }
}
