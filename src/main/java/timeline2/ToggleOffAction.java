/*
 * Click callback that marks a shared ECG measurement status as not ready and hands it to
 * handleReportResult, which then reloads the report under loader id 70006. The status object is
 * changed in place, so anything else holding it also sees ready as false, and its reportData must
 * be non-null or the reload throws.
 */
package timeline2;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.model.list.ListItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleOffAction extends Lambda implements Function1 {
    public final TalvoMexEcgMeasurementStatus status;
    public final TimelineCategoryPresenter presenter;

    @Override
    public final Object invoke(Object itemType) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        this.status.ready = false;
        TimelineCategoryPresenter.handleReportResult(this.presenter, this.status);
        return Unit.INSTANCE;
    }

    public ToggleOffAction(TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus, TimelineCategoryPresenter timelineCategoryPresenter) {
        super(1);
        this.status = talvoMexEcgMeasurementStatus;
        this.presenter = timelineCategoryPresenter;
    }
}
