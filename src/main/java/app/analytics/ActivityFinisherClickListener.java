/*
 * Click listener that finishes the activity it was built with. The stored mode is checked, but
 * both branches, for 0 and for any other value, make the same finish call. SetFinishClickHandler
 * attaches it with mode 0 to a close icon.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityFinisherClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentActivity activity;

    public ActivityFinisherClickListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");

                baseActivity.finish();
                return;
            default:
                baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");

                baseActivity.finish();
                return;
        }
    }
}
