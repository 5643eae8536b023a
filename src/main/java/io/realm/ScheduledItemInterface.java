/*
 * Declares boxed getters for a titled, timed, scored item; each may return null.
 */
package io.realm;

public interface ScheduledItemInterface {
    String getTitle();

    Long getStartTime();

    Long getEndTime();

    Boolean getHasAlarm();

    Boolean getIsEnabled();

    Double getScore();
}
