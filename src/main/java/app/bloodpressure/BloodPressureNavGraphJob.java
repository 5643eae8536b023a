/*
 * Runs the suspend call initNavGraph with the held view model and nav controller as a coroutine
 * state machine. invoke builds a fresh instance through create and starts it, and invokeSuspend
 * dispatches on label: label 0 makes the call, and label 1 only checks the result it was resumed
 * with.
 */
package app.bloodpressure;

import androidx.navigation.NavHostController;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressureDeviceIntegrationSharedViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The effect that BloodPressurePairingRoute launches: runs initNavGraph (BloodPressureNavGraphJob.kt)
 * on the route's nav controller, so each cancel event of the shared view model navigates back.
 */
public final class BloodPressureNavGraphJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodPressureDeviceIntegrationSharedViewModel model;
    public final NavHostController navController;
    /**
     * Resume point: 0 before the call, 1 once initNavGraph has been started; any other value
     * throws.
     */
    public int label;

    public BloodPressureNavGraphJob(BloodPressureDeviceIntegrationSharedViewModel model, NavHostController navController, Continuation<? super BloodPressureNavGraphJob> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.navController = navController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance, so label begins at 0 and no state of this object is
        // reused.
        return (Continuation<Unit>) (Continuation) new BloodPressureNavGraphJob(this.model, this.navController, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BloodPressureNavGraphJob) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // calling initNavGraph again.
                this.label = 1;
                if (BloodPressureNavGraphJobKt.initNavGraph(this.navController, this.model, this) == suspended) {
                    // The marker tells the caller to suspend too; completion later arrives through
                    // case 1.
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the suspended call resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
