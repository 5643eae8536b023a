package u

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

/**
 * Scroll modifiers and the values they share.
 */
object y0_2 {
    /** Transform that returns its input unchanged. */
    @JvmField
    val a: x0_2 = object : x0_2 {
        override fun a(value: Float): Float {
            return value
        }
    }

    /** Modifier local that reads false unless a provider sets it. */
    @JvmField
    val b: l1.e_2<Boolean> = l1.e_2 { false }

    /** Waits for pointer events until one of type 6 arrives and returns it. */
    suspend fun a(scope: h1.c_2): h1.k_2 {
        var event = scope.a()
        // Suspends indefinitely; every event whose d is not 6 is read and dropped.
        while (event.d != 6) {
            event = scope.a()
        }
        return event
    }

    /**
     * Makes this modifier scroll [state] in response to drag gestures along [orientation].
     *
     * @param state state that receives the scroll deltas
     * @param orientation orientation of the scrolling
     * @param overscrollEffect effect applied when scrolling past the bounds, if any
     * @param enabled whether scrolling with this modifier is enabled
     * @param reverseDirection reverses the direction of the scroll
     * @param flingBehavior fling logic used after a drag ends; a default one is remembered when null
     * @param interactionSource source that receives the drag interactions
     */
    fun r0.h_2.b(
        state: g1_2,
        orientation: m0_2,
        overscrollEffect: p0_2?,
        enabled: Boolean,
        reverseDirection: Boolean,
        flingBehavior: h0_2?,
        interactionSource: MutableInteractionSource?
    ): r0.h_2 = r0.g_2.a(this, androidx.compose.ui.platform.d1_2.a.q) { _: r0.h_2, composer: g0.g_2, _: Int ->
        composer.e(-759849188)
        val overscrollModifier: r0.h_2 = if (overscrollEffect != null) g0_2(overscrollEffect) else r0.h_2.a_2.p

        // coroutine scope bound to the composition
        composer.e(773894976)
        composer.e(-492369756)
        var scopeHolder = composer.f()
        // The sentinel means nothing is stored in this slot yet, so the scope holder is created
        // once and kept across recompositions.
        if (scopeHolder === g0.g_2.a_2.b) {
            scopeHolder = g0.w_2(dh.h0_2.o(composer))
            composer.E(scopeHolder)
        }
        composer.K()
        val coroutineScope: CoroutineScope = (scopeHolder as g0.w_2).p
        composer.K()

        // When any of these values differs from the previous composition, contentInView is
        // rebuilt.
        val keys = arrayOf<Any?>(coroutineScope, orientation, state, reverseDirection)
        composer.e(-568225417)
        var keysChanged = false
        for (key in keys) {
            // `or` rather than `||` so N is called for every key, even after an earlier key has
            // already reported a change.
            keysChanged = keysChanged or composer.N(key)
        }
        var contentInView = composer.f()
        // Built on first composition or when a key changed; otherwise the stored instance is
        // reused.
        if (keysChanged || contentInView === g0.g_2.a_2.b) {
            contentInView = d_2(coroutineScope, orientation, state, reverseDirection)
            composer.E(contentInView)
        }
        composer.K()
        contentInView as d_2

        r0.h_2.a_2.p.m(t.s0_2.a)
        val focusModifier = u0.u_2.a(t.s0_2.a, t.z_2.q)
        val baseModifier = r0.g_2.a(focusModifier, androidx.compose.ui.platform.d1_2.a.q, u0.o_2.q)
            .m(contentInView.w)
            .m(overscrollModifier)

        // This group stays open until just before the enabled-only modifier is appended. Every e
        // call needs its matching K, in the same order.
        composer.e(-1385895063)
        composer.e(-1730189082)
        var fling = flingBehavior
        // A default fling is built only when the caller passes none. It is rebuilt only when the
        // decay value changes.
        if (fling == null) {
            // default fling behaviour remembered per decay
            composer.e(1107739818)
            val decay = r.l_2.a(composer)
            composer.e(1157296644)
            val decayChanged = composer.N(decay)
            var defaultFling = composer.f()
            if (decayChanged || defaultFling === g0.g_2.a_2.b) {
                defaultFling = g_2(decay)
                composer.E(defaultFling)
            }
            composer.K()
            composer.K()
            fling = defaultFling as g_2
        }
        composer.K()

        composer.e(-492369756)
        var dispatcherHolder = composer.f()
        // The dispatcher is created once and shared by the nested scroll connection and the drag
        // handlers below.
        if (dispatcherHolder === g0.g_2.a_2.b) {
            dispatcherHolder = eu.c_2.o(g1.b_2())
            composer.E(dispatcherHolder)
        }
        composer.K()
        @Suppress("UNCHECKED_CAST")
        val nestedScrollDispatcher = dispatcherHolder as g0.v0_2<g1.b_2>

        val scrollLogic = eu.c_2.q(
            i1_2(orientation, reverseDirection, nestedScrollDispatcher, state, fling, overscrollEffect),
            composer
        )

        composer.e(1157296644)
        val enabledChanged = composer.N(enabled)
        var nestedScrollConnection = composer.f()
        // The connection captures enabled, so it is recreated when enabled changes.
        if (enabledChanged || nestedScrollConnection === g0.g_2.a_2.b) {
            nestedScrollConnection = f1_2(enabled, scrollLogic)
            composer.E(nestedScrollConnection)
        }
        composer.K()

        composer.e(-492369756)
        var draggableState = composer.f()
        // Created once. Later compositions keep the instance that captured the first scrollLogic.
        if (draggableState === g0.g_2.a_2.b) {
            draggableState = v0_2(scrollLogic)
            composer.E(draggableState)
        }
        composer.K()

        composer.e(-1485272842)
        val scrollConfig = fy.i_2.q
        composer.K()

        val scrollableModifier = g1.c_2.a(
            h1.e0_2.a(
                d0_2.c(
                    baseModifier,
                    b1_2(draggableState as v0_2),
                    c1_2.q,
                    orientation,
                    enabled,
                    interactionSource,
                    d1_2(scrollLogic),
                    y_2(null),
                    e1_2(nestedScrollDispatcher, scrollLogic, null),
                    false
                ),
                scrollLogic,
                scrollConfig,
                a1_2(scrollConfig, scrollLogic, null)
            ),
            nestedScrollConnection as g1.a_2,
            nestedScrollDispatcher.value
        )
        composer.K()
        // l0_2.p is added only while enabled; a disabled modifier gets the empty modifier instead.
        val result = scrollableModifier.m(if (enabled) l0_2.p else r0.h_2.a_2.p)
        composer.K()
        result
    }
}
