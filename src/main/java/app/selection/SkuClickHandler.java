package app.selection;

import com.android.billingclient.api.SkuDetails;

import gw.o_2;

import sw.l_2;

import tw.j_2;

public final class SkuClickHandler extends j_2 implements l_2 {
    public final ProductListItem owner;

    public SkuClickHandler(final ProductListItem owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * Forwards the clicked SkuDetails to the owner's listener. A null actions would throw
     * NullPointerException.
     */
    @Override
    public final Object h(final Object o) {
        final SkuDetails skuDetails = (SkuDetails)o;
        this.owner.actions.onSkuSelected(skuDetails);
        return o_2.a;
    }
}
