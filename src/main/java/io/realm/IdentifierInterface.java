/*
 * Declares one getter, returning a String identifier, for implementers to supply.
 */
package io.realm;

public interface IdentifierInterface {
    String getIdentifier();
}
