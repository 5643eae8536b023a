/*
 * A Function used at three points in the BodyCompositionSync chain, chosen by kind. Kind 0 stores
 * the byte observable in the sync and passes it on. Kind 1 maps an error and rethrows it. Any
 * other kind saves a list through the sync's data mapper and returns that call's result.
 */
package app.elletix;

import app.errors.ConnectionTerminatedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stores the byte stream, maps connection errors, or saves received measurements.
 */
public final class SyncStep implements Function {

    public final int kind;
    public final BodyCompositionSync sync;

    @Override
    public final Object apply(Object it) {
        try {
            switch (kind) {
                case 0: {
                    BodyCompositionSync sync = this.sync;
                    Observable bytesObservable = (Observable) it;
                    sync.bytesObservable = bytesObservable;
                    return bytesObservable;
                }
                case 1: {
                    // This case never returns, so as the onErrorReturn function it only swaps the
                    // error; any error other than a state-19 disconnect is rethrown unchanged.
                    Throwable error = (Throwable) it;
                    // status 19: the remote device terminated the connection
                    throw error instanceof BleDisconnectedException && ((BleDisconnectedException) error).state == 19 ? new ConnectionTerminatedException() : error;
                }
                default: {
                    BodyCompositionSync sync = this.sync;
                    List list = (List) it;
                    return sync.dataMapper.replaceAll(list);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable as it is, without wrapping, so it reaches the chain
            // with its own type.
            throw sneakyThrow(thrown);
        }
    }

    public SyncStep(BodyCompositionSync sync, int kind) {
        this.kind = kind;
        this.sync = sync;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown unchanged. The method never
        // returns normally, which lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
