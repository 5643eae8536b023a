package marker;

/**
 * The constant that compiled when-branches without an action read (the value the else branch of
 * an exhaustive when evaluates to). Reading it has no effect.
 */
public final class ClassInitMarker {
    public static final int VALUE = 0;

    private ClassInitMarker() {
    }
}
