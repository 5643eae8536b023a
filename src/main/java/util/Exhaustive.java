package util;

/**
 * What a Kotlin {@code when} over a sealed type yields in a branch that does nothing: callers read it only to
 * mark every case as covered.
 */
public final class Exhaustive {
    public static final int VALUE = 0;

    private Exhaustive() {
    }
}
