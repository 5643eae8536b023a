package app.belvotra;

import android.content.Context;

/**
 * Runs injection when the activity's context becomes available.
 */
public final class ContextAvailableListener implements d.b_2 {
    public final InjectableActivity activity;

    public ContextAvailableListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {

        InjectableActivity activity = this.activity;
        // The injected flag makes injection run at most once. The cast fails for any subclass
        // other than BelvoTraActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((BelvoTraActivityInjector) activity.generatedComponent()).injectBelvoTraActivity((BelvoTraActivity) activity);

        }
    }
}
