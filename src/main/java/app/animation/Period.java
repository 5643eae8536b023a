/*
 * Enumerates the day, week, month and year periods, each holding the string resource id used as
 * its title.
 */
package app.animation;

public enum Period {
    DAY(2131820849),
    WEEK(2131822330),
    MONTH(2131821707),
    YEAR(2131822459);

    private final int titleStringRes;

    Period(int titleStringRes) {
        this.titleStringRes = titleStringRes;
    }

    public final int getTitleStringRes() {
        return this.titleStringRes;
    }
}
