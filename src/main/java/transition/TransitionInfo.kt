package transition

/** The state a transition starts from. */
interface TransitionInfo
