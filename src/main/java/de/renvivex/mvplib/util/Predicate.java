package de.renvivex.mvplib.util;

/**
 * Condition on a single list element.
 */
public interface Predicate<T> {
    boolean test(T item);
}
