/*
 * Saves the suspended state of Peripheral.discoverServices so the call can resume where it
 * stopped; the saved fields hold its locals, and label records the resume point.
 */
package app.ble;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.juul.kable.AndroidPeripheral", f = "Peripheral.kt", l = {529, 532, 537, 266}, m = "discoverServices")
public final class DiscoverServicesContinuation extends ContinuationImpl {
    public Peripheral savedPeripheral;
    public Object savedValue;
    public Mutex savedLock;
    public int savedI;
    public int savedJ;
    public int savedK;
    public int label;
    public final Peripheral owner;
    public Object result;

    public DiscoverServicesContinuation(Peripheral peripheral, Continuation<? super DiscoverServicesContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = peripheral;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed result and sets the sign bit of label, then re-enters discoverServices
        // with this same object so the suspended call continues from it.
        this.label |= Integer.MIN_VALUE;
        return Peripheral.discoverServices(this.owner, this);
    }
}
