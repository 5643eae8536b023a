package progress

import transition.TransitionInfo

/** Gives the progress fraction of a transition before it starts and after it has started. */
interface FractionResolver {
    fun fractionBefore(from: TransitionInfo): Float

    fun fractionAfter(from: TransitionInfo): Float
}
