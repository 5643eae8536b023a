/*
 * List item for a distance range. It keeps the chosen DistanceFormat, picks a unit-name resource
 * from it, and exposes observable label, value, minimum and maximum strings for binding.
 */
package viewmodel.settings;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

import settings3.DistanceFormat;

import kotlin.NoWhenBranchMatchedException;

public final class DistanceFormatViewModel extends ItemBase {
    public final DistanceFormat distanceFormat;
    public final ObservableString label;
    public final ObservableString maxValue;
    public final ObservableString minValue;
    public final int unitNameRes;
    public final ObservableString valueText;

    public DistanceFormatViewModel(DistanceFormat distanceFormat, String label) {
        super(2131558551, 0, 2, null);
        Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
        this.distanceFormat = distanceFormat;
        // Value, minimum and maximum all start as "-" until they are assigned.
        this.valueText = new ObservableString("-");
        int unitNameRes;
        // Each of METRIC and IMPERIAL has its own resource; only a DistanceFormat constant outside
        // these two would reach the default branch and throw NoWhenBranchMatchedException.
        switch (distanceFormat) {
            case METRIC:
                unitNameRes = 2131822267;
                break;
            case IMPERIAL:
                unitNameRes = 2131822272;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.unitNameRes = unitNameRes;
        this.minValue = new ObservableString("-");
        this.maxValue = new ObservableString("-");
        this.label = new ObservableString(label);
    }
}
