/*
 * Row data for a product list: the SKU details offered, the product type, a listener for cancel
 * and for SKU choice, and an observable list of recycler items for bound views that starts empty.
 */
package app.selection;

import androidx.databinding.ObservableArrayList;

import com.android.billingclient.api.SkuDetails;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.model.list.ItemBase;

import app.product.model.ProductType;

import java.util.List;

public final class ProductListItem extends ItemBase {
    public final List<SkuDetails> skus;
    public final ProductType productType;
    public final ProductListListener actions;
    public final ObservableArrayList<MVPRecyclerItem> items;

    public ProductListItem(final List<? extends SkuDetails> list, final ProductType productType, final ProductListListener actions) {
        super(2131558716, 0, 2, null);
        // Keeps the caller's list by reference; the cast only drops the wildcard.
        this.skus = (List<SkuDetails>)list;
        this.productType = productType;
        this.actions = actions;
        this.items = new ObservableArrayList<>();
    }

    /**
     * SkuClickHandler forwards a clicked SKU to onSkuSelected.
     */
    public interface ProductListListener {

        void onCancel();
        void onSkuSelected(final SkuDetails p0);
    }
}
