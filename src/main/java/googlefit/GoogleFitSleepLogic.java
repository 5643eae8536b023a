package googlefit;

import android.content.Context;

/**
 * Google Fit side of the SLEEP category (FitRequestCode.INSERT_SLEEP_SESSIONS). The Dagger
 * component builds it from the application context only.
 */
public final class GoogleFitSleepLogic {
    public final Context context;

    public GoogleFitSleepLogic(Context context) {
        this.context = context;
    }
}
