package app.dashboard.chart;

import android.content.Context;

import java.util.Currency;
import java.util.Locale;

import app.region.AppCode;

/**
 * The user's app region, told by the currency of the store's product prices: US dollars mean
 * the US app, any other currency the default one. Until the store has answered (no currency
 * known), the region refreshed from the device's locale currency stands (refresh, called when
 * the session is checked at start).
 */
public final class UserRegion {
    public final Context context;
    /** The region of the locale's currency, as refresh last found it. */
    public AppCode localeRegion = AppCode.DEFAULT;

    public UserRegion(Context context) {
        this.context = context;
    }

    public final AppCode findRegion(String priceCurrencyCode) {
        if (priceCurrencyCode == null) {
            return this.localeRegion;
        }
        return "USD".equals(priceCurrencyCode) ? AppCode.US : AppCode.DEFAULT;
    }

    /** Reads the region again from the currency of the device's current locale. */
    public static void refresh(UserRegion userRegion) {
        String currencyCode;
        try {
            currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            // A locale without a country has no currency.
            currencyCode = null;
        }
        userRegion.localeRegion = "USD".equals(currencyCode) ? AppCode.US : AppCode.DEFAULT;
    }
}
