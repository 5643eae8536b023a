/*
 * Maps each Priority level to a color resource ID through one stateless static switch; any level
 * not listed throws NoWhenBranchMatchedException.
 */
package app.resourcemap;

import com.obbetia.healthmanager.R;

import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

public final class LevelColorResources {

    public static final int getLevelColorRes(@NotNull Priority priority) {
        Intrinsics.checkNotNullParameter(priority, "<this>");
        switch (priority) {
            case LOW:
                return R.color.priority_low_color;
            case NORMAL:
                return R.color.priority_normal_color;
            case ABOVE_NORMAL:
                return R.color.priority_above_normal_color;
            case MEDIUM:
                return R.color.priority_medium_color;
            case HIGH:
                return R.color.priority_high_color;
            // DRAMATIC uses the dramatic color key, not a priority_..._color key like the other
            // levels.
            case DRAMATIC:
                return R.color.dramatic;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
