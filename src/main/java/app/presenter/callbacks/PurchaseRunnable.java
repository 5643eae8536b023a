/*
 * A no-argument function object that replays InAppPurchasePresenter.onError with a stored purchase
 * token and sku id, and returns Unit.
 */
package app.presenter.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PurchaseRunnable extends Lambda implements Function0 {

    public final InAppPurchasePresenter presenter;

    public final String purchaseToken;
    public final String skuId;

    public PurchaseRunnable(InAppPurchasePresenter inAppPurchasePresenter, String purchaseToken, String skuId) {
        super(0);
        this.presenter = inAppPurchasePresenter;
        this.purchaseToken = purchaseToken;
        this.skuId = skuId;
    }

    @Override
    public Object invoke() {
        this.presenter.onError(this.purchaseToken, this.skuId);
        return Unit.INSTANCE;
    }
}
