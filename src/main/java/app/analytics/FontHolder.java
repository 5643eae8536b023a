/*
 * Holds the one bold typeface that FocusableUrlSpan applies to link text.
 */
package app.analytics;

import android.graphics.Typeface;

public final class FontHolder {
    public static final Typeface BOLD_TYPEFACE = Typeface.DEFAULT_BOLD;
}
