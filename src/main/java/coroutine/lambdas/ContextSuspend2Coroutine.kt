/*
 * Calls the suspend function on the given receiver and returns its result.
 */
package coroutine.lambdas

suspend fun <R, T> contextSuspend2Coroutine(function: suspend R.() -> T, receiver: R): T {
    return function(receiver)
}
