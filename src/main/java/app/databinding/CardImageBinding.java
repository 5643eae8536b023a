/*
 * Binds one IconActionItem to a card that shows an image and a badge, and forwards card taps to
 * the item's onClick. setVariable and onFieldChange set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes the image resource and badge
 * visibility to the views. A full invalidation also attaches the shared click handler to the card.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import kotlin.jvm.functions.Function0;
import app.ui.listener.PositionClickListener;
import app.model.counter.IconActionItem;
import app.compose.util.BindingAdapters;
import kotlin.Unit;

public final class CardImageBinding extends SimpleViewBinding implements PositionClickListener.ClickCallback {
    public final CardView cardView;
    public final AppCompatImageView badgeImage;
    public final PositionClickListener clickHandler;
    /**
     * Bit 1 marks a changed item and bit 2 marks a full rebind that also wires the click listener;
     * it is read and written only under synchronized(this).
     */
    public long dirtyFlags;

    public CardImageBinding(DataBindingComponent room, View view) {
        this(room, view, ViewDataBinding.mapBindings(room, view, 4, null, null));
    }

    @Override
    public final void onItemClick(int i, View v) {
        // Reads the item at click time, so a replaced item takes effect without a rebind; a null
        // item or a null onClick makes the tap do nothing, and the position argument is ignored.
        IconActionItem iconActionItem = (IconActionItem) this.item;
        boolean z = true;
        if (iconActionItem != null) {
            Function0<Unit> onClick = iconActionItem.onClick;
            if (onClick == null) {
                z = false;
            }
            if (z) {
                onClick.invoke();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; value 2 still passes the 3 mask in
            // executeBindings (2 & 3 = 2), so one full pass refreshes the image and badge and
            // attaches the listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItem((IconActionItem) obj, i2);
    }

    private boolean onChangeItem(IconActionItem iconActionItem, int i) {
        // Only property id 0 marks the item dirty; other ids return false and cause no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private CardImageBinding(DataBindingComponent room, View view, Object[] objArr) {
        super(room, view, 1, (AppCompatImageView) objArr[2]);
        this.dirtyFlags = -1L;
        ((AppCompatImageView) this.rootView).setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        CardView cardView = (CardView) objArr[1];
        this.cardView = cardView;
        cardView.setTag(null);
        AppCompatImageView badgeImage = (AppCompatImageView) objArr[3];
        this.badgeImage = badgeImage;
        badgeImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        long j;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing under the lock means changes that arrive mid-bind set fresh bits for the
            // next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        IconActionItem iconActionItem = (IconActionItem) this.item;
        long j2 = 3 & j;
        if (j2 == 0 || iconActionItem == null) {
            i = 0;
            z = false;
        } else {
            i = iconActionItem.titleResId;
            if (iconActionItem.onClick != null) {
                z = true;
            } else {
                z = false;
            }
        }
        if (j2 != 0) {
            BindingAdapters.bindImageResource((AppCompatImageView) this.rootView, i);
            this.badgeImage.setVisibility(BindingConversions.convertBooleanToVisibility(z));
        }
        if ((j & 2) != 0) {
            this.cardView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        IconActionItem iconActionItem = (IconActionItem) obj;
        updateRegistration(0, iconActionItem);
        this.item = iconActionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}
