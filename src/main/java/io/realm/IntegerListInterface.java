/*
 * Declares one getter that returns a RealmList of Integer values.
 */
package io.realm;

public interface IntegerListInterface {

    RealmList<Integer> getIntegerList();
}
