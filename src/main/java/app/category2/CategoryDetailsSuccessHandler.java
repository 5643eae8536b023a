/*
 * Receives the result of a CategoryDetailsBackgroundTask and routes it by the same operationId.
 * For 0 it reports a completed save. For 1 it stores the loaded user settings and format settings
 * on the presenter, rebuilds the items and may show the tutorial. Any other id handles the list
 * left after a deletion. Each branch casts obj to what the matching background branch returns, so
 * a mismatched id pairing would throw ClassCastException.
 */
package app.category2;

import app.settings.DateTimeFormatSettings;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import kotlin.Unit;
import settings3.UserSettingsData;

import java.util.List;

public final class CategoryDetailsSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int operationId;
    public final CategoryDetailsFragmentPresenter presenter;

    @Override
    public final void onSuccess(Object obj) {
        // The flag starts false and is set only in the delete branch.
        boolean empty = false;
        switch (this.operationId) {
            case 0:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter = this.presenter;
                // The Unit value is cast but never used; reaching this branch is the whole signal.
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter, "this$0");
                categoryDetailsFragmentPresenter.onMeasurementSaved();
                return;
            case 1:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter2 = this.presenter;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter2, "this$0");
                UserSettingsData userSettingsData = (UserSettingsData) triple.getFirst();
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) triple.getSecond();
                boolean booleanValue = ((Boolean) triple.getThird()).booleanValue();
                // These checks reject a null settings object before it replaces the presenter's
                // current one.
                Intrinsics.checkNotNullParameter(userSettingsData, "<set-?>");
                categoryDetailsFragmentPresenter2.userSettingsData = userSettingsData;
                Intrinsics.checkNotNullParameter(dateTimeFormatSettings, "<set-?>");
                categoryDetailsFragmentPresenter2.formatSettings = dateTimeFormatSettings;
                // updateItems runs only after both fields are assigned, so it sees the new values.
                categoryDetailsFragmentPresenter2.updateItems();
                // The tutorial opens only when shouldShowTutorial reported true in the background
                // step.
                if (booleanValue) {
                    categoryDetailsFragmentPresenter2.actions.showTutorial();
                    return;
                }
                return;
            default:
                CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter3 = this.presenter;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(categoryDetailsFragmentPresenter3, "this$0");
                // A null list counts as empty; for example, deleting the last measurement yields
                // an empty list and leads to onAllMeasurementsDeleted.
                if (list == null || list.isEmpty()) {
                    empty = true;
                }
                if (empty) {
                    categoryDetailsFragmentPresenter3.actions.onAllMeasurementsDeleted();
                    return;
                } else {
                    // When measurements remain, the items are rebuilt before the listener hears of
                    // the deletion.
                    categoryDetailsFragmentPresenter3.updateItems();
                    categoryDetailsFragmentPresenter3.actions.onMeasurementDeleted();
                    return;
                }
        }
    }

    public CategoryDetailsSuccessHandler(CategoryDetailsFragmentPresenter categoryDetailsFragmentPresenter, int operationId) {
        this.operationId = operationId;
        this.presenter = categoryDetailsFragmentPresenter;
    }
}
