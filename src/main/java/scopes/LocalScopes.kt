package scopes

import app.coroutines.childScope
import kotlinx.coroutines.CoroutineScope

/** Scopes for work that must end with the scope it is started from. */
object LocalScopes {
    /** A child scope of [scope]: cancelling [scope] cancels it, a failure in it leaves [scope] running. */
    fun scopeFor(scope: CoroutineScope): CoroutineScope = scope.childScope()
}
