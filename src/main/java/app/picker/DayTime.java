/*
 * Immutable time of day held as hour and minute, with the minutes-since-midnight total computed
 * once at construction; equality and hashing use only hour and minute.
 */
package app.picker;

public final class DayTime
{
    public final int hour;
    public final int minute;
    /** Minutes since midnight: hour * 60 + minute, e.g. 8:00 is 480. */
    public final int minutes;
    
    /**
     * No range check is made: DayTime(25, 70) is accepted and gives minutes 1570.
     */
    public DayTime(final int hour, final int minute) {
        this.hour = hour;
        this.minute = minute;
        this.minutes = hour * 60 + minute;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayTime)) {
            return false;
        }
        final DayTime dayTime = (DayTime)o;
        return this.hour == dayTime.hour && this.minute == dayTime.minute;
    }
    
    @Override
    public final int hashCode() {
        // For 8:30 the hash is 8 * 31 + 30 = 278.
        return this.hour * 31 + this.minute;
    }
    
    @Override
    public final String toString() {
        final StringBuilder b = new StringBuilder("DayTime(hour=");
        b.append(this.hour);
        b.append(", minute=");
        b.append(this.minute);
        b.append(')');
        return b.toString();
    }
}
