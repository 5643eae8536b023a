/*
 * Binds a list screen to a MeasurementEditPresenter: items feeds recyclerView, progressVisible
 * shows progressBar and disables actionButton, busyFlag sets the container's visibility, and a
 * click on actionButton calls saveMeasurement. Each observable is registered under its own local
 * id (0 progressVisible, 1 presenter, 2 items, 3 busyFlag), and a change to it sets one bit in
 * dirtyFlags (1, 2, 4, 8), while invalidateAll sets 16. executeBindings takes and clears the bits
 * under the lock and updates only the views whose mask holds a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.medication.MeasurementEditPresenter;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ProgressListBinding extends RecyclerButtonBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the single listed view id to slot 5 of the 6-slot array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361969, 5);
    }

    /**
     * Bits: 1 progressVisible, 2 item, 4 items, 8 busyFlag, 16 full invalidation.
     */
    public long dirtyFlags;
    /**
     * Assigned from slot 4 in the constructor; executeBindings makes it visible while
     * progressVisible is true.
     */
    public final ProgressBar progressBar;

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[1],
                (AppCompatButton) bindings[3]);

        Space circleLayout = (Space) bindings[5];

        // All bits set at first; invalidateAll below replaces this with 16.
        this.dirtyFlags = -1L;

        // The container comes from slot 2 through the superclass constructor; slots 0 to 4 have
        // their tags cleared once mapBindings has used them to find the views.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The number 1 reaches onItemClick, which does not check it.
        clickListener = new PositionClickListener(this, 1);

        // Bit 16 is in every mask (19, 22, 26 and 16), so the first pass reads all three
        // observables and attaches the listener.
        invalidateAll();
    }

    public final PositionClickListener clickListener;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MeasurementEditPresenter presenter = item;
        boolean visible = false;
        int visibleVisibility = 0;
        ObservableBoolean observableField = null;
        boolean observableFieldGet = false;
        boolean enable = false;
        ObservableList observableList = null;
        ObservableBoolean observableField1 = null;

        // 31 is the union of all five bits; each inner block then tests a mask that joins its
        // observable's bit with item bit 2 and invalidate bit 16.
        if ((dirtyFlags & 31L) != 0L) {
            // 19 is 16 + 2 + 1; a progressVisible change alone leaves dirtyFlags at 1, and 1 & 19
            // is 1 while 1 & 22 and 1 & 26 are 0, so only the progress bar and button are
            // refreshed.
            if ((dirtyFlags & 19L) != 0L) {
                // item.progressVisible shows the progress bar and disables actionButton
                if (presenter != null) {
                    observableField = presenter.progressVisible;
                }

                // Points local field 0 at the current presenter's progressVisible, or drops the
                // registration when there is no presenter.
                updateRegistration(0, observableField);

                if (observableField != null) {
                    observableFieldGet = observableField.get();
                }

                // enable is the negation of progressVisible, so with no presenter the button stays
                // enabled.
                if (!observableFieldGet) {
                    enable = true;
                }
            }

            // 22 is 16 + 4 + 2: a new presenter, a list change or invalidateAll.
            if ((dirtyFlags & 22L) != 0L) {
                // Bind item.items to items in recyclerView
                if (presenter != null) {
                    observableList = presenter.items;
                }
                updateRegistration(2, observableList);
            }

            // 26 is 16 + 8 + 2: a new presenter, a busyFlag change or invalidateAll.
            if ((dirtyFlags & 26L) != 0L) {
                // Bind item.busyFlag to visibility in container
                if (presenter != null) {
                    observableField1 = presenter.busyFlag;
                }

                updateRegistration(3, observableField1);

                boolean visibleValue = false;
                if (observableField1 != null) {
                    visibleValue = observableField1.get();
                }
                visible = visibleValue;
            }
        }


        // The writes below reuse the same masks, so a view is only written when its value was
        // recomputed in this pass; an items change alone (4) rebinds the recycler and leaves the
        // container and progress bar as they were.
        if ((dirtyFlags & 26L) != 0L) {
            visibleVisibility = BindingConversions.convertBooleanToVisibility(visible);
        }

        if ((dirtyFlags & 26L) != 0L) {
            this.container.setVisibility(visibleVisibility);
        }

        if ((dirtyFlags & 19L) != 0L) {
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(observableFieldGet));
            this.actionButton.setEnabled(enable);
        }

        if ((dirtyFlags & 22L) != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, observableList);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // the click listener is attached once, after invalidateAll
            this.actionButton.setOnClickListener(this.clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 16 is in every mask, so all views are recomputed
            // anyway.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings and setItem; unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeItemProgressVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItem((MeasurementEditPresenter) object, fieldId);
            case 2:
                return onChangeItemItems((ObservableList) object, fieldId);
            case 3:
                return onChangeItemBusyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemProgressVisible(ObservableBoolean itemProgressVisible, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(MeasurementEditPresenter item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemItems(ObservableList itemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemBusyFlag(ObservableBoolean itemBusyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The click id is ignored, so any click routed here saves; with no presenter nothing
        // happens.
        MeasurementEditPresenter item = this.item;
        boolean itemNotEmpty = item != null;

        if (itemNotEmpty) {
            item.saveMeasurement();

        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 43 is accepted, the id setItem passes to notifyPropertyChanged.
        if (43 == variableId) {
            setItem((MeasurementEditPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(MeasurementEditPresenter item) {
        // Registration 1 tracks the presenter itself, so its notifications reach onChangeItem and
        // set bit 2.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 2 lies in masks 19, 22 and 26, so the next pass re-reads and re-registers all
            // three observables from the new presenter without reattaching the listener.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}
