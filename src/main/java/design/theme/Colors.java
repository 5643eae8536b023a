package design.theme;

import graphics.RealmCloser;

/**
 * Holds the theme colors as static constants. Each field is final and assigned once during class
 * initialization, so reading one never builds a new color.
 */
public final class Colors {
    public static final long amber = RealmCloser.colorFromLong(4286810511L);
    public static final long blue = RealmCloser.colorFromLong(4281698774L);
    public static final long green = RealmCloser.colorFromLong(4280537424L);
    public static final long lavender = RealmCloser.colorFromLong(4289844209L);
    public static final long lightBlue = RealmCloser.colorFromLong(4281637363L);
    public static final long red = RealmCloser.colorFromLong(4294180864L);
    public static final long teal = RealmCloser.colorFromLong(4278719264L);
    public static final long white = RealmCloser.colorFromLong(4294967295L);
    public static final long paleRed = RealmCloser.colorFromLong(4290033852L);
    public static final long paleGray = RealmCloser.colorFromLong(3439329279L);
    public static final long deepRed = RealmCloser.colorFromLong(4280063200L);
    /**
     * offWhite is built from the same argument as white. The two stay equal only while both
     * literals match, and editing one does not change the other.
     */
    public static final long offWhite = RealmCloser.colorFromLong(4294967295L);
    public static final long brightRed = RealmCloser.colorFromLong(4294909213L);
    public static final long navy = RealmCloser.colorFromLong(4286611584L);
    public static final long slate = RealmCloser.colorFromLong(4289967027L);
    public static final long titleBlue = RealmCloser.colorFromLong(4280184502L);
    public static final long alertRed = RealmCloser.colorFromLong(4283059279L);
    public static final long darkGray = RealmCloser.colorFromLong(4292993505L);
    public static final long microGray = RealmCloser.colorFromLong(4294309365L);
    /**
     * This is the only field built through colorFromInt, so its argument is an int literal rather
     * than a long one.
     */
    public static final long microWhite = RealmCloser.colorFromInt(1509949439);

    static {
        // Colors that are built but not kept in a field.
        RealmCloser.colorFromLong(2703829289L);
        // Static initializers run in source order, so these calls run after every field above is
        // assigned. They run once, on first use of the class.
        RealmCloser.colorFromLong(4281441790L);
        RealmCloser.colorFromLong(4278679535L);
        RealmCloser.colorFromLong(4283058762L);
        RealmCloser.colorFromLong(4278655795L);
        RealmCloser.colorFromLong(4279168798L);
        RealmCloser.colorFromLong(4293895438L);
        RealmCloser.colorFromLong(4294962720L);
        RealmCloser.colorFromLong(4293856782L);
        RealmCloser.colorFromLong(4293190884L);
        RealmCloser.colorFromLong(4292733166L);
        RealmCloser.colorFromLong(4293194747L);
        RealmCloser.colorFromLong(4285183721L);
        RealmCloser.colorFromLong(4283418609L);
        RealmCloser.colorFromInt(16777215);
        RealmCloser.colorFromLong(4281198032L);
        RealmCloser.colorFromLong(4284795386L);
        RealmCloser.colorFromLong(4281830874L);
        RealmCloser.colorFromLong(4294952774L);
        RealmCloser.colorFromLong(4294935487L);
        RealmCloser.colorFromLong(4283418609L);
        RealmCloser.colorFromLong(4294936345L);
        RealmCloser.colorFromLong(4294198083L);
        RealmCloser.colorFromLong(4294437437L);
        RealmCloser.colorFromInt(1292374816);
        RealmCloser.colorFromLong(4290961659L);
        RealmCloser.colorFromLong(4293654014L);
        RealmCloser.colorFromLong(4293651435L);
        RealmCloser.colorFromLong(4290953922L);
        RealmCloser.colorFromLong(4294638048L);
        RealmCloser.colorFromLong(4291089890L);
        RealmCloser.colorFromLong(4287740375L);
        RealmCloser.colorFromLong(4284054163L);
        RealmCloser.colorFromLong(4283205564L);
        RealmCloser.colorFromLong(4278406533L);
    }
}
