/*
 * Shows a connection error bottom sheet from an ErrorViewModel whose errorData supplies resource
 * ids for an image, an error title, a title and a body text. Each text view's visibility comes
 * from whether its id is non-null, and the same possibly-null id is passed to the text setter. The
 * image always receives an int id, which is 0 when there is no data. Dirty bit 1 marks a new or
 * changed model and bit 2 a full invalidation. Only the full invalidation turns on outline
 * clipping for the scroll view.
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

import app.animation.TextViewKt;
import app.animation.ViewExtensionsKt;
import app.compose.util.BindingAdapters;
import syncerror.ErrorData;
import syncerror.ErrorViewModel;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class LayoutConnectionErrorBottomSheetBindingImpl extends FiveViewBinding {

    /**
     * Registers one view that has an id but no binding expression; mapBindings puts it at slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ScrollView scrollView;

    public long dirtyFlags;

    // The base holds the views in the order of their names: errorTitleView, imageView, textView,
    // titleView.
    public final View errorTitleView;
    public final View imageView;
    public final View textView;
    public final View titleView;
    static {
        sViewsWithIds.put(2131362398, 5);
    }

    public LayoutConnectionErrorBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private LayoutConnectionErrorBottomSheetBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot. The base receives slot 5 (a Space) followed by the views mapped at
        // slots 2, 1, 4 and 3.
        super(bindingComponent, view,
        1,  (Space) bindings[5],  (TextView) bindings[2],
         (ImageView) bindings[1],  (TextView) bindings[4],
        (TextView) bindings[3] );
        synchronized (this) {
                this.dirtyFlags = -1L;
        }
        // Each base field is kept under a second name; the casts below expect three of them to be
        // TextViews and one an ImageView.
        this.errorTitleView = this.contentView;
        this.imageView = this.footerView;
        this.textView = this.panelView;
        this.titleView = this.actionView;
        // Slot 0 is the root scroll view, kept because executeBindings turns on its outline
        // clipping.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        ((TextView) this.errorTitleView).setTag(null);
        ((ImageView) this.imageView).setTag(null);
        ((TextView) this.textView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with bit 2, which passes both the 0x3 and 0x2 checks on the
        // first run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is held in the base field boundListener; a null model leaves every id null and
        // the image id 0.
        ErrorViewModel viewModel48 = (ErrorViewModel) this.boundListener;
        ErrorData viewModelerrorData = null;
        Integer viewModelerrorDatatextResId = null;
        Integer viewModelerrorDataerrorTitleResId = null;
        Integer viewModelerrorDatatitleResId = null;
        int viewModelerrorDataimageResId = 0;
        boolean viewModelerrorDatatextResId_ = false;
        boolean viewModelerrorDataerrorTitleResId_ = false;
        boolean viewModelerrorDatatitleResId_ = false;
        if ((dirtyFlags & 0x3) != 0) {
            if (viewModel48 != null) {
                viewModelerrorData = viewModel48.errorData;
            }

            if (viewModelerrorData != null) {
                viewModelerrorDatatextResId = viewModelerrorData.textResId;
                viewModelerrorDataerrorTitleResId = viewModelerrorData.errorTitleResId;
                viewModelerrorDataimageResId = viewModelerrorData.imageResId;
                viewModelerrorDatatitleResId = viewModelerrorData.titleResId;
            }

            // Example: errorData with only a title id and an image id gives true for the title and
            // false for the text and the error title, so of the three text views only the title is
            // shown as visible.
            viewModelerrorDatatextResId_ = viewModelerrorDatatextResId != null;
            viewModelerrorDataerrorTitleResId_ = viewModelerrorDataerrorTitleResId != null;
            viewModelerrorDatatitleResId_ = viewModelerrorDatatitleResId != null;
        }
        // Runs only after invalidateAll, because no other method sets bit 2.
        if ((dirtyFlags & 0x2) != 0) {
            ViewExtensionsKt.setClipToOutlineEnabled(this.scrollView);
        }

        // All four views are updated together, so a change to the model re-applies every id even
        // if only one of them differs.
        if ((dirtyFlags & 0x3) != 0) {
            ((TextView) this.errorTitleView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelerrorDataerrorTitleResId_));
            TextViewKt.setTextFromResource((TextView) this.errorTitleView, viewModelerrorDataerrorTitleResId);
            BindingAdapters.bindImageResource((ImageView) this.imageView, viewModelerrorDataimageResId);
            ((TextView) this.textView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelerrorDatatextResId_));
            TextViewKt.setTextFromResource((TextView) this.textView, viewModelerrorDatatextResId);
            ((TextView) this.titleView).setVisibility(BindingConversions.convertBooleanToVisibility(viewModelerrorDatatitleResId_));
            TextViewKt.setTextFromResource((TextView) this.titleView, viewModelerrorDatatitleResId);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
								  int fieldId) {
        
        boolean variableSet = false;
        // Only slot 0, the view model, is observed.
        if( 0 != localFieldId) {
            return false;
		}
        else {
            ErrorViewModel nativeCastToConcrete = (ErrorViewModel) object;
            // Only the whole-object notification (field id 0) marks the model dirty;
            // single-property notifications return false.
            if (fieldId == 0) {
                synchronized (LayoutConnectionErrorBottomSheetBindingImpl.this) {
                    dirtyFlags |= 0x1L;
                    variableSet = true;
                }
            }
        }
        return variableSet;
 
    }

    @Override
    public final boolean setVariable(int variableId,Object object) {

        boolean variableSet = false;
        if( 43 == variableId) {
            ErrorViewModel viewmodel = (ErrorViewModel) object;
            // Registering slot 0 lets later notifications from the model reach onFieldChange.
            updateRegistration(0, viewmodel);
            this.boundListener = viewmodel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
			variableSet = true;

        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count; it has no contained binding to consult.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
