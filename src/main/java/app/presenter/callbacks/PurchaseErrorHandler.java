/*
 * Failure callback for the background operation that InAppPurchasePresenter.onError starts. It
 * logs the error, clears both loading states and shows a retry prompt. The prompt's action is a
 * PurchaseRunnable that holds the same purchase token and sku id, so retrying repeats that onError
 * call.
 */
package app.presenter.callbacks;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(inAppPurchasePresenter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$purchaseToken");
        Intrinsics.checkNotNullParameter(str2, "$skuId");
        timber.log.Timber.Forest.e(exception);
        // Both loading flags are cleared before the prompt appears.
        inAppPurchasePresenter.loading2.set(false);
        inAppPurchasePresenter.setLoading(false);
        inAppPurchasePresenter.showRetryPrompt(true, new PurchaseRunnable(inAppPurchasePresenter, str, str2));
    }
}
