/*
 * Wraps one purchase request to the billing service as a Callable, so it can run on another thread
 * and its result can be read later. call reads the service and context from the owning
 * BillingClientImpl only when it runs.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final SkuDetails skuDetails;
    public final Bundle extras;
    public final String sku;
    public final int apiVersion;
    public final BillingClientImpl owner;

    public BillingServiceCall(BillingClientImpl owner, int apiVersion, SkuDetails skuDetails, String sku, Bundle extras) {
        this.owner = owner;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.sku = sku;
        this.extras = extras;
    }


    @Override
    public final Object call() throws RemoteException {
        BillingClientImpl owner = this.owner;
        // Any RemoteException from the service propagates out of call to whoever runs it. The SKU
        // type is read from skuDetails at this point.
        return owner.service.requestPurchase(apiVersion, owner.context.getPackageName(), skuDetails.getType(), sku, extras);
    }
}
