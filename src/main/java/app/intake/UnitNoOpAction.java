/*
 * Supplies a shared Function0 that does nothing and returns Unit; UnitInputViewModel uses it as
 * the default onSelect.
 */
package app.intake;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final UnitNoOpAction INSTANCE = new UnitNoOpAction();

    public UnitNoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
