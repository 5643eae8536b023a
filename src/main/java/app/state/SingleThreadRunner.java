/*
 * Runs each block on one dedicated executor thread and blocks the caller until it finishes, so
 * blocks never overlap. The block is wrapped in TaskCallable kind 0, which turns its outcome into
 * Ok or Thrown; Ok yields the value, and Thrown, like any failure of get, is rethrown unchanged on
 * the caller's thread.
 */
package app.state;

import kotlin.NoWhenBranchMatchedException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public final class SingleThreadRunner implements StateRunner {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final <R> R runBlocking(Function0<? extends R> block) {
        try {
            // A call made from inside a block already running on this executor would wait on its
            // own thread and never return.
            Result result = (Result) executor.submit(new TaskCallable(block, 0)).get();
            if (result instanceof Ok) {
                return (R) ((Ok) result).value;
            }
            if (result instanceof Thrown) {
                throw ((Thrown) result).throwable;
            }
            throw new NoWhenBranchMatchedException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
