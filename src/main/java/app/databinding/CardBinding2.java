/*
 * Binds a CardView row to a CallbackViewModel item. setVariable stores and observes the item, the
 * change callbacks and invalidateAll set bits in dirtyFlags, and executeBindings clears those bits
 * and applies them. The only view work is attaching the shared click handler on a full rebind. A
 * click reaches onItemClick, which reads the current item and runs its onAction when both are
 * non-null; because the item is read at click time, replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.listener.PositionClickListener;
import viewmodel.settings.CallbackViewModel;

import de.renvivex.mvplib.R;

public final class CardBinding2 extends FrameBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public final PositionClickListener clickHandler;
    @NonNull
    public final CardView cardView;
    // Bit 0: item changed, bit 1: full rebind.
    public long dirtyFlags;
    /**
     * Maps the subtitle and image view ids to slots 1 and 2 of the array that mapBindings fills;
     * slot 0 holds the card itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subTitle, 1);
        sparseIntArray.put(R.id.imageView, 2);
    }

    public CardBinding2(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        this(databindingComponent, root, mapBindings(databindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private CardBinding2(DataBindingComponent databindingComponent, View root, Object[] mapBindings) {
        // The superclass receives the image view from slot 2 and the subtitle text from slot 1.
        super(databindingComponent, root, 1, (AppCompatImageView) mapBindings[2], (AppCompatTextView) mapBindings[1]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit before the first pass.
        this.dirtyFlags = -1;
        CardView card = (CardView) mapBindings[0];
        this.cardView = card;
        card.setTag((Object) null);
        // Tagging the root with this binding lets code that holds only the view find its binding.
        root.setTag(R.id.dataBinding, this);
        // The listener calls back into onItemClick on this binding; it is created once and
        // attached only in executeBindings.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id other than 35 returns false without touching the item or the flags.
        if (35 != variableId) {
            return false;
        }
        CallbackViewModel item = (CallbackViewModel) value;
        // Observing the item in slot 0 routes its change events to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int position, View sender) {
        CallbackViewModel item = (CallbackViewModel) this.item;
        if (item != null) {
            Function0<Unit> onAction = item.onAction;
            if (onAction != null) {
                onAction.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; the item bit is cleared above with no
        // view work. Example: once the first pass has run, a later setVariable leaves flags at 1,
        // so this branch is skipped.
        if ((flags & 2) != 0) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((CallbackViewModel) object, fieldId);
    }

    private boolean onChangeItem(CallbackViewModel callbackViewModel, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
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
            // Assigning rather than OR-ing drops a pending item bit, which loses nothing because
            // the full-rebind pass covers it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
