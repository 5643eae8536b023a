package app.state;

import sw.Function0;

/**
 * Implementations run the block and hand its result back to the waiting caller.
 */
public interface StateRunner {
    <R> R runBlocking(Function0<? extends R> block);
}
