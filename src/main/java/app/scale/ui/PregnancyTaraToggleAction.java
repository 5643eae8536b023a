package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import core.Unit;
import coroutines.CoroutineScope;
import functions.Function1;
import lambdas.LambdaBase;
import launchers.CoroutineLaunchers;

public final class PregnancyTaraToggleAction extends LambdaBase implements Function1 {

    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel model;

    public PregnancyTaraToggleAction(CoroutineScope scope, ScalePregnancyTaraModeViewModel model) {
        super(1);
        this.scope = scope;
        this.model = model;
    }

    /**
     * Expects a Boolean; null throws on unboxing. The effect is launched without waiting for it to
     * finish.
     */
    @Override
    public final Object invoke(Object o) {
        boolean enabled = (Boolean) o;
        CoroutineLaunchers.launch(scope, null, null, new PregnancyTaraModeEffect(model, enabled, null), 3);
        return Unit.INSTANCE;
    }

}
