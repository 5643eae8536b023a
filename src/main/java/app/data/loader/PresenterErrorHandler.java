/*
 * A second shared error callback maps errorKind 0 to 12 to a presenter-specific reaction, with
 * owner cast to the type each branch expects. Most branches clear a loading or refreshing flag,
 * log the exception, and then either show a retry prompt through showRetryPrompt or reset a form.
 * Kind 3 instead shows the message as a toast on a Context. Kind 0 is the one
 * PairingPresenter.startMeasurementLoader registers, and it sends the pairing flow back to device
 * selection.
 */
package app.data.loader;

import android.content.Context;
import android.widget.Toast;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure4.OnboardingStep;

import app.category2.CategoryDetailsNoOpLambda;

import app.login.NavigateAction;
import app.login.StartPresenter;

import app.ralviro.ArticleListPresenter;
import app.ralviro.HealthyArticlesListPresenter;

import app.presenter.callbacks.ReportInfoPresenter;

import app.profile.tasks.ProfileDetailPresenter;
import app.profile.tasks.UpdateProfileAction;

import app.weight.actions.ReturnUnitAction;

import devicesettings.async.ReturnUnitSupplierB;

import settings.CalendarSettingsPresenter;
import settings.NoOpAction;

public final class PresenterErrorHandler implements AsyncOperation.IOnError {
    /**
     * A mismatched kind and owner make the cast in the chosen branch throw ClassCastException.
     */
    public final int errorKind;
    public final Object owner;

    public PresenterErrorHandler(final Object owner, final int errorKind) {
        this.errorKind = errorKind;
        this.owner = owner;
    }

    @Override
    public final void onError(final Exception ex) {
        final int errorKind = this.errorKind;
        final Object owner = this.owner;
        // The cases run from 12 down, with case 0 after default; Java still matches 0 to its own
        // case, and default takes only values outside 0 to 12.
        switch (errorKind) {
            case 12: {
                final ProfileDetailPresenter profileDetailPresenter = (ProfileDetailPresenter)owner;
                Intrinsics.checkNotNullParameter(profileDetailPresenter, "this$0");
                ex.printStackTrace();
                // The updating flag is cleared before the retry prompt, which passes true as the
                // first flag and UpdateProfileAction as the action.
                profileDetailPresenter.isUpdating.set(false);
                profileDetailPresenter.showRetryPrompt(true, new UpdateProfileAction(profileDetailPresenter));
                return;
            }
            case 11: {
                final PairingWifiFragmentPresenter pairingWifiFragmentPresenter = (PairingWifiFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(pairingWifiFragmentPresenter, "this$0");
                ex.printStackTrace();
                // Clears the no-networks flag after the failure.
                pairingWifiFragmentPresenter.noNetworksVisible.set(false);
                return;
            }
            case 10: {
                final ReportInfoPresenter reportInfoPresenter = (ReportInfoPresenter)owner;
                Intrinsics.checkNotNullParameter(reportInfoPresenter, "this$0");
                timber.log.Timber.Forest.e(ex);
                // Logs through Timber and clears loading; no retry is offered.
                reportInfoPresenter.loading.set(false);
                return;
            }
            case 9: {
                final AddTripleMeasurementFragmentPresenter addTripleMeasurementFragmentPresenter = (AddTripleMeasurementFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(addTripleMeasurementFragmentPresenter, "this$0");
                // Matches PresenterErrorCallback kind 4: the form is reset and the exception is
                // not logged.
                addTripleMeasurementFragmentPresenter.resetForm();
                return;
            }
            case 8: {
                final HealthyArticlesListPresenter healthyArticlesListPresenter = (HealthyArticlesListPresenter)owner;
                Intrinsics.checkNotNullParameter(healthyArticlesListPresenter, "this$0");
                ex.printStackTrace();
                healthyArticlesListPresenter.loading.set(false);
                return;
            }
            case 7: {
                final ArticleListPresenter articleListPresenter = (ArticleListPresenter)owner;
                Intrinsics.checkNotNullParameter(articleListPresenter, "this$0");
                ex.printStackTrace();
                articleListPresenter.loading.set(false);
                return;
            }
            case 6: {
                final StartPresenter startPresenter = (StartPresenter)owner;
                Intrinsics.checkNotNullParameter(startPresenter, "this$0");
                // The retry action is a NavigateAction bound to this presenter.
                startPresenter.showRetryPrompt(false, new NavigateAction(startPresenter));
                return;
            }
            case 5: {
                final CalendarSettingsPresenter calendarSettingsPresenter = (CalendarSettingsPresenter)owner;
                Intrinsics.checkNotNullParameter(calendarSettingsPresenter, "this$0");
                // After the retry prompt with NoOpAction, the view listener, if set, is notified
                // through onChanged.
                calendarSettingsPresenter.showRetryPrompt(false, NoOpAction.INSTANCE);
                final CalendarSettingsPresenter.Listener view = calendarSettingsPresenter.view;
                if (view != null) {
                    view.onChanged();
                }
                return;
            }
            case 4: {
                final DashboardFragmentPresenter dashboardFragmentPresenter = (DashboardFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(dashboardFragmentPresenter, "this$0");
                // Clears isPermissionCheckActive; the exception is only logged.
                dashboardFragmentPresenter.isPermissionCheckActive = false;
                timber.log.Timber.Forest.e(ex);
                return;
            }
            case 3: {
                final Context context = (Context)owner;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Shows the exception's own message with duration 1, which is Toast.LENGTH_LONG.
                Toast.makeText(context, ex.getMessage(), 1).show();
                return;
            }
            case 2: {
                final WeightFragmentPresenter weightFragmentPresenter = (WeightFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(weightFragmentPresenter, "this$0");
                weightFragmentPresenter.showRetryPrompt(false, ReturnUnitAction.INSTANCE);
                return;
            }
            case 1: {
                final CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter = (CategoryDetailsFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter, "this$0");
                categoryDetailsFragmentPresenter.dismissDialog();
                // The dialog is dismissed first, then the retry prompt is shown with
                // CategoryDetailsNoOpLambda as its action.
                categoryDetailsFragmentPresenter.showRetryPrompt(false, CategoryDetailsNoOpLambda.instance);
                return;
            }
            default: {
                final DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = (DeviceSettingsFragmentPresenter)owner;
                Intrinsics.checkNotNullParameter(deviceSettingsFragmentPresenter, "this$0");
                // Clears isRefreshing, offers a retry with ReturnUnitSupplierB, and only then
                // prints the trace.
                deviceSettingsFragmentPresenter.isRefreshing.set(false);
                deviceSettingsFragmentPresenter.showRetryPrompt(false, ReturnUnitSupplierB.INSTANCE);
                ex.printStackTrace();
                return;
            }
            case 0: {
                final PairingPresenter pairingPresenter = (PairingPresenter)owner;
                Intrinsics.checkNotNullParameter(pairingPresenter, "this$0");
                timber.log.Timber.Forest.e(ex);
                // The onConnectionClosed hook runs before the DEVICE_SELECTION step event is
                // emitted.
                pairingPresenter.onConnectionClosed();
                pairingPresenter.events.getEvents().onPairingStepCompleted(OnboardingStep.DEVICE_SELECTION);
                return;
            }
        }
    }
}
