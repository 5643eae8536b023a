/*
 * Binds a purchasable item row. It writes a product description and a title into two text views.
 * While the item's selected flag is set, it shows a progress bar and disables the title. Taps on
 * the button go to the item's click handler. setVariable stores the item and registers it as
 * observed slot 0, onFieldChange turns change notices from the item or its selected flag into
 * dirty bits, and executeBindings takes and clears those bits in one synchronized step before
 * redoing only the views they cover.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.selection.SkuItem;
import app.ui.listener.PositionClickListener;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ActionButtonBinding extends TextPairBinding2 implements PositionClickListener.ClickCallback {
    /**
     * Built with this binding as its callback and id 1, so a tap is handled by onItemClick below;
     * it is attached to the button only on a full rebind.
     */
    public final PositionClickListener clickListener;
    // bit 0: item, bit 1: loading state, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Expects five tagged views in the layout, stored at indices 0 to 4 of the bindings array,
        // with no extra view-id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Declares two observable slots to the base class: slot 0 for the item and slot 1 for its
        // selected flag.
        super(bindingComponent, view, 2, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        ((AppCompatTextView) this.leadingView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        ((AppCompatButton) this.subtitleView).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit alone, which is enough for the first
        // executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkuItem skuItem = (SkuItem) this.itemModel;
        ObservableBoolean loadingField = null;
        String productText = null;
        boolean isLoading = false;
        // Mask 7 covers the item, loading and full-rebind bits; any one of them means the selected
        // flag must be read again.
        long loadingFlags = 7L & dirty;
        String title;
        boolean enabled;
        if (loadingFlags != 0L) {
            // Text is recomputed only when the item itself changed or on a full rebind (mask 5).
            // For a loading-only change (dirty 2) both strings stay null, and the text setters
            // below are skipped by the same mask.
            if ((dirty & 5L) != 0L && skuItem != null) {
                Context context = getRoot().getContext();
                switch (skuItem.productType) {
                    case MATTER_OF_HEARTS: {
                        // only the known subscription SKUs get a label
                        String sku = skuItem.sku.getSku();
                        if ("herzenssache_unlimited".equals(sku)) {
                            productText = context.getString(2131821553);
                        } else if (!"herzenssache_30days".equals(sku)) {
                            productText = "";
                        } else {
                            productText = context.getString(2131821529);
                        }
                        break;
                    }
                    case CARDIOLYSE: {
                        // A count of 1 picks the singular string. Any other count, including 0,
                        // formats the second string with the count, so 3 is passed in as the
                        // format argument.
                        int count = skuItem.value;
                        if (count == 1) {
                            productText = context.getString(2131821775);
                        } else {
                            productText = context.getString(2131821774, Integer.valueOf(count));
                        }
                        break;
                    }
                }
                // The title is taken for every product type. For types outside both cases
                // productText stays null, so the leading view gets null text.
                title = skuItem.label;
            } else {
                productText = null;
                title = null;
            }
            if (skuItem != null) {
                loadingField = skuItem.selected;
            }
            // Re-registering slot 1 on each pass moves observation to the current item's flag, or
            // drops it when there is no item, so a replaced item's flag no longer marks this
            // binding dirty.
            updateRegistration(1, loadingField);
            if (loadingField != null) {
                isLoading = loadingField.get();
            }
            // With no item the flag counts as false, so the title stays enabled and the bar gets
            // the visibility for false.
            enabled = !isLoading;
        } else {
            title = null;
            enabled = false;
        }
        if (loadingFlags != 0L) {
            // Runs for any bit in mask 7, so toggling the selected flag updates only the bar and
            // the enabled state and leaves the text alone.
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(isLoading));
            ((AppCompatTextView) this.titleView).setEnabled(enabled);
        }
        if ((dirty & 5L) != 0L) {
            TextBindings.setText((AppCompatTextView) this.leadingView, productText);
            TextBindings.setText((AppCompatTextView) this.titleView, title);
        }
        // The listener object never changes, so it is attached only when the full-rebind bit is
        // set.
        if ((dirty & 4L) != 0L) {
            ((AppCompatButton) this.subtitleView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit set in the constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit value 4 is in every mask, so it alone makes
            // executeBindings redo every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localizedId, Object obj, int i) {
        boolean result = false;
        // Slot 0 (the item) maps to bit value 1 and slot 1 (the selected flag) to bit value 2.
        // Only change id 0 sets a bit; any other id or slot returns false and leaves the flags
        // unchanged.
        if (localizedId != 0) {
            if (localizedId != 1) {
                return false;
            } else if (i != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    result = true;
                }
                return true;
            }
        } else if (i != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                result = true;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is handled; any other id returns false, meaning not handled.
        if (35 != i) {
            return false;
        }
        SkuItem skuItem = (SkuItem) obj;
        // Registering the item as slot 0 makes its later change notices set bit value 1 through
        // onFieldChange, the same bit this method sets.
        updateRegistration(0, skuItem);
        this.itemModel = skuItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The item is read at click time, so a tap after the item was replaced uses the new one.
        // With no item the tap does nothing.
        SkuItem skuItem = (SkuItem) this.itemModel;
        if (skuItem != null) {
            skuItem.onClick.invoke(skuItem.sku);
        }
    }
}
