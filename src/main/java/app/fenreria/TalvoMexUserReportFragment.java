/*
 * Shows the report for one record. The record id is read from the fragment arguments under the key
 * UserReportFragmentArgs writes, and goes with two required dependencies into a
 * ReportInfoPresenter. The content view binds that presenter as the list's view model and adds a
 * sticky-header decoration whose listener reads the selected report and format settings back from
 * the same presenter. For that reason createPresenter must have run before the view is built.
 */
package app.fenreria;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.ui.view.CategoryStickyHeaderItemDecoration;

import app.analytics.ViewBindingInflater;
import app.databinding.ViewModelListBinding;
import app.presenter.callbacks.ReportInfoPresenter;
import profilesync.ProfileSyncContext;
import app.report2.EcgReportManager;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TalvoMexUserReportFragment extends HiltUserReportFragment {
    /**
     * Both fields must be set before createPresenter; they are checked in declaration order, and
     * the first null one raises UninitializedPropertyAccessException.
     */
    public ProfileSyncContext dateTimeFormatLogic;

    public EcgReportManager talvoMexLogic;

    public static final UserReportFragmentArgs ARGS = new UserReportFragmentArgs();

    public static final class UserReportFragmentArgs {
        public final void putRecordId(Intent intent, String recordId) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            Intrinsics.checkNotNullParameter(recordId, "recordId");
            intent.putExtra("args.report-record-id", recordId);
        }
    }

    @Override
    public MVPPresenter createPresenter() {
        BaseBundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString("args.report-record-id");
        // A missing bundle or key falls back to an empty id, so the presenter always receives a
        // non-null string.
        if (string == null) {
            string = "";
        }
        ProfileSyncContext dateTimeFormatLogic = this.dateTimeFormatLogic;
        if (dateTimeFormatLogic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTimeFormatLogic");
            throw null;
        }
        EcgReportManager talvoMexLogic = this.talvoMexLogic;
        if (talvoMexLogic != null) {
            return new ReportInfoPresenter(string, dateTimeFormatLogic, talvoMexLogic);
        }
        Intrinsics.throwUninitializedPropertyAccessException("talvoMexLogic");
        throw null;
    }

    @Override
    public View createContentView(final ViewBindingInflater bindingInflater) {
        final ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558517, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ViewModelListBinding viewModelListBinding = (ViewModelListBinding) binding;
        viewModelListBinding.setViewModel((ReportInfoPresenter) mPresenter);
        // The listener holds this fragment and reads mPresenter on each call, not once at
        // creation.
        viewModelListBinding.recyclerView.addItemDecoration(new CategoryStickyHeaderItemDecoration(new ReportStickyHeaderListener(this)));
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean hasSearch() {
        ((ReportInfoPresenter) mPresenter).closeBottomSheet();
        return true;
    }
}
