/*
 * Shows a presenter's observable text and observable int on a text view and a button. It redraws
 * only the parts whose dirty bits are set. setVariable stores the presenter and sets bit 0x1.
 * Change notifications from the presenter (slot 0), its text field (slot 1) and its int field
 * (slot 2) set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings takes the bits
 * under the lock, re-reads and re-registers the fields its masks select, then writes the views. A
 * button click comes back through onItemClick and goes to the presenter's onDataBound.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;
import app.ui.listener.PositionClickListener;
import app.data.loader.LayoutPresenter;

public final class LayoutBottomSheetContinueTextBindingImpl extends SimpleViewBinding implements PositionClickListener.ClickCallback {
    // w10g: the base holds these views under its own names.
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public LayoutPresenter mViewState;
    /**
     * Starts as -1 with every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final TextView dateTextView;

    public final PositionClickListener mListener;

    public LayoutBottomSheetContinueTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled from the layout: 0 is the ConstraintLayout root, 1 the text view
        // and 2 the button handed to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LayoutBottomSheetContinueTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[2]);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) this.rootView;
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateTextView = (TextView) bindings[1];
        this.dateTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as viewId in onItemClick, which ignores it because this is the only
        // click source.
        mListener = new PositionClickListener(this, 1);
        // Only bit 0x8 is set, but it falls inside every mask in executeBindings (0xb, 0xd, 0xf),
        // so the first pass reads both fields and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR. Pending field bits are replaced, which
                // is fine because 0x8 already makes every field re-read.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by a field change that has
            // not been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((LayoutPresenter) object, fieldId);
            case 1 :
                return onChangeViewStateText((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewStateBinding((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(LayoutPresenter ViewState, int fieldId) {
        // Only fieldId 0 marks the presenter dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateText(ObservableString ViewStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateBinding(ObservableInt ViewStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id this binding accepts. Any other id leaves every field as it
        // was and returns false.
        if (43 == variableId) {
            // Moves the slot-0 listener onto the new presenter, so its later change notifications
            // reach onFieldChange.
            updateRegistration(0, (LayoutPresenter) variable);
            this.mViewState = (LayoutPresenter) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being written sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textBaseTextViewInvalidateStatus = null;
        LayoutPresenter viewState = mViewState;
        int viewStateBindingValue = 0;
        ObservableField viewStateTextText = null;
        ObservableInt viewStateBinding = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1|0x2|0x8, so the text is re-read when the presenter, its text field or
            // everything was invalidated.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewState != null) {
                    // read viewState.text
                    viewStateTextText = viewState.text;
                }
                // Runs even when viewStateTextText is null, so slot 1 always follows the text
                // field of the current presenter.
                updateRegistration(1, viewStateTextText);


                if (viewStateTextText != null) {
                    textBaseTextViewInvalidateStatus = (String) viewStateTextText.get();
                }
            }
            // 0xd is 0x1|0x4|0x8, the int field's counterpart to the text mask.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewState != null) {
                    // read viewState.binding
                    viewStateBinding = viewState.binding;
                }
                updateRegistration(2, viewStateBinding);


                if (viewStateBinding != null) {
                    viewStateBindingValue = viewStateBinding.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Zero means no resource and clears the button text. Any other value goes to
            // setText(int) as a string resource id.
            if (viewStateBindingValue != 0) {
                this.actionButton.setText(viewStateBindingValue);
            }
            else {
                this.actionButton.setText(null);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The fade duration is passed as zero. The text is null when the presenter or its text
            // field is null.
            TextViewKt.setTextWithFade(this.dateTextView, textBaseTextViewInvalidateStatus, 0L);
        }
    }
    @Override
    public final void onItemClick(int viewId, View view) {
        // The presenter is read at click time, so one set after binding is used without a rebind.
        LayoutPresenter item = this.mViewState;

        boolean viewStateNotNull = item != null;
        if (viewStateNotNull) {

            item.onDataBound();
        }
    }
}
