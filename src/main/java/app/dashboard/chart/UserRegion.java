package app.dashboard.chart;

import android.content.Context;

import app.region.AppCode;

/**
 * The user's app region, told by the currency of the store's product prices: US dollars mean
 * the US app, any other or unknown currency the default one.
 */
public final class UserRegion {
    public final Context context;

    public UserRegion(Context context) {
        this.context = context;
    }

    public final AppCode findRegion(String priceCurrencyCode) {
        return "USD".equals(priceCurrencyCode) ? AppCode.US : AppCode.DEFAULT;
    }
}
