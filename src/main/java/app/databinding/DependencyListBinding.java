/*
 * Binds a section made of a text label, two RecyclerViews and a container filled asynchronously,
 * all fed from one model object. setVariable stores the model in the bindingComponent field and
 * registers it as slot 1. executeBindings reads the model's header list and range list, joins two
 * string resources, and builds a fresh list item for the container. Each observed source has its
 * own dirty bit, set by onFieldChange, and each view is rebound only when a bit for its source,
 * the model or a full rebind is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.risk.DependencyHeightItems;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import app.convert.AppUtils;
import schedule.ScheduleListItem;

import java.util.List;

public final class DependencyListBinding extends InputBinding {
    // bit 0: header items, bit 1: model, bit 2: hint item, bit 3: height items, bit 4: full rebind
    public long dirtyFlags = -1;
    public final TextView titleView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final FrameLayout listContainer;

    public DependencyListBinding(DataBindingComponent bindingComponent, View view) {
        // Five tagged views, stored at indices 0 to 4, with no view-id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private DependencyListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observable slots: header list 0, model 1, hint item 2, range list 3.
        super(bindingComponent, view, 4);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.primaryList = (RecyclerView) bindings[2];
        this.primaryList.setTag(null);
        this.secondaryList = (RecyclerView) bindings[3];
        this.secondaryList.setTag(null);
        this.listContainer = (FrameLayout) bindings[4];
        this.listContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is kept in the bindingComponent field and may be null; every branch below
        // handles null by binding null.
        DependencyHeightItems items = (DependencyHeightItems) this.bindingComponent;
        ObservableList headerItems;
        String dependencyLabel;
        ScheduleListItem hintItem;
        ObservableList heightItems;
        if ((0x1fL & dirty) != 0L) {
            // Mask 0x13 means the header list, the model or a full rebind. Re-registering slot 0
            // follows the model's current header list, or stops observing when there is no model.
            if ((dirty & 0x13L) != 0L) {
                if (items != null) {
                    headerItems = items.headerItems;
                } else {
                    headerItems = null;
                }
                updateRegistration(0, headerItems);
            } else {
                headerItems = null;
            }
            // The label joins two string resources with a blank line between them. It depends only
            // on the model, so a change inside a list (bit value 1 or 8) leaves it untouched.
            if ((dirty & 0x12L) != 0L && items != null) {
                Context context = getRoot().getContext();
                String headerSubtitle1 = context.getString(2131821990);
                String headerSubtitle2 = context.getString(2131821991);
                dependencyLabel = headerSubtitle1 + "\n\n" + headerSubtitle2;
            } else {
                dependencyLabel = null;
            }
            // A new item wrapping one pair of resource ids is built on every model change or full
            // rebind and registered as slot 2 in place of the previous one; its own change notices
            // set bit value 4.
            if ((dirty & 0x16L) != 0L) {
                if (items != null) {
                    Integer hintFrom0 = 2131821983;
                    Integer hintFrom1 = 2131821982;
                    List hintList = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair<>(hintFrom0, hintFrom1));
                    hintItem = new ScheduleListItem(hintList);
                } else {
                    hintItem = null;
                }
                updateRegistration(2, hintItem);
            } else {
                hintItem = null;
            }
            // Mask 0x1a means the range list, the model or a full rebind; the range list feeds the
            // primary RecyclerView below.
            if ((dirty & 0x1aL) != 0L) {
                if (items != null) {
                    heightItems = items.rangeItems;
                } else {
                    heightItems = null;
                }
                updateRegistration(3, heightItems);
            } else {
                heightItems = null;
            }
        } else {
            heightItems = null;
            headerItems = null;
            hintItem = null;
            dependencyLabel = null;
        }
        if ((0x12L & dirty) != 0L) {
            TextBindings.setText(this.titleView, dependencyLabel);
        }
        if ((0x1aL & dirty) != 0L) {
            RecyclerViewBindings.setItems(this.primaryList, heightItems);
        }
        // For example, a change notice from the header list sets only value 1, so dirty is 1. The
        // 0x13 checks pass, the header list is read again and only the secondary list is reset,
        // while the label, primary list and container are left as they are.
        if ((0x13L & dirty) != 0L) {
            RecyclerViewBindings.setItems(this.secondaryList, headerItems);
        }
        if ((dirty & 0x16L) != 0L) {
            // The container is filled through AppUtils.inflateAsync with the new item, or with
            // null when there is no model.
            AppUtils.inflateAsync(this.listContainer, hintItem);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit value 16 is part of every mask, so all four views are redone.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedId, Object obj, int i) {
        boolean result = false;
        // Slots 0 to 3 map to bit values 1, 2, 4 and 8. Only change id 0 sets a bit; other ids and
        // slots return false.
        if (localizedId != 0) {
            if (localizedId != 1) {
                if (localizedId != 2) {
                    if (localizedId != 3) {
                        return false;
                    } else if (i != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                            result = true;
                        }
                        return true;
                    }
                } else if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        result = true;
                    }
                    return true;
                }
            } else if (i != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    result = true;
                }
                return true;
            }
        } else if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                result = true;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is handled; any other id returns false.
        if (35 != i) {
            return false;
        }
        DependencyHeightItems dependencyHeightItems = (DependencyHeightItems) obj;
        // Slot 1 makes later notices from the model set the same bit value 2 this method sets.
        // That bit is in all four masks, so such a notice refreshes the whole section.
        updateRegistration(1, dependencyHeightItems);
        this.bindingComponent = dependencyHeightItems;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
