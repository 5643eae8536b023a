package app.presenter.callbacks;

import gw.o_2;

import sw.a_2;

import tw.j_2;

/**
 * Retry action that reruns presenter.onError with the stored token and SKU. r always returns
 * o_2.a.
 */
public final class PurchaseRunnable extends j_2 implements a_2 {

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
    public Object r() {
        this.presenter.onError(this.purchaseToken, this.skuId);
        return o_2.a;
    }
}
