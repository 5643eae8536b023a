package app.belvotra;

import android.content.Context;

/**
 * Runs injection when the activity's context becomes available.
 */
public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        InjectableActivity activity = this.activity;
        // The injected flag makes injection run at most once. The cast fails for any subclass
        // other than BelvoTraActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((BelvoTraActivityInjector) activity.generatedComponent()).injectBelvoTraActivity((BelvoTraActivity) activity);

        }
    }
}
