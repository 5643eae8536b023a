package app.handlers;

import android.app.Activity;
import android.util.TypedValue;

/**
 * From API 31 the system draws the splash screen itself, so only the theme that follows the
 * splash screen is applied to the activity.
 */
public final class SplashScreenApi31 extends ThemeHelper {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }

    @Override
    public final void applyTheme() {
        applyActivityTheme(this.activity.getTheme(), new TypedValue());
    }
}
