/*
 * Eleven getters and no setters; each returns a reference type: a String, a boxed number or flag,
 * or a RealmList of strings.
 */
package io.realm;

/**
 * Field accessors of an alarm record.
 */
public interface EntityInterfaceA {
    String getLabel();

    Long getCountLong();

    Long getOptionalCountLong();

    Boolean getEnabledFlag();

    Integer getRank();

    String getNote();

    RealmList<String> getTagList();

    String getDescription();

    Integer getPriority();

    Integer getSequence();

    Boolean getActiveFlag();
}
