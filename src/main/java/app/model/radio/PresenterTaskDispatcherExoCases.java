package app.model.radio;

import hq.ListenerEvent;
import mo.OutputBuffer;
import oo.ErrorDispatcher;
import up.PooledDecoder;

import java.util.Objects;

/**
 * The media player library's branches of the merged callback class PresenterTaskDispatcher (a
 * decoder's output-buffer release, the error listener event): a copy of that library's internals,
 * which the build leaves out (README: library copies). PresenterTaskDispatcher keeps the project's
 * branches.
 */
public final class PresenterTaskDispatcherExoCases implements ListenerEvent, OutputBuffer.Owner {
    public final Object target;

    public PresenterTaskDispatcherExoCases(Object target) {
        this.target = target;
    }

    @Override
    public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
        PooledDecoder decoder = (PooledDecoder) this.target;
        PooledDecoder.PooledOutputBuffer pooledBuffer = (PooledDecoder.PooledOutputBuffer) outputBuffer;
        Objects.requireNonNull(decoder);
        // Cleared before returning the buffer to the pool, so the next user never sees stale flags
        // or content.
        pooledBuffer.flags = 0;
        pooledBuffer.content = null;
        decoder.availableOutputBuffers.add(pooledBuffer);
    }

    @Override
    public final void invoke(Object listener) {
        // Passes the stored exception to the listener.
        Exception exception = (Exception) this.target;
        ((ErrorDispatcher.Listener) listener).onError(exception);
    }
}
