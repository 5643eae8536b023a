/*
 * Declares a start and end time that are read as nullable Longs and written as plain longs.
 */
package repository;

public interface TimeRange {

    Long getStart();

    void setStart(long startTime);

    Long getEnd();

    void setEnd(long timestampInSeconds);
}
