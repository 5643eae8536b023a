package app.selection;

import androidx.databinding.m_2;

import com.android.billingclient.api.SkuDetails;

import app.model.list.ItemBase;

import app.product.model.ProductType;

import gw.o_2;

import sw.l_2;

public final class SkuItem extends ItemBase {
    public final SkuDetails sku;
    public final String label;
    public final int value;
    public final ProductType productType;
    public final l_2<SkuDetails, o_2> onClick;
    public final m_2 selected;

    /**
     * Starts unselected. The cast only drops the wildcard from onClick's type and cannot fail at
     * runtime, because generics are erased.
     */
    public SkuItem(final SkuDetails sku, final String label, final int value, final ProductType productType, final l_2<? super SkuDetails, o_2> onClick) {
        super(2131558717, 0, 2, null);
        this.sku = sku;
        this.label = label;
        this.value = value;
        this.productType = productType;
        this.onClick = (l_2<SkuDetails, o_2>)onClick;
        this.selected = new m_2(false);
    }
}
