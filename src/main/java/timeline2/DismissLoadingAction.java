/*
 * A shared zero-argument action that does nothing and returns Unit; TimelineRefreshErrorHandler
 * hands it to a retry prompt as the callback.
 */
package timeline2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLoadingAction extends Lambda implements Function0 {
    public static final DismissLoadingAction INSTANCE = new DismissLoadingAction();

    public DismissLoadingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
