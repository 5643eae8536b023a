/*
 * Click callback for a list item tied to one ECG record: whatever item type it receives, it
 * reports that record's id through the presenter's showError action.
 */
package timeline2;

import app.ecg.EcgRecord;
import app.model.list.ListItemBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickFunction extends Lambda implements Function1 {
    public final TimelineCategoryPresenter presenter;
    public final EcgRecord ecgRecord;

    @Override
    public final Object invoke(Object itemType) {
        // The item type is only checked for null, which throws a NullPointerException; its value
        // plays no part in the call.
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) itemType, "it");
        this.presenter.actions.showError(this.ecgRecord.id);
        return Unit.INSTANCE;
    }

    public ActionClickFunction(TimelineCategoryPresenter timelineCategoryPresenter, EcgRecord ecgRecord) {
        super(1);
        this.presenter = timelineCategoryPresenter;
        this.ecgRecord = ecgRecord;
    }
}
