/*
 * Declares a generic interface with no methods, implemented by Empty.EmptyImpl.
 */
package app.empty;

public interface Marker<R> {
}
