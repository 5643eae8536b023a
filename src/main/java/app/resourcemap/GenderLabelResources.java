package app.resourcemap;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import settings3.BiologicalSex;
import kotlin.NoWhenBranchMatchedException;

/**
 * Responsible for providing string resources to represent [BiologicalSex] values.
 */
public final class GenderLabelResources {

    /**
     * Returns a string resource ID that represents the given [BiologicalSex] value.
     */
    public static final int getGenderLabelRes(@NotNull BiologicalSex biologicalSex) {
        Intrinsics.checkNotNullParameter(biologicalSex, "<this>");
        // MALE, FEMALE and NEUTRAL are the only handled values. Any other BiologicalSex constant
        // throws NoWhenBranchMatchedException instead of yielding a label.
        switch (biologicalSex) {
            case MALE:
                return R.string.male;
            case FEMALE:
                return R.string.female;
            case NEUTRAL:
                return R.string.neutral;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
