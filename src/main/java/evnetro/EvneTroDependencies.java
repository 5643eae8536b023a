/*
 * Holds three collaborators, a sync use case, user session logic and weight scale logic, and
 * rejects each one at construction if it is null. The sync use case is stored in the field named
 * syncManager, and the null check reports that field name.
 */
package evnetro;

import app.dashboard.chart.SyncUseCase;
import app.dashboard.chart.UserSessionLogic;
import app.dashboard.chart.WeightScaleLogic;
import kotlin.jvm.internal.Intrinsics;

public final class EvneTroDependencies {

    public final SyncUseCase syncManager;

    public final UserSessionLogic userSessionLogic;

    public final WeightScaleLogic weightScaleLogic;

    public EvneTroDependencies(final SyncUseCase syncUseCase, final UserSessionLogic userSessionLogic, final WeightScaleLogic weightScaleLogic) {
        Intrinsics.checkNotNullParameter(syncUseCase, "syncManager");
        Intrinsics.checkNotNullParameter(userSessionLogic, "userSessionLogic");
        Intrinsics.checkNotNullParameter(weightScaleLogic, "weightScaleLogic");
        this.syncManager = syncUseCase;
        this.userSessionLogic = userSessionLogic;
        this.weightScaleLogic = weightScaleLogic;
    }
}
