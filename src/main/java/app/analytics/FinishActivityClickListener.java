/*
 * Click listener that finishes the FragmentActivity given to its constructor. The mode is stored,
 * but both switch branches, for 0 and for any other value, call finish the same way.
 * SetFinishClickHandlerAlt installs it with mode 0 on a binding's icon view.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentActivity activity;

    public FinishActivityClickListener(FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                Activity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");

                baseActivity.finish();
                break;
            default:
                baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");

                baseActivity.finish();
                break;
        }
    }
}
