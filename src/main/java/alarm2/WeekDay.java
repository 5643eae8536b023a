/*
 * A fixed Monday-to-Sunday enumeration whose Companion turns an integer index into a day.
 */
package alarm2;

public enum WeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final WeekDay fromIndex(int index) {
            WeekDay weekDay;
            // The index is shifted by one before matching, so 1 gives MONDAY and 6 gives SATURDAY,
            // while 0 and any value outside 1..6 (such as -1 or 7) fall to SUNDAY.
            switch (index + 1) {
                case 2:
                    weekDay = WeekDay.MONDAY;
                    break;
                case 3:
                    weekDay = WeekDay.TUESDAY;
                    break;
                case 4:
                    weekDay = WeekDay.WEDNESDAY;
                    break;
                case 5:
                    weekDay = WeekDay.THURSDAY;
                    break;
                case 6:
                    weekDay = WeekDay.FRIDAY;
                    break;
                case 7:
                    weekDay = WeekDay.SATURDAY;
                    break;
                default:
                    weekDay = WeekDay.SUNDAY;
                    break;
            }
            return weekDay;
        }
    }
}
