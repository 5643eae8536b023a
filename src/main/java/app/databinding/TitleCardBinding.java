/*
 * Binds an ActionTextItem to a card layout: the item's observable title fills the top text view,
 * and a click on the inner ConstraintLayout calls the item's onClick. setVariable stores the item
 * in the inherited mViewModel and observes it in slot 0, and executeBindings observes its title in
 * slot 1. The dirty bits are 0x1 for the item, 0x2 for the title and 0x4 for a full invalidation,
 * which alone attaches the click listener. The flags are read and cleared under the binding's lock
 * before any view is touched.
 */
package app.databinding;

import bindings.TextBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;
import app.model8.ActionTextItem;

public final class TitleCardBinding extends RecyclerItemBinding9 implements PositionClickListener.ClickCallback {

    /**
     * Only R.id.title has an id mapping, to slot 3; slots 0 to 2 are filled without it.
     */
    public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 3);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView1;

    public final PositionClickListener mCallback1;

    public TitleCardBinding(DataBindingComponent component, View root) {
        // Four slots: 0 is the root CardView, 1 the inner ConstraintLayout, and 2 and 3 the text
        // views handed to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private TitleCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching registrations 0 (item) and 1 (title).
        super(component, root, 2,
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3]);
        mTopView.setTag(null);
        CardView mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 with this binding as callback; it is attached only when bit 0x4 is set.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so a full bind refreshes the title and also sets the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 35 is accepted; any other id returns false with no state change.
        if (35 == variableId) {
            ActionTextItem Presenter = (ActionTextItem) variable;
            updateRegistration(0, Presenter);

            // Stored in the inherited mViewModel field; executeBindings and onItemClick cast it
            // back, so it must hold an ActionTextItem or null.
            this.mViewModel = Presenter;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ActionTextItem) object, fieldId);
            case 1:
                // Slot 1 is registered in executeBindings, not setVariable, so title changes are
                // seen only after the first bind.
                return onChangePresenterTitle((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(ActionTextItem Presenter, int fieldId) {
        // Only field id 0 counts as a change, here and in the title handler; other ids return
        // false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterTitle(ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a change made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }

        String presenterTitleGet = null;
        ObservableString presenterTitle;
        ActionTextItem presenter = (ActionTextItem) this.mViewModel;

        // 0x7 covers every bit, so any change re-reads the title through the current item, even
        // when only the title bit 0x2 is set.
        if ((dirtyFlags & 0x7L) != 0) {
            // read presenter.title
            presenterTitle = (presenter != null) ? presenter.title : null;
            // Re-points slot 1 at the current item's title, or clears it when the item or its
            // title is null.
            updateRegistration(1, presenterTitle);

            if (presenterTitle != null) {
                // read presenter.title.get()
                presenterTitleGet = presenterTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or title passes null as the text.
            bindings.TextBindings.setText((android.widget.TextView) this.mTopView, presenterTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full bind, since mCallback1 never changes.
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View viewSrc) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;

        // sourceId and viewSrc are ignored; onClick runs only when both the item and its onClick
        // are non-null.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnClickJavaLangObjectNull = ((((ActionTextItem) mViewModel).onClick)) != (null);
            if (viewModelOnClickJavaLangObjectNull) {

                ((ActionTextItem) mViewModel).onClick.invoke();
            }
        }
    }
}
