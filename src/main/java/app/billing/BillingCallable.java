/*
 * Callable that makes one blocking billing-service request chosen by taskType and returns its raw
 * result. Type 0 fetches by SKU type using a String payload. Type 1 consumes a purchase and
 * reports the outcome through a dispatched task instead of returning it. Any other type, including
 * the 2 set by the three-argument constructor, fetches details for one SKU. A RemoteException from
 * the fetch cases propagates to the caller of call().
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import app.ble.steps.ResponseHandler;

import billingservice.BillingService;
import billingservice.BundleUtils;

import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class BillingCallable implements Callable {

    @Override
    public final Object call() throws RemoteException {
        switch (taskType) {
            case 0:
                BillingClientCore billingClientImplA = this.client;
                // The SKU type comes from the input SkuDetails and the third argument is the
                // payload cast to String; any other payload type fails with ClassCastException.
                return billingClientImplA.service.fetchForSkuType(billingClientImplA.context.getPackageName(), ((SkuDetails) this.input).getType(), (String) this.payload);
            case 1:
                BillingClientCore billingClientImplB = this.client;
                PurchaseRecord purchaseRecordA = (PurchaseRecord) this.input;
                ResponseHandler responseHandlerA = (ResponseHandler) this.payload;
                String token = purchaseRecordA.purchaseToken;
                try {
                    String valueOf = String.valueOf(token);
                    if (valueOf.length() != 0) {
                        // log message is built but not used
                        "Consuming purchase with token: ".concat(valueOf);
                    }
                    int response = BundleUtils.defaultCode;
                    // With extras support the consume goes through the Bundle-based call so the
                    // library version can be sent; otherwise the plain call returns the response
                    // code directly.
                    if (billingClientImplB.extraParamsSupported) {
                        BillingService service = billingClientImplB.service;
                        String name = billingClientImplB.context.getPackageName();
                        boolean includeVersion = billingClientImplB.extraParamsSupported;
                        String format = billingClientImplB.libraryVersion;
                        Bundle bundle = new Bundle();
                        // includeVersion copies the flag already tested above, so the version
                        // string is always added on this path.
                        if (includeVersion) {
                            bundle.putString("playBillingLibraryVersion", format);
                        }
                        Bundle bundleB = service.consumePurchaseWithExtras(name, token, bundle);
                        response = bundleB.getInt("RESPONSE_CODE");
                        BundleUtils.checkResponse(bundleB, "BillingClient");
                    } else {
                        response = billingClientImplB.service.consumePurchase(billingClientImplB.context.getPackageName(), token);
                    }
                    ResultStatus result = new ResultStatus();
                    result.code = response;
                    // Code 0 yields a success task; any other code, for example 7, yields a
                    // ConsumeErrorTask carrying 7. Both tasks are handed to dispatch rather than
                    // run here.
                    billingClientImplB.dispatch(response == 0
                            ? new LifecycleCallbackTask(responseHandlerA, result, token)
                            : new ConsumeErrorTask(response, responseHandlerA, result, token));
                } catch (Exception e) {

                    // Exceptions from the service call are passed to dispatch, not rethrown, so
                    // this case returns null whether or not the consume succeeds.
                    billingClientImplB.dispatch(new ConsumeFailureTask(e, responseHandlerA, token));
                }
                return null;
            default:
                BillingClientCore billingClientImplC = this.client;
                // The single sku is wrapped in a one-element list, while the type still comes from
                // the input SkuDetails.
                return billingClientImplC.service.fetchForSkus(billingClientImplC.context.getPackageName(), Arrays.asList(((SkuQueryParams) this.payload).sku), ((SkuDetails) this.input).getType());
        }
    }

    public final int taskType;

    public BillingCallable(BillingClientCore billingClientImpl, SkuQueryParams connectionParams, SkuDetails details) {
        taskType = 2;
        client = billingClientImpl;
        payload = connectionParams;
        input = details;
    }

    public final BillingClientCore client;
    public final Object payload;

    public final Object input;

    public BillingCallable(BillingClientCore billingClientImpl, Object obj, Object obj2, int i) {
        taskType = i;
        client = billingClientImpl;
        input = obj;
        payload = obj2;
    }

}
