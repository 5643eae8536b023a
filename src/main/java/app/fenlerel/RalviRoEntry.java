/*
 * Groups a name with a TimeSlot, holding an hour and start millis, and an ExpiryWindow, holding
 * days and duration millis. All fields are final.
 */
package app.fenlerel;

public final class RalviRoEntry {
    public RalviRoEntry(String name, TimeSlot reminders, ExpiryWindow publishedInterval) {
        super();
        this.name = name;
        // The reminders argument is stored as category and publishedInterval as article, so
        // callers must pass them in that order. Only the name field takes its parameter's name.
        this.category = reminders;
        this.article = publishedInterval;
    }

    public static final class TimeSlot {
        public final int hour;
        public final long startMillis;

        public TimeSlot(int hour, long startMillis) {
            this.hour = hour;
            this.startMillis = startMillis;
        }
    }

    public static final class ExpiryWindow {
        public final int days;
        public final long durationMillis;

        public ExpiryWindow(int days, long durationMillis) {
            this.days = days;
            this.durationMillis = durationMillis;
        }
    }

    public final String name;
    public final TimeSlot category;
    public final ExpiryWindow article;
}
