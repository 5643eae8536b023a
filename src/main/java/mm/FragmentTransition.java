package mm;

/**
 * Animation used when a fragment is shown; mapped to the FragmentTransaction transit values
 * (NONE 0, FADE TRANSIT_FRAGMENT_FADE, OPEN TRANSIT_FRAGMENT_OPEN, CLOSE TRANSIT_FRAGMENT_CLOSE).
 */
public enum FragmentTransition {
    NONE,
    FADE,
    OPEN,
    CLOSE
}
