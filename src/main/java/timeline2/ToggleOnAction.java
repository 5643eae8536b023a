/*
 * Click callback that sets a shared ECG measurement status to ready and passes it to
 * handleReportResult, so the report opens through the presenter's actions when reportData is
 * present and a failure is logged otherwise. The status is changed in place and the clicked item
 * type is only null-checked.
 */
package timeline2;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import app.model.list.ListItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleOnAction extends Lambda implements Function1 {
    public final TalvoMexEcgMeasurementStatus status;
    public final TimelineCategoryPresenter presenter;

    @Override
    public final Object invoke(Object itemType) {
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        this.status.ready = true;
        TimelineCategoryPresenter.handleReportResult(this.presenter, this.status);
        return Unit.INSTANCE;
    }

    public ToggleOnAction(TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus, TimelineCategoryPresenter timelineCategoryPresenter) {
        super(1);
        this.status = talvoMexEcgMeasurementStatus;
        this.presenter = timelineCategoryPresenter;
    }
}
