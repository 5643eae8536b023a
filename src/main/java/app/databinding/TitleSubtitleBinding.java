/*
 * Binds a TimeRangeItem to a row whose two text views show its start and end as string resources.
 * setVariable registers the item as local field 0 and sets bit 0, onFieldChange sets bit 0 when
 * the item reports a change, and invalidateAll sets bit 1. executeBindings clears the flags and
 * writes both texts whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import schedule.TimeRangeItem;

public final class TitleSubtitleBinding extends DropdownFieldBinding {
    /**
     * Three layout views go to slots 3, 4 and 5 of the six-slot array and are passed to the
     * superclass as a plain view, a guideline and a barrier.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: view model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363164, 3);
        sViewsWithIds.put(2131362369, 4);
        sViewsWithIds.put(2131361937, 5);
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the superclass's iconView and label, which are cast back to
        // TextView wherever text is set.
        super(bindingComponent, root, 1, (Barrier) bindings[5], (Guideline) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.iconView).setTag(null);
        ((TextView) this.label).setTag(null);
        // Stores this binding on the root and schedules a first full pass with bit 1.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags under the lock so a change during binding causes another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TimeRangeItem item = (TimeRangeItem) this.viewModel;
        int start = 0;
        long viewModelFlags = dirtyFlags & 3L;
        int end;
        // With no item, start and end stay 0 and both views are cleared.
        if (viewModelFlags != 0L && item != null) {
            // Reads the item's fields directly, so a new value is shown only after a field change
            // or invalidation marks the binding dirty.
            start = item.start;
            end = item.end;
        } else {
            end = 0;
        }

        // Non-zero start and end go through the int overload of setText, so both are used as
        // string resource ids.
        if (viewModelFlags != 0L) {
            // For example start 0 clears the icon text, while any other start is looked up as a
            // resource and must exist, or setText throws Resources.NotFoundException.
            if (start != 0) {
                ((TextView) this.iconView).setText(start);
            } else {
                ((TextView) this.iconView).setText(null);
            }
            if (end != 0) {
                ((TextView) this.label).setText(end);
            } else {
                ((TextView) this.label).setText(null);
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag is set, including the initial -1.
        synchronized (this) {
            long flags = this.mDirtyFlags;
            return flags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            TimeRangeItem item = (TimeRangeItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            TimeRangeItem item = (TimeRangeItem) variable;
            // Registers the item as local field 0 so its notifications reach onFieldChange; ids
            // other than 35 return false.
            this.updateRegistration(0, item);
            this.viewModel = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

}
