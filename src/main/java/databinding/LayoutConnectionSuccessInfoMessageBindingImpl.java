/*
 * Shows the error details of an ErrorViewModel in a scroll view as a title, an icon, a subtitle
 * and a value text; each text view is visible only when its resource id is set. setVariable with
 * id 43 stores the model, observes it under local id 0 and sets dirty bit 1. onFieldChange sets
 * the same bit when the model reports field 0, and invalidateAll sets bit 2. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, reads the model's errorData and
 * writes all four views.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import syncerror.ErrorData;
import syncerror.ErrorViewModel;
import app.compose.util.ViewExtensionsKt;
import app.animation.TextViewKt;

public final class LayoutConnectionSuccessInfoMessageBindingImpl
        extends ItemListBinding4 {
    /**
     * Maps the spacer's id to slot 5, so mapBindings puts that view, found by id rather than by
     * tag, into bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a model change and bit 2 a full rebind. The start value -1 sets every bit until
     * invalidateAll in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;
    // The base's views under this layout's names.
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView valueView;

    static {
        sViewsWithIds.put(R.id.spacer, 5);
    }

    public LayoutConnectionSuccessInfoMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutConnectionSuccessInfoMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1, 4 and 3 go to the base, and the next four lines alias its headerView,
        // listView, secondListView and pMeasurementTypeTextView under this layout's names.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.titleView = this.headerView;
        this.iconView = this.listView;
        this.subtitleView = this.secondListView;
        this.valueView = this.pMeasurementTypeTextView;
        Space spacer = (Space) bindings[5];
        ((ScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change that arrives while
            // views are written sets new bits and causes another pass, instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ErrorViewModel errorViewModel = this.viewModel;
        Integer textResId = null;
        Integer errorTitleResId = null;
        boolean showErrorTitle = false;
        // Either bit leads to the same writes. After invalidateAll the bits are 2, and 2 & 3 is 2,
        // so the views are filled even when no model is set.
        long changed = l & 3L;
        int imageResId;
        boolean showText;
        boolean showTitle;
        Integer titleResId;
        if (changed != 0L) {
            ErrorData localErrorData;
            if (errorViewModel != null) {
                localErrorData = errorViewModel.errorData;
            } else {
                localErrorData = null;
            }
            // With no model or no errorData, all three text ids stay null and imageResId is 0, so
            // every text view is hidden.
            if (localErrorData != null) {
                textResId = localErrorData.textResId;
                errorTitleResId = localErrorData.errorTitleResId;
                imageResId = localErrorData.imageResId;
                titleResId = localErrorData.titleResId;
            } else {
                titleResId = null;
                imageResId = 0;
            }
            showText = textResId != null;
            showErrorTitle = errorTitleResId != null;
            showTitle = titleResId != null;
        } else {
            titleResId = null;
            imageResId = 0;
            showTitle = false;
            showText = false;
        }
        if (changed != 0L) {
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(showErrorTitle));
            TextViewKt.setTextFromResource(this.titleView, errorTitleResId);
            ViewExtensionsKt.bindImageResource(this.iconView, imageResId);
            this.subtitleView.setVisibility(BindingConversions.convertBooleanToVisibility(showText));
            TextViewKt.setTextFromResource(this.subtitleView, textResId);
            this.valueView.setVisibility(BindingConversions.convertBooleanToVisibility(showTitle));
            TextViewKt.setTextFromResource(this.valueView, titleResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 1, which loses nothing because
            // executeBindings handles bits 1 and 2 alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean bool = false;
        if (localFieldId != 0) {
            return false;
        }
        ErrorViewModel errorViewModel = (ErrorViewModel) object;
        // Only field id 0 marks the model dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0)
            synchronized (this) {
                dirtyFlags |= 1L;
                bool = true;
            }
        return bool;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bool = false;
        // Only variable id 43 is accepted; other ids return false and leave the binding unchanged.
        if (43 == variableId) {
            ErrorViewModel errorViewModel = (ErrorViewModel) variable;
            // Registering under local id 0 is what routes the model's change events to the id-0
            // branch of onFieldChange.
            updateRegistration(0, errorViewModel);
            this.viewModel = errorViewModel;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
            bool = true;
        }
        return bool;
    }
}
