/*
 * Function reference bound to a WeightUnitPresenter and used as the pound option's callback. It
 * casts its argument to WeightUnit, hands it to changeUnit and returns Unit.
 */
package devicesettings.async;

import app.profile.model2.WeightUnit;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class PoundUnitSelector extends FunctionReference implements Function1 {
    public PoundUnitSelector(Object weightUnitPresenter) {
        super(1, weightUnitPresenter, WeightUnitPresenter.class, "changeUnit", "changeUnit(Lcom/obbetia/healthmanager/logic/models/weight/WeightUnit;)V", 0);
    }

    @Override // sw.Function1
    public final Object invoke(Object unit) {
        ((WeightUnitPresenter) this.receiver).changeUnit((WeightUnit) unit);
        return Unit.INSTANCE;
    }
}
