/*
 * Holds two shared singletons: one Empty and one EmptyImpl, the empty Marker implementation.
 */
package app.empty;

public final class Empty<R> {
    public static final Empty<?> EMPTY = new Empty<>();
    public static final EmptyImpl EMPTY_CONTINUATION = new EmptyImpl<>();

    public static final class EmptyImpl<R> implements Marker<R> {
    }
}
