package billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.ble.steps.ResponseHandler;

/**
 * Consumes each purchase of a purchase update through the billing manager; each answer goes to a
 * ResponseHandler built on the manager and that purchase, which tells the manager's listener.
 */
public final class ConsumePurchasesTask implements Runnable {
    public final List purchases;
    public final BillingManager2 manager;
    public final Activity activity;

    public ConsumePurchasesTask(List purchases, BillingManager2 manager, Activity activity) {
        this.purchases = purchases;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            // The kind is not read on the consume path.
            manager.consume((Purchase) purchase, new ResponseHandler(manager, purchase, 0));
        }
    }
}
