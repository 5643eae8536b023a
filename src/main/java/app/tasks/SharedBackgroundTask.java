package app.tasks;

import app.ralviro.RalviRoPurchasePresenter;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background jobs shared by several presenters, picked by kind. Kind 17: after a daily-content
 * purchase whose reminders did not start, the user's product state is read again (syncProducts),
 * so the purchase shows once the view refreshes.
 */
public final class SharedBackgroundTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final Object target;

    public SharedBackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object doInBackground() {
        switch (kind) {
            case 17: {
                RalviRoPurchasePresenter presenter = (RalviRoPurchasePresenter) target;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.profileLogic.syncProducts();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown background task kind " + kind);
        }
    }
}
