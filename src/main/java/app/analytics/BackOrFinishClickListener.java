/*
 * Click listener whose stored mode picks the action on click. Mode 0 goes through the activity's
 * back handling, and any other value finishes the activity directly. SetBackOrFinishClickHandler
 * installs it with mode 0.
 */
package app.analytics;

import android.app.Activity;
import android.view.View;

import app.ui.base.BaseBottomSheetActivity;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackOrFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentActivity activity;

    public BackOrFinishClickListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The FragmentActivity is used here as a BaseBottomSheetActivity, so onBackPressed
                // runs whatever back behaviour that activity type defines.
                BaseBottomSheetActivity baseActivity = activity;
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");

                baseActivity.onBackPressed();
                break;
            default:
                Activity baseActivity2 = activity;
                Intrinsics.checkNotNullParameter(baseActivity2, "$baseActivity");

                baseActivity2.finish();
                break;
        }
    }
}
