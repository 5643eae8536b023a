/*
 * Declares boxed getters for a label, value, count and size.
 */
package io.realm;

public interface RecordValues {
    String getLabel();
    Double getValue();
    Integer getCount();
    Integer getSize();
}
