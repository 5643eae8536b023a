/*
 * Binds a ProductListItem to a layout holding an action image and a RecyclerView of purchasable
 * SKUs. On a dirty pass it turns the view model's SkuDetails into SkuItem rows, passes them to the
 * view model's observable items list and hands that list to the RecyclerView. Bit 1 marks the
 * items list, bit 2 the view model and bit 4 the initial pass. setVariable and onFieldChange only
 * set bits and request a rebind, and executeBindings consumes them. The action image routes
 * through the shared PositionClickListener to onItemClick.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.model.ProductType;
import app.selection.ProductListItem;
import app.selection.SkuClickHandler;
import app.selection.SkuItem;
import app.ui.listener.PositionClickListener;
import app.mapper.GlUtil;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class PurchaseListBinding extends ItemBinding implements PositionClickListener.ClickCallback {
    public long mDirtyFlags = -1L;
    public final AppCompatImageView actionButton;
    public final PositionClickListener mflag0;

    public PurchaseListBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots and no id table; slot 2 becomes the base class's contentView RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private PurchaseListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        actionButton = (AppCompatImageView) bindings[1];
        actionButton.setTag(null);
        ((RecyclerView) contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        mflag0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableList items = null;
        ProductListItem viewModel = (ProductListItem) this.viewModel;
        // Mask 7 covers a list change (1), a view-model change (2) and the initial pass (4).
        long itemsDirty = 7L & dirtyFlags;
        if (itemsDirty != 0L) {
            if (viewModel != null) {
                Iterable<SkuDetails> skus = viewModel.skus;
                // The row list is presized to the collection's size, or to 10 when skus is not a
                // Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(skus, 10);
                ArrayList<SkuItem> skuItems = new ArrayList<>(capacity);
                for (SkuDetails details : skus) {
                    String sku = details.getSku();
                    // number of units contained in the purchased pack
                    int packSize;
                    // Only the three exact SKU ids shown give pack sizes 1, 10 and 100. Any other
                    // id, or a null id, gives 0.
                    if (sku != null) {
                        switch (sku) {
                            case "mycardiopro_pack1":
                                packSize = 1;
                                break;
                            case "mycardiopro_pack10":
                                packSize = 10;
                                break;
                            case "mycardiopro_pack100":
                                packSize = 100;
                                break;
                            default:
                                packSize = 0;
                                break;
                        }
                    } else {
                        packSize = 0;
                    }
                    String price = details.getPrice();
                    // A null price throws here and aborts the whole binding pass.
                    Intrinsics.checkNotNullExpressionValue(price, "it.price");
                    ProductType productType = viewModel.productType;
                    // Each row gets its own SkuClickHandler wrapping the same view model.
                    SkuClickHandler clickHandler = new SkuClickHandler(viewModel);
                    skuItems.add(new SkuItem(details, price, packSize, productType, clickHandler));
                }
                // Rows are built whenever mask 7 matches but are passed on only when the view
                // model or initial bit is set (mask 6); on a list-only change (bit 1) they go
                // unused.
                if ((dirtyFlags & 6L) != 0L) {
                    GlUtil.replaceAll(viewModel.items, skuItems);
                }
                // The view model's own list object is both bound and observed, so its changes come
                // back as slot-0 events that set bit 1.
                items = viewModel.items;
            }
            // With a null view model, items stays null, which clears the slot-0 registration and
            // the RecyclerView's items.
            updateRegistration(0, items);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on the initial pass.
            actionButton.setOnClickListener(mflag0);
        }
        if (itemsDirty != 0L) {
            RecyclerViewBindings.setItems((RecyclerView) contentView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ProductListItem viewModel = (ProductListItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableList items = (ObservableList) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A tap calls the view model's cancel action when a view model is set; the source id is
        // not checked.
        ProductListItem viewModel = (ProductListItem) this.viewModel;
        if (viewModel != null) {
            viewModel.actions.onCancel();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes masks 7, 6 and 4, so the next pass rebuilds the rows and rebinds
            // everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted. It registers the view model in slot 1, marks bit 2 and
        // notifies property 35.
        boolean handled = true;
        if (35 == variableId) {
            ProductListItem viewModel = (ProductListItem) variable;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
