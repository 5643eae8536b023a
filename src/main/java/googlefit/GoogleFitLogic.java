package googlefit;

import android.content.Context;

import app.measurement.MeasurementRepository;
import app.result3.ResultHolder;
import app.tracking2.AnalyticsReporter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import feature.ActivityCategory;
import feature.FeatureConfig;

import java.util.List;

/**
 * Google Fit link: the stored configuration (enabled flag and the shared categories), the signed-in
 * Google account, and the push that SyncUseCase runs after each backend sync.
 */
public final class GoogleFitLogic {
    public final Context context;
    public final ResultHolder configStore;
    public final MeasurementRepository allMeasurementLogic;
    public final GoogleFitActivityLogic activityLogic;
    public final GoogleFitSleepLogic sleepLogic;
    public final AnalyticsReporter analyticsReporter;

    public GoogleFitLogic(Context context, ResultHolder configStore, MeasurementRepository allMeasurementLogic, GoogleFitActivityLogic activityLogic, GoogleFitSleepLogic sleepLogic, AnalyticsReporter analyticsReporter) {
        this.context = context;
        this.configStore = configStore;
        this.allMeasurementLogic = allMeasurementLogic;
        this.activityLogic = activityLogic;
        this.sleepLogic = sleepLogic;
        this.analyticsReporter = analyticsReporter;
    }

    /** The stored configuration, or the presenter's default (disabled, no categories) when none is stored. */
    public final FeatureConfig loadConfiguration() {
        FeatureConfig config = this.configStore.getResult();
        return config != null ? config : new FeatureConfig(false, null, null, 15);
    }

    /** The Google account last signed in on this device, or null. */
    public final GoogleSignInAccount getAccount() {
        return GoogleSignIn.getLastSignedInAccount(this.context);
    }

    /**
     * Nothing to do while Google Fit is off, has no shared category, or no account is signed in.
     * Otherwise the sessions would go to the Fit history client, which this build does not hold
     * (Play services fitness is outside code): that is reported as an exception, which SyncUseCase
     * catches.
     */
    public final void sync() {
        FeatureConfig config = loadConfiguration();
        if (!config.enabled || config.features.isEmpty() || getAccount() == null) {
            return;
        }
        throw new UnsupportedOperationException("Google Fit history client not available");
    }

    /**
     * Sends the measurements of a category that the user has just shared (null: none are loaded) to Google Fit.
     * Nothing to send without measurements or without a signed-in account; otherwise, as in {@link #sync()}, the
     * sessions would go to the Fit history client, which this build does not hold.
     */
    public final void setFeatureDetails(ActivityCategory category, List measurements) {
        if (measurements == null || measurements.isEmpty() || getAccount() == null) {
            return;
        }
        throw new UnsupportedOperationException("Google Fit history client not available for " + category);
    }
}
