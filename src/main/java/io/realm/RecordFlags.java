/*
 * Declares boxed getters for an enabled flag, version and timestamp.
 */
package io.realm;

public interface RecordFlags {
    Boolean getEnabled();
    Integer getVersion();
    Long getTimestamp();
}
