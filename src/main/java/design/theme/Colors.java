package design.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds the theme colors as static constants. Each field is final and assigned once during class
 * initialization, so reading one never builds a new color.
 */
public final class Colors {
    public static final long amber = ColorKt.Color(4286810511L);
    public static final long blue = ColorKt.Color(4281698774L);
    public static final long green = ColorKt.Color(4280537424L);
    public static final long lavender = ColorKt.Color(4289844209L);
    public static final long lightBlue = ColorKt.Color(4281637363L);
    public static final long red = ColorKt.Color(4294180864L);
    public static final long teal = ColorKt.Color(4278719264L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long paleRed = ColorKt.Color(4290033852L);
    public static final long paleGray = ColorKt.Color(3439329279L);
    public static final long deepRed = ColorKt.Color(4280063200L);
    /**
     * offWhite is built from the same argument as white. The two stay equal only while both
     * literals match, and editing one does not change the other.
     */
    public static final long offWhite = ColorKt.Color(4294967295L);
    public static final long brightRed = ColorKt.Color(4294909213L);
    public static final long navy = ColorKt.Color(4286611584L);
    public static final long slate = ColorKt.Color(4289967027L);
    public static final long titleBlue = ColorKt.Color(4280184502L);
    public static final long alertRed = ColorKt.Color(4283059279L);
    public static final long darkGray = ColorKt.Color(4292993505L);
    public static final long microGray = ColorKt.Color(4294309365L);
    /**
     * This is the only field built through colorFromInt, so its argument is an int literal rather
     * than a long one.
     */
    public static final long microWhite = ColorKt.Color(1509949439);

    /*
     * The buttons' colours, by role, from the theme's colours above: the filled button at rest
     * (lightBlue; blue pressed, lavender disabled), the outlined secondary button (white with a
     * lightBlue border and label, lavender pressed, microGray and slate disabled) and its
     * progress indicator.
     */
    /** A card's background on a screen (the device and settings cards): white. */
    public static final long cardBackground = white;

    public static final long buttonIdle = lightBlue;
    public static final long buttonEnabled = white;
    public static final long buttonPressed = lavender;
    public static final long buttonDisabled = microGray;
    public static final long buttonBorder = lightBlue;
    public static final long textEnabled = lightBlue;
    public static final long textLoading = lavender;
    public static final long textDisabled = slate;
    public static final long progressIndicator = lightBlue;
    /* The pager indicator: the shown page's dot, the other pages' dots. */
    public static final long indicatorActive = lightBlue;
    public static final long indicatorInactive = slate;

    /* The text fields' indicator colours: focused (primary), unfocused (outline) and in error. */
    public static final long primary = lightBlue;
    public static final long outline = slate;
    public static final long error = brightRed;

    static {
        // Colors that are built but not kept in a field.
        ColorKt.Color(2703829289L);
        // Static initializers run in source order, so these calls run after every field above is
        // assigned. They run once, on first use of the class.
        ColorKt.Color(4281441790L);
        ColorKt.Color(4278679535L);
        ColorKt.Color(4283058762L);
        ColorKt.Color(4278655795L);
        ColorKt.Color(4279168798L);
        ColorKt.Color(4293895438L);
        ColorKt.Color(4294962720L);
        ColorKt.Color(4293856782L);
        ColorKt.Color(4293190884L);
        ColorKt.Color(4292733166L);
        ColorKt.Color(4293194747L);
        ColorKt.Color(4285183721L);
        ColorKt.Color(4283418609L);
        ColorKt.Color(16777215);
        ColorKt.Color(4281198032L);
        ColorKt.Color(4284795386L);
        ColorKt.Color(4281830874L);
        ColorKt.Color(4294952774L);
        ColorKt.Color(4294935487L);
        ColorKt.Color(4283418609L);
        ColorKt.Color(4294936345L);
        ColorKt.Color(4294198083L);
        ColorKt.Color(4294437437L);
        ColorKt.Color(1292374816);
        ColorKt.Color(4290961659L);
        ColorKt.Color(4293654014L);
        ColorKt.Color(4293651435L);
        ColorKt.Color(4290953922L);
        ColorKt.Color(4294638048L);
        ColorKt.Color(4291089890L);
        ColorKt.Color(4287740375L);
        ColorKt.Color(4284054163L);
        ColorKt.Color(4283205564L);
        ColorKt.Color(4278406533L);
    }
}
