/*
 * One-argument callback holding a ZenviLioViewModel; each invoke ignores the Boolean it receives
 * and reruns that view model's updateSaveEnabled.
 */
package app.medicine.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CabinetItemObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ZenviLioViewModel viewModel;

    public CabinetItemObserver(ZenviLioViewModel zenviLioViewModel) {
        super(1);
        this.viewModel = zenviLioViewModel;
    }

    @Override
    public final Unit invoke(Boolean isSelected) {
        this.viewModel.updateSaveEnabled();
        return Unit.INSTANCE;
    }
}
