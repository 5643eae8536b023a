package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

/** Stores the SKU details a query delivered in the billing manager (none when the list is null). */
public final class SkuDetailsResultTask implements Runnable {
    public final List list;
    public final BillingManager2 manager;

    public SkuDetailsResultTask(List list, BillingManager2 manager) {
        this.list = list;
        this.manager = manager;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        manager.skuDetails = list != null ? (List<SkuDetails>) list : Collections.<SkuDetails>emptyList();
    }
}
