/*
 * Runs the suspend block in the caller's coroutine and returns its result.
 */
package coroutine.lambdas

suspend fun <T> suspend1Coroutine(block: suspend () -> T): T {
    return block()
}
