package app.presenter.callbacks;

import de.renvivex.mvplib.async.AsyncOperation;

import ex.f0_2;

/**
 * Handles failure of the background step started by InAppPurchasePresenter.onError. It clears both
 * loading flags, then offers a retry.
 */
public final class PurchaseErrorHandler implements AsyncOperation.IOnError {

    public final InAppPurchasePresenter presenter;

    public final String purchaseToken;
    public final String skuId;

    public PurchaseErrorHandler(InAppPurchasePresenter inAppPurchasePresenter, String purchaseToken, String skuId) {
        this.presenter = inAppPurchasePresenter;
        this.purchaseToken = purchaseToken;
        this.skuId = skuId;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnError
    public final void onError(Exception exception) {
        InAppPurchasePresenter inAppPurchasePresenter = this.presenter;
        String str = this.purchaseToken;
        String str2 = this.skuId;
        f0_2.j(inAppPurchasePresenter, "this$0");
        f0_2.j(str, "$purchaseToken");
        f0_2.j(str2, "$skuId");
        hy.a_2.a.b(exception);
        inAppPurchasePresenter.loading2.set(false);
        inAppPurchasePresenter.setLoading(false);
        // The retry action reruns onError with the same token and SKU, which starts the background
        // step again. Each failure can therefore lead to another prompt.
        inAppPurchasePresenter.showRetryPrompt(true, new PurchaseRunnable(inAppPurchasePresenter, str, str2));
    }
}
