/*
 * invoke makes a fresh copy through create and runs invokeSuspend, which awaits
 * checkDeviceConnection and then calls initDashboard. label holds the step: it becomes 1 before
 * the check, so a resume skips the check and goes on to initDashboard. If the check fails,
 * throwOnFailure rethrows and initDashboard is never reached.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Retry from the dashboard header (the device card's click): checks the device connection again
 * (reconnecting when it is gone), then shows the connected scale's info sheet (initDashboard).
 */
@DebugMetadata(
    c = "app.scalesettings.ScaleSettingsKt$createDashboardComposable$1$retry$1$1",
    f = "ScaleSettings.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ScaleSettingsRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public int label;

    public ScaleSettingsRetryCoroutine(ScaleDeviceSettingsSharedViewModel $viewModel, Continuation<? super ScaleSettingsRetryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScaleSettingsRetryCoroutine(this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaleSettingsRetryCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 rather than
                // starting a second connection check.
                this.label = 1;
                if (this.$viewModel.checkDeviceConnection(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // result carries the check's outcome on resume; a failure thrown here skips
                // initDashboard.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Labels are only ever 0 or 1 here; any other value ends in this exception.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached on both paths out of the switch, so the info sheet follows the connection check
        // whether or not the check suspended.
        LoadDashboardContinuationKt.initDashboard(this.$viewModel);
        return Unit.INSTANCE;
    }
}
