/*
 * Generic interface with one abstract method that takes an Object and returns nothing.
 */
package io.realm;

public interface s_2<T> {
    void a(Object value);
}
