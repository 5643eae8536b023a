/*
 * Keeps the suspended state for a BTDeviceSyncLogic routine: the step label, the last resume
 * value, and saved logic and DeviceType references. On resume it stores the value, sets the sign
 * bit of label and re-enters BTDeviceSyncLogic.resetSyncState with the owner, a null argument and
 * this object.
 */
package btdevice.usecase;

import kotlin.coroutines.Continuation;
import app.device.model.DeviceType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.BTDeviceSyncLogic", f = "BTDeviceSyncLogic.kt", l = 368, m = "sendConnectionException")
public final class SendConnectionExceptionContinuation extends ContinuationImpl {
    public Object savedValue;
    public BTDeviceSyncLogic savedLogic;
    public DeviceType savedDevice;
    public final BTDeviceSyncLogic owner;
    public int label;

    public SendConnectionExceptionContinuation(BTDeviceSyncLogic owner, Continuation<? super SendConnectionExceptionContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        this.label |= Integer.MIN_VALUE;
        return BTDeviceSyncLogic.resetSyncState(this.owner, null, this);
    }
}
