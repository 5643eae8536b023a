/*
 * Declares getters for a labelled record's counts, flags, rank, notes and tag list; boxed types
 * let each value be null.
 */
package io.realm;

public interface TaggedRecordInterface {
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
