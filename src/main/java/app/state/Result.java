package app.state;

/**
 * Outcome of a block run by {@link TaskCallable}: either {@link Ok} with the block's value or
 * {@link Thrown} with what it threw.
 */
public abstract class Result {
}
