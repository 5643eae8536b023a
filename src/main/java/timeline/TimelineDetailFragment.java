/*
 * Shows the timeline of one measurement category, driven by a TimelineCategoryPresenter. The
 * presenter's type and selected id come from the fragment arguments, and its dependencies come
 * from the injected fields. The presenter calls back through the TimelineCategoryActions methods
 * to open a PDF report, a user report, an ECG chart screen or a measurement's edit screen, each
 * through the host activity. When a launched screen returns, this fragment either closes with a
 * deleted flag or reloads the timeline and reports success to its host.
 */
package timeline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.databinding.OverviewBinding;
import app.icons.MeasurementCategoryResources;
import app.measurement.MeasurementRepository;
import app.talvomex.TalvoMexReportData;
import app.report2.EcgReportManager;
import app.ui.dialog.BaseMvpFragment;
import app.userprofile2.UserMigrationManager;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import com.obbetia.healthmanager.ui.activity.ecg.EcgChartActivity;

import de.renvivex.mvplib.presenter.MVPPresenter;

import measurement.types.MeasurementType;

import profilesync.ProfileSyncContext;

import timeline2.TimelineCategoryPresenter;

import ui.ActionClickListener;

import java.util.LinkedHashMap;

public final class TimelineDetailFragment extends HiltBaseDetailFragment<TimelineCategoryPresenter> implements TimelineCategoryPresenter.TimelineCategoryActions {
    public static final TimelineDetailFragment.Companion companion = new TimelineDetailFragment.Companion();
    /**
     * These four fields are handed unchanged to the presenter in createPresenter, so they must be
     * set before that runs.
     */
    public UserMigrationManager userProfileLogic;
    public EcgReportManager talvoMexLogic;
    public ProfileSyncContext dateTimeFormatLogic;
    public MeasurementRepository allMeasurementLogic;

    @Override
    public final Integer getMenuResId() {
        // The menu resource depends on the presenter's measurement type, so the presenter must
        // exist before this is called.
        return MeasurementCategoryResources.getNameResId(((TimelineCategoryPresenter) mPresenter).type);
    }

    @Override
    public final TimelineCategoryPresenter createPresenter() {
        MeasurementType[] types = MeasurementType.values();
        BaseBundle arguments = getArguments();
        // The stored int is an ordinal into MeasurementType.values(). With no arguments, or no
        // such key, it is 0, the first type. A value outside the array throws.
        MeasurementType type = types[arguments != null ? arguments.getInt("args.measurement-type") : 0];
        BaseBundle idArguments = getArguments();
        String id;
        // Missing arguments and a missing id both fall back to an empty id rather than null.
        if (idArguments == null || (id = idArguments.getString("args.measurement-id")) == null) {
            id = "";
        }
        return new TimelineCategoryPresenter(type, id, this, dateTimeFormatLogic, allMeasurementLogic, userProfileLogic, talvoMexLogic);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; every other result code is ignored.
        if (resultCode == -1) {
            if (data != null && data.getBooleanExtra("args.measurement-is-deleted", false)) {
                // The measurement was deleted: pass that on and close this screen
                Activity activity = getActivity();
                if (activity != null) {
                    // A fresh intent is sent carrying only the deleted flag, not the rest of the
                    // returned extras.
                    Intent result = new Intent();
                    result.putExtra("args.measurement-is-deleted", true);
                    activity.setResult(-1, result);
                    activity.finish();
                }
            } else {
                String measurementId;
                // A returned id selects the measurement to show. Without one, the presenter's
                // current date is reused: no extra and a date of d reloads d.
                if (data == null || (measurementId = data.getStringExtra("args.measurement-id")) == null) {
                    measurementId = ((TimelineCategoryPresenter) this.mPresenter).date;
                }
                TimelineCategoryPresenter presenter = (TimelineCategoryPresenter) this.mPresenter;
                // The date is stored before loading, so the presenter's state matches the timeline
                // it loads.
                presenter.date = measurementId;
                presenter.loadTimeline(measurementId);
                getSyncActions().observeConnected(ResultCallback.INSTANCE);
                Activity activity = getActivity();
                if (activity != null) {
                    // Reports RESULT_OK with an empty intent, so the caller gets success without
                    // the deleted flag.
                    activity.setResult(-1, new Intent());
                }
            }
        }
    }

    @Override
    public final View createContentView(ViewBindingInflater viewBindingInflater) {
        // Inflates the layout without attaching it to the parent here, then binds the presenter as
        // the view model so the layout reads its state.
        ViewDataBinding binding = DataBindingUtil.inflate(viewBindingInflater.inflater, 2131558547, viewBindingInflater.parent, false);
        ((OverviewBinding) binding).setViewModel((TimelineCategoryPresenter) mPresenter);
        View root = binding.getRoot();
        return root;
    }

    public TimelineDetailFragment() {
        new LinkedHashMap<>();
    }

    @Override
    public final void openFile(Uri uri, String title) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // Nothing happens when there is no activity. ShareReportIntent adds the URI and title
            // extras to the launch intent.
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MY_CARDIO_PDF_REPORT, new ShareReportIntent(activity, title, uri));
        }
    }

    @Override
    public final void showError(String measurementId) {
        Context context = getContext();
        if (context != null) {
            // Opens the ECG chart screen for the given measurement id, but only while a context is
            // available.
            EcgChartActivity.Companion.start(context, measurementId);
        }
    }

    @Override
    public final void openReport(TalvoMexReportData talvoMexReportData) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            // When the report has no record id, OpenReportIntent only logs, so the screen opens
            // without that argument.
            FragmentActivity.Companion.show(activity, FragmentActivity.ScreenType.MY_CARDIO_USER_REPORT, new OpenReportIntent(talvoMexReportData));
        }
    }

    @Override
    public final BaseMvpFragment.ActionMode getActionMode() {
        Bundle arguments = getArguments();
        // Editing is offered only when the argument flag is true. Missing arguments or a missing
        // flag give NONE.
        return arguments != null && arguments.getBoolean("args.measurement-editable", false)
                ? BaseMvpFragment.ActionMode.EDIT : BaseMvpFragment.ActionMode.NONE;
    }

    @Override
    public final View.OnClickListener getActionClickListener() {
        return new ActionClickListener(this, 6);
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.CLOSE;
    }

    @Override
    public final void onCategoryAdded(MeasurementType type, String selectedId) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Without an activity, nothing can be started, so the call is dropped for every type.
        if (activity != null) {
            // Only these types open the measurement's edit screen. All other types do nothing.
            switch (type) {
                case TEMPERATURE:
                case BLOOD_GLUCOSE:
                case PULSE_OXY:
                case WEIGHT:
                case BLOOD_PRESSURE:
                case SLEEP:
                case ACTIVITY_PULSE:
                case ACTIVITY:
                case DRINK:
                    // The edit screen receives the same type and selectedId this method was given.
                    FragmentActivity.Companion.startMeasurement(activity, type, selectedId);
                    break;
                default:
                    break;
            }
        }
    }

    public static final class Companion {}
}
