/*
 * Forwards a clicked SkuDetails to the owning ProductListItem's listener through onSkuSelected and
 * returns Unit. An argument of any other type fails the cast with ClassCastException.
 */
package app.selection;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SkuClickHandler extends Lambda implements Function1 {
    public final ProductListItem owner;

    public SkuClickHandler(final ProductListItem owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final SkuDetails skuDetails = (SkuDetails)o;
        this.owner.actions.onSkuSelected(skuDetails);
        return Unit.INSTANCE;
    }
}
