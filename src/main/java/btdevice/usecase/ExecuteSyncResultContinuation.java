/*
 * Holds state for a suspended BTDeviceSyncLogic routine: the step label, the last delivered value,
 * and saved Result, logic and DeviceType references. On resume it records the value, sets the top
 * bit of label and re-enters BTDeviceSyncLogic.handleSyncResult with the owner, null for the other
 * two arguments and this object as the continuation.
 */
package btdevice.usecase;

import kotlin.coroutines.Continuation;
import app.device.model.DeviceType;
import app.result2.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.BTDeviceSyncLogic", f = "BTDeviceSyncLogic.kt", l = {457, 467, 471, 481}, m = "executeSyncResult")
public final class ExecuteSyncResultContinuation extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public Result savedSyncData;
    public BTDeviceSyncLogic savedLogic;
    public DeviceType savedDevice;
    public final BTDeviceSyncLogic owner;

    public ExecuteSyncResultContinuation(BTDeviceSyncLogic owner, Continuation<? super ExecuteSyncResultContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        this.label |= Integer.MIN_VALUE;
        return BTDeviceSyncLogic.handleSyncResult(this.owner, null, null, this);
    }
}
