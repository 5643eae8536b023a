/*
 * Row data for one purchasable SKU: a display label, an int value, its product type, a click
 * callback that takes the SkuDetails, and a selected flag for binding.
 */
package app.selection;

import androidx.databinding.ObservableBoolean;

import com.android.billingclient.api.SkuDetails;

import app.model.list.ItemBase;

import app.product.model.ProductType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SkuItem extends ItemBase {
    public final SkuDetails sku;
    public final String label;
    public final int value;
    public final ProductType productType;
    public final Function1<SkuDetails, Unit> onClick;
    public final ObservableBoolean selected;

    public SkuItem(final SkuDetails sku, final String label, final int value, final ProductType productType, final Function1<? super SkuDetails, Unit> onClick) {
        super(2131558717, 0, 2, null);
        this.sku = sku;
        this.label = label;
        this.value = value;
        this.productType = productType;
        // The cast only drops the wildcard from the callback's type.
        this.onClick = (Function1<SkuDetails, Unit>)onClick;
        // Starts unselected; nothing in this class changes it.
        this.selected = new ObservableBoolean(false);
    }
}
