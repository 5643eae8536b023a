/*
 * Wraps an activity and reads several attributes from its theme, switching the activity to the
 * theme that one of them references when that attribute resolves.
 */
package app.handlers;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public class ThemeHelper {
    public final Activity activity;

    public ThemeHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    // Resolves the app's theme attributes by their raw resource ids.
    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        theme.resolveAttribute(2130969618, typedValue, true);
        if (theme.resolveAttribute(2130969616, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130969418, typedValue, true);
        applyActivityTheme(theme, typedValue);
    }

    public final void applyActivityTheme(Resources.Theme theme, TypedValue typedValue) {
        // The theme changes only if the attribute resolves to a real resource; resourceId 0 means
        // none, so the current theme stays.
        if (theme.resolveAttribute(2130969316, typedValue, true) && typedValue.resourceId != 0) {
            this.activity.setTheme(typedValue.resourceId);
        }
    }
}
