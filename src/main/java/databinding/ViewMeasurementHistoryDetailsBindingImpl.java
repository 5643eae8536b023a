/*
 * Binds a card view model to a layout with two RecyclerViews, an included card-button layout and a
 * clickable image. Setters and change callbacks only set bits in dirtyFlags under the object's
 * lock. executeBindings later takes and clears those bits and pushes just the affected values into
 * the views and the included binding. The view model is observed at slot 0 and its two lists at
 * slots 2 and 3, so onFieldChange can map each callback back to its bit. A click on the image
 * reaches onItemClick through imageClickListener and calls the view model's onRemove.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import app.ui.listener.PositionClickListener;
import card.RecyclerCardViewModel;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public final class ViewMeasurementHistoryDetailsBindingImpl extends DropdownFieldBinding implements PositionClickListener.ClickCallback {

    /**
     * Seven view slots: mapBindings fills an array of this size, indexed by the slot numbers the
     * constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the view model, 2 the included button, 4 the first list, 8 the second list and
     * 16 a full rebind. The starting -1 is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    /**
     * Carries callback id 1 back to onItemClick. It is attached to the image only on a full
     * rebind.
     */
    public final PositionClickListener imageClickListener;

    static {
        // The included layout sits inside the view at slot 1, and its binding is stored at slot 5.
        // The constructor passes that binding on as the card button binding.
        sIncludes.setIncludes(1, new String[]{"item_card_button"}, new int[]{5}, new int[]{2131558588});
        sViewsWithIds = new SparseIntArray();
        // A view found by id rather than by tag goes into slot 6. It is handed to the superclass
        // but gets no bindings here.
        sViewsWithIds.put(2131363077, 6);
    }

    public ViewMeasurementHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewMeasurementHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (RecyclerView) bindings[4], (RecyclerView) bindings[3],
                (ActionLabelBinding) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2]);
        ((RecyclerView) actionButton).setTag(null);
        ((RecyclerView) header).setTag(null);
        // Links the included binding to this one. Its pending work is still run explicitly at the
        // end of executeBindings.
        ViewDataBinding binding = (ActionLabelBinding) iconView;
        setContainedBinding(binding);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((AppCompatImageView) dropdownInput).setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.imageClickListener = new PositionClickListener(this, 1);
        // Schedules the first pass with only the full-rebind bit 16, which falls inside every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long previousFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during the pass
            // then sets fresh bits and schedules another pass instead of being lost.
            previousFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecyclerCardViewModel recyListmodel = (RecyclerCardViewModel) viewModel;
        ObservableList listItems = null;
        Function0 buttonAction;
        ObservableList recyItems;
        // 29 is 16|8|4|1, so values are read only when the view model, either list or a full
        // rebind is dirty. Example: a change to the first list sets bit 4. 4&21 is nonzero while
        // 4&25 and 4&17 are zero, so only that list is read and rebound.
        if ((29L & previousFlags) != 0L) {
            ObservableList<MVPRecyclerItem> recy1st;
            if ((previousFlags & 21L) != 0L) {
                if (recyListmodel != null) {
                    recy1st = recyListmodel.recy1st;
                } else {
                    recy1st = null;
                }
                // Points slot 2 at the current first list, so the previous list is no longer
                // observed. With a null view model the slot gets null.
                updateRegistration(2, recy1st);
            } else {
                recy1st = null;
            }
            // 17 is 16|1, so the button action is refreshed only when the view model itself
            // changed or on a full rebind.
            buttonAction = (previousFlags & 17L) != 0L && recyListmodel != null ? recyListmodel.buttonAction : null;
            if ((previousFlags & 25L) != 0L) {
                if (recyListmodel != null) {
                    listItems = recyListmodel.recyItems;
                }
                updateRegistration(3, listItems);
            }
            // The local names swap here: from now on listItems holds the first list for
            // actionButton, and recyItems holds the second list for header.
            recyItems = listItems;
            listItems = recy1st;
        } else {
            recyItems = null;
            buttonAction = null;
        }

        if ((21L & previousFlags) != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) actionButton, listItems);
        }
        if ((25L & previousFlags) != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) header, recyItems);
        }
        // The included button binding gets the action, or null when there is no view model.
        if ((17L & previousFlags) != 0L) {
            ((ActionLabelBinding) iconView).setAction(buttonAction);
        }
        // Only a full rebind sets the fixed label and attaches the click listener, since neither
        // depends on the view model.
        if ((16L & previousFlags) != 0L) {
            ((ActionLabelBinding) iconView).setLabelRes(2131822072);
            ((AppCompatImageView) dropdownInput).setOnClickListener(this.imageClickListener);
        }
        ((ActionLabelBinding) iconView).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included button binding still has unapplied changes.
        if (((ActionLabelBinding) iconView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        ((ActionLabelBinding) iconView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = false;
        if (35 == variableId) {
            RecyclerCardViewModel viewModel1 = (RecyclerCardViewModel) value;
            // Registering at slot 0 makes the view model's own change notifications arrive in
            // onFieldChange as local id 0.
            updateRegistration(0, viewModel1);
            this.viewModel = viewModel1;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration. Each handler accepts only field
        // id 0 and sets one dirty bit; returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RecyclerCardViewModel) object, fieldId);
            case 1:
                return onChangeCardButton((ActionLabelBinding) object, fieldId);
            case 2:
                return onChangeRecyBpListFirstView((ObservableList) object, fieldId);
            case 3:
                return onChangeRecyBpListView((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(RecyclerCardViewModel recyListmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCardButton(ActionLabelBinding button, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeRecyBpListFirstView(ObservableList recy1st, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeRecyBpListView(ObservableList recyItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void onItemClick(int _internalCallbackOnClick, View view) {
        RecyclerCardViewModel recyListmodel = (RecyclerCardViewModel) viewModel;
        // The callback id is ignored because imageClickListener, with id 1, is the only listener.
        // Clicks do nothing while no view model is set.
        if ((recyListmodel != null ? 1 : 0) != 0) {
            recyListmodel.onRemove.invoke();
        }
    }
}
