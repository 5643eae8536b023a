/*
 * Keeps the suspended state of BTDeviceInformationValueReadImpl.sync: the step label, the last
 * resume value, and slots for an address, a MAC, a name and four further objects saved across
 * suspension points. Resuming stores the value, sets the top bit of label and calls sync on the
 * owner again, passing null and this object.
 */
package btdevice.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.obbetia.healthmanager.btdeviceimpl.usecase.BTDeviceInformationValueReadImpl", f = "BTDeviceInformationValueReadImpl.kt", l = {33, 39, 47, 49, 50, 51, 52, 53}, m = "sync")
public final class InfoReadSyncContinuation extends ContinuationImpl {
    public String savedAddress;
    public Object savedFirst;
    public String savedMac;
    public String savedName;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object result;
    public int label;
    public final BTDeviceInformationValueReadImpl owner;

    public InfoReadSyncContinuation(BTDeviceInformationValueReadImpl owner, Continuation<? super InfoReadSyncContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
