/*
 * Binds a layout with a text view, two buttons and an icon to a StartPresenter, and routes their
 * clicks back into it. Calling setItem, or a change in the presenter or its addNewUserMode flag,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * applies only the view updates they select. Bit 0x1 is addNewUserMode, 0x2 is the item, and 0x4
 * is the one-time setup set by invalidateAll. The three PositionClickListener instances carry
 * source ids 1 to 3, which onItemClick maps to presenter calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.animation.ViewExtensionsKt;
import app.login.StartPresenter;

public final class LottieButtonBinding2 extends ButtonsBinding implements PositionClickListener.ClickCallback {

    public final PositionClickListener mClickHandler2,mClickHandler3,mClickHandler1;

    /**
     * Maps view ids to binding slots 5, 6 and 7. mapBindings fills those slots, and the
     * constructor passes slot 7 to the superclass as its text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362573, 5);
        sViewsWithIds.put(2131361898, 6);
        sViewsWithIds.put(2131361897, 7);
    }

    public final AppCompatTextView mboundView1;

    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
     * it with 0x4 before any binding pass.
     */
    public long mDirtyFlags = -1L;

    public LottieButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 4 for tagged views and
        // 5 to 7 for the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LottieButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4, 3 and 2 go to the superclass fields. Slot 1 is kept here as mboundView1, and
        // slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (AppCompatTextView) bindings[7]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[3]
            , (ImageView) bindings[2]
            );
        this.leftButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightButton.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Source ids as wired in executeBindings: 1 is the text view, 2 the right button and 3 the
        // left button.
        mClickHandler2 = new PositionClickListener(this, 2);
        mClickHandler3 = new PositionClickListener(this, 3);
        mClickHandler1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4. That is enough,
            // because the 0x7 masks in executeBindings include 0x4 and reread everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 for addNewUserMode and 1 for
        // the presenter.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddNewUserMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItem((StartPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddNewUserMode(ObservableBoolean ItemAddNewUserMode, int fieldId) {
        // Only fieldId 0 marks the flag dirty. Any other id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(StartPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(StartPresenter Item) {
        // Registering under id 1 drops the listener on any previous item and sends the new item's
        // notifications to onFieldChange case 1.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving mid-pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean ItemAddNewUserMode = null;
        StartPresenter Item = item;
        boolean ItemAddNewUserModeGet = false;

        // Registration 0 follows the current addNewUserMode object. With a null item or flag, it
        // is cleared and the value stays false.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (Item != null) {
                ItemAddNewUserMode = Item.addNewUserMode;
            }
            updateRegistration(0, ItemAddNewUserMode);
            if (ItemAddNewUserMode != null) {
                ItemAddNewUserModeGet = ItemAddNewUserMode.mValue;
            }
        }
        // Runs only on the setup pass: click listeners, the icon's rounded outline and image
        // scaling, none of which depend on the item.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.leftButton.setOnClickListener(mClickHandler3);
                    this.mboundView1.setOnClickListener(mClickHandler1);
                    this.rightButton.setOnClickListener(mClickHandler2);
                    ViewExtensionsKt.setClipToOutlineEnabled(this.iconView);
                    ViewExtensionsKt.setRoundedOutline(this.iconView, iconView.getResources().getDimension(2131165273));
                    BindingAdapters.scaleImageToWidth(this.iconView);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // For example, with no item set, ItemAddNewUserModeGet stays false and that false is
            // what gets converted to a visibility.
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(ItemAddNewUserModeGet));
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (43 == variableId) {
                setItem((StartPresenter) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {

            // Each branch reads item at click time and does nothing while it is null.
            if(sourceId == 1) {
                StartPresenter viewModel = item;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.actions.onTextClicked();
                }
            }
            else if(sourceId == 2) {
                StartPresenter viewModel = item;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.navigateTo(StartPresenter.Destination.REGISTER);
                }
            }
            else if(sourceId == 3) {
                StartPresenter viewModel = item;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.actions.onLeftButtonClicked();
                }
            }
    }
}
