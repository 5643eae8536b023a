/*
 * Contract: run a block and block the caller until it yields its result.
 */
package app.state;

import kotlin.jvm.functions.Function0;

public interface StateRunner {
    <R> R runBlocking(Function0<? extends R> block);
}
