/*
 * Restores navigation controller state from a saved Bundle into the object returned by
 * e_2.i(context), reading values under fixed "android-support-nav:controller" keys. It sets the
 * bundle's class loader first and copies the navigator state, back stack array and deep-link flag.
 * It then rebuilds the pairs of destination ids and back-stack ids, plus one deque of saved
 * entries for each listed back-stack state id.
 */
package ui.nav.state

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import aq.e_2

internal class BackStackStateRestorer(private val context: Context) :
    Function1<Bundle, Any> {
    override operator fun invoke(state: Bundle) =
        e_2.i(context).apply {
            // Set before any getParcelableArray call, so stored parcelables unmarshal with this
            // class loader.
            state.classLoader = a.classLoader
            d = state.getBundle("android-support-nav:controller:navigatorState")
            e =
                state.getParcelableArray("android-support-nav:controller:backStack")
            // Emptied before refilling, so only states from this bundle remain.
            m.clear()
            val backStackDestIds =
                state.getIntArray("android-support-nav:controller:backStackDestIds")
            val backStackIds =
                state.getStringArrayList("android-support-nav:controller:backStackIds")
            // The two lists pair up by position and are walked over the destination-id count, so
            // backStackIds needs at least that many entries.
            if (backStackDestIds != null && backStackIds != null) {
                var index = 0
                val size =
                    backStackDestIds.size
                while (index < size) {
                    l.put(
                        backStackDestIds[index],
                        backStackIds[index]
                    )
                    ++index
                }
            }

            val backStackStates =
                state.getStringArrayList("android-support-nav:controller:backStackStates")
            // A listed id with no stored array is skipped; each array found becomes a deque with
            // its entries in saved order, each cast to NavBackStackEntryState.
            backStackStates
                ?.forEach { id ->
                    state.getParcelableArray(
                        "android-support-nav:controller:backStackStates:" + id
                    )?.let { entries ->
                        m.put(
                            id,
                            ArrayDeque<NavBackStackEntryState>(entries.size).apply {
                                entries.forEach { entry ->
                                    add(entry as NavBackStackEntryState)
                                }
                            }
                        )
                    }
                }
            // A missing key reads as false.
            f = state.getBoolean(
                "android-support-nav:controller:deepLinkHandled"
            )
        }
}
