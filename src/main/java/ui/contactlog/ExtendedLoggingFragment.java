/*
 * Back-navigating fragment whose content is a data-bound container layout with a
 * DeviceSettingsPresenter as its model. That presenter is built from contactFormLogic, which must
 * be set before createPresenter runs.
 */
package ui.contactlog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.analytics.ViewBindingInflater;
import app.dashboard.chart.SyncStatusChecker;
import app.databinding.ContainerBinding;
import app.devicesettings2.DeviceSettingsPresenter;
import app.ui.dialog.BaseMvpFragment;

import de.renvivex.mvplib.presenter.MVPPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedLoggingFragment extends HiltExtendedLoggingFragment {
    public SyncStatusChecker contactFormLogic;

    @Override
    public final Integer getMenuResId() {
        return 2131820804;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final View createContentView(ViewBindingInflater inflate) {
        // With attachToParent false, the view is not added to the parent and only its root is
        // returned. The cast on the next line assumes this layout yields a ContainerBinding and
        // that the presenter is a DeviceSettingsPresenter.
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflate.inflater, 2131558497, inflate.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((ContainerBinding) binding).setModel((DeviceSettingsPresenter) mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final MVPPresenter createPresenter() {
        SyncStatusChecker syncStatusChecker = this.contactFormLogic;
        // Throws UninitializedPropertyAccessException when contactFormLogic is still null.
        if (syncStatusChecker != null) {
            return new DeviceSettingsPresenter(syncStatusChecker);
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactFormLogic");
        throw null;
    }
}
