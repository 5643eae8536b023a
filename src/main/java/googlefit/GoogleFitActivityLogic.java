package googlefit;

import android.content.Context;

/**
 * Google Fit side of the ACTIVITY category (FitRequestCode.INSERT_ACTIVITY_SESSIONS). The Dagger
 * component builds it from the application context only.
 */
public final class GoogleFitActivityLogic {
    public final Context context;

    public GoogleFitActivityLogic(Context context) {
        this.context = context;
    }
}
