package androidx.compose.ui.platform;

import app.activityentry.ActivityAddUpdateViewModel;
import app.bluetooth.device.ConnectionStateSource;
import app.bluetooth.device.ServerAddressStep;
import app.bluetooth.device.TimedStepBase;
import app.bluetooth.device.WifiCredentialsStep;
import app.data.loader.PairingPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import logging.AppLog;

/**
 * The app's delayed runnables (the build merged them into this class; the case number selects the
 * body and what the target is). The BF600 Wi-Fi set-up steps post theirs to a main-looper handler
 * and remove it when a reply settles the step, so these run only when the scale stayed silent:
 * <ul>
 * <li>1: the app's start-up profile, written on the one-thread executor DispatchRunnable case 1
 * makes for it (androidx.profileinstaller's writeProfile for the context).</li>
 * <li>3: Wi-Fi credentials, 3 s after the last package (and after each reply that does not yet
 * complete the count): the reply subscription is dropped and the step reports false;</li>
 * <li>4: the server address, the same rule with the address step's subject;</li>
 * <li>5: a timed BF600 step (e.g. the Wi-Fi connection check), after its getTimeoutMillis(): the
 * subscription is cancelled and the step reports its defaultResult();</li>
 * <li>6: the certificate update, 5 s after the writes: pending steps are disposed and the update
 * reports not accepted.</li>
 * <li>7: the pairing PIN sheet, 100 ms after it was requested: its input is flagged for a new
 * entry.</li>
 * <li>8: the dashboard, 250 ms after its overlay was hidden: the pending sync sheet is shown (when
 * there are sync items).</li>
 * <li>10: the scale user's measurement step, 1 s after the measurements were shown as
 * transmitted: the step is done.</li>
 * <li>11: the Wi-Fi network list of the pairing screen, 7 s after a scan answered (9 s when it
 * reconnected): the next scan, while scanning is still on.</li>
 * <li>12: the activity entry's distance field, 300 ms after it lost focus: the typed distance is
 * shown again with its unit (unless the field was focused again meanwhile).</li>
 * </ul>
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                androidx.profileinstaller.ProfileInstaller.writeProfile((android.content.Context) this.target);
                return;
            }
            case 3: {
                WifiCredentialsStep step = (WifiCredentialsStep) this.target;
                AppLog.logger.log("BF600 set wifi credentials: no reply in time");
                Disposable disposable = step.packageDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                BehaviorSubject<Boolean> subject = step.wifiSetupBehaviorSubject;
                if (subject != null) {
                    subject.onNext(Boolean.FALSE);
                }
                return;
            }
            case 4: {
                ServerAddressStep step = (ServerAddressStep) this.target;
                AppLog.logger.log("BF600 set server address: no reply in time");
                Disposable disposable = step.addressDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                BehaviorSubject<Boolean> subject = step.addressSubject;
                if (subject != null) {
                    subject.onNext(Boolean.FALSE);
                }
                return;
            }
            case 5: {
                TimedStepBase step = (TimedStepBase) this.target;
                AppLog.logger.log("BF600 step: no reply in " + step.getTimeoutMillis() + " ms");
                step.cancel();
                BehaviorSubject subject = step.resultSubject;
                if (subject != null) {
                    subject.onNext(step.defaultResult());
                }
                return;
            }
            case 6: {
                ConnectionStateSource source = (ConnectionStateSource) this.target;
                AppLog.logger.log("BF600 certificate update: no reply in time");
                source.publishState(false);
                return;
            }
            case 7: {
                // The PIN sheet, 100 ms after it was requested: its input is flagged for a new
                // entry (toggleTwo, as the wrong-PIN path sets it with the cleared input).
                PairingPresenter presenter = (PairingPresenter) this.target;
                presenter.pinEntry.toggleTwo.set(true);
                return;
            }
            case 8: {
                DashboardFragmentPresenter.showPendingBottomSheet((DashboardFragmentPresenter) this.target);
                return;
            }
            case 10: {
                // The scale user's measurements, 1 s after they were shown as transmitted: the
                // step is done (the connect screen's onDone, as its other finished steps end).
                PairingScaleUserMeasurementFragmentPresenter presenter = (PairingScaleUserMeasurementFragmentPresenter) this.target;
                presenter.onDone();
                return;
            }
            case 11: {
                PairingWifiFragmentPresenter presenter = (PairingWifiFragmentPresenter) this.target;
                if (presenter.isScanEnabled) {
                    presenter.scanWifi(false);
                }
                return;
            }
            case 12: {
                ActivityAddUpdateViewModel viewModel = (ActivityAddUpdateViewModel) this.target;
                String text = viewModel.distanceText.get();
                if (!viewModel.distanceFocused && text != null && text.length() > 0) {
                    viewModel.setDistanceText(text);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("r_2 case " + this.kind + " has no body yet");
        }
    }
}
