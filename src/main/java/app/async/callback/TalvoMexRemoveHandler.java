package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import app.bloodpressure4.DashboardSummary;
import app.bloodpressure4.MainMenuItem;
import app.dashboard.DashboardFeatureCardItem;
import app.profile.model.ProfileFlag;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the close click, then removes the TalvoMex card from the dashboard items.
 */
public final class TalvoMexRemoveHandler extends Lambda implements Function1 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke(Object item) {
        Intrinsics.checkNotNullParameter((MainMenuItem) item, "it");
        // Tracking runs before the card check, so it is recorded even when talvoMexItem is
        // uninitialized and this throws.
        this.presenter.ecgProvider.userProfileKeyValueRepo.addEvent(ProfileFlag.MY_CARDIO_IS_CLOSE_CLICKED_FROM_DETAIL);
        DashboardSummary<MVPRecyclerItem> dashboardSummary = this.presenter.items;
        DashboardFeatureCardItem dashboardFeatureCardItem = this.presenter.waveform;
        if (dashboardFeatureCardItem != null) {
            dashboardSummary.remove(dashboardFeatureCardItem);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("talvoMexItem");
        throw null;
    }

    public TalvoMexRemoveHandler(ECGDetailsFragmentPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
