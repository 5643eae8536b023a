/*
 * Predicate that returns true for a DeleteModelData whose id equals the name given at
 * construction.
 */
package app.dashboard.chart;

import app.sync.DeleteModelData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TargetNameFilter extends Lambda implements Function1 {
    public final String targetName_;

    public TargetNameFilter(String targetName) {
        super(1);
        this.targetName_ = targetName;
    }

    @Override
    public final Object invoke(Object obj) {
        DeleteModelData deleteModelData = (DeleteModelData) obj;
        Intrinsics.checkNotNullParameter(deleteModelData, "it");
        // areEqual is null-safe, so a null id matches only a null target name.
        return Boolean.valueOf(Intrinsics.areEqual(deleteModelData.id, this.targetName_));
    }
}
