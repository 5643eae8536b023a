package zenvilio;

import android.view.View;

import app.analytics.ViewBindingInflater;
import app.databinding.ZenviLioBinding;
import app.galrotia.SortedProfiles;
import app.tracking2.AnalyticsReporter;
import app.tracking2.TimelineScreen;
import app.ui.dialog.BaseMvpFragment;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Medicine cabinet screen (ScreenType.MEDICAL_CABINET): the medicine list of ZenviLioPresenter in
 * fragment_medicine_cabinet, an add entry in the options menu, and the delete the presenter asks
 * for through refreshMedicines.
 */
public final class ZenviLioFragment extends Hilt_ZenviLioFragment<ZenviLioPresenter> implements ZenviLioPresenter.ZenviLioView {

    /**
     * Set by the component (injectZenviLioFragment2) before createPresenter runs.
     */
    public SortedProfiles zenviLioLogic;
    public AnalyticsReporter appTrackingLogic;

    @Override
    public final ZenviLioPresenter createPresenter() {
        final SortedProfiles logic = this.zenviLioLogic;
        if (logic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zenviLioLogic");
            throw null;
        }
        return new ZenviLioPresenter(this, logic);
    }

    @Override
    public final View createContentView(final ViewBindingInflater viewBindingInflater) {
        return viewBindingInflater.inflate(2131558512, new PresenterBinder());
    }

    @Override
    public final Integer getMenuResId() {
        return R.string.medical_cabinet_title;
    }

    @Override
    public final Integer getOptionsMenuResId() {
        return R.menu.menu_medicine_cabinet;
    }

    @Override
    public final BaseMvpFragment.NavigationType getNavigationType() {
        return BaseMvpFragment.NavigationType.BACK;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final AnalyticsReporter tracking = this.appTrackingLogic;
        if (tracking != null) {
            tracking.trackScreen(TimelineScreen.MEDICAL_CABINET);
        }
    }

    /**
     * The presenter has stored the medicine to delete in selectedMedicine: the delete runs in the
     * background (task 0), then the list reloads (success 0, error 0).
     */
    @Override
    public final void refreshMedicines() {
        final ZenviLioPresenter presenter = this.mPresenter;
        if (presenter != null) {
            presenter.doInBackground(420, new ZenviLioBackgroundTask(presenter, 0))
                    .addOnSuccess(new ZenviLioSuccessHandler(presenter, 0))
                    .addOnError(new ZenviLioErrorHandler(presenter, 0))
                    .execute();
        }
    }

    /**
     * Tells the user the cabinet changed, then hands the confirmation to the callback.
     */
    @Override
    public final void showConfirmation(Function1<? super Boolean, Unit> userConfirmationCallback) {
        Intrinsics.checkNotNullParameter(userConfirmationCallback, "userConfirmationCallback");
        if (getContext() != null) {
            onInfoMessage(getString(R.string.medicine_cabinet_saved));
        }
        userConfirmationCallback.invoke(Boolean.TRUE);
    }

    /** Hands the presenter to the cabinet binding. */
    public final class PresenterBinder extends Lambda implements Function1 {
        public PresenterBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            ZenviLioBinding binding = (ZenviLioBinding) value;
            Intrinsics.checkNotNullParameter(binding, "it");
            binding.setPresenter(ZenviLioFragment.this.mPresenter);
            return Unit.INSTANCE;
        }
    }
}
