/*
 * A single shared zero-argument Kotlin function that does nothing and returns Unit, for places
 * that need a Function0 callback but no action.
 */
package devicesettings.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerNoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ActivityTrackerNoOpAction instance = new ActivityTrackerNoOpAction();

    public ActivityTrackerNoOpAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
