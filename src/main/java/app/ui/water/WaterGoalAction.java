/*
 * No-argument callback that shows water goal progress for a details presenter. It reads the
 * presenter's last value and acts only if one is present. It then passes the selected day's summed
 * intake, the unit format, the goal and that value to the presenter's actions.
 */
package app.ui.water;

import com.obbetia.healthmanager.presenter.fragment.category.water.WaterDetailsFragmentPresenter;

import app.convert.AppUtils;
import app.water.model.WaterData;
import app.watergoal.WaterGoalData;

import density.ModelMappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaterGoalAction extends Lambda implements Function0 {
    public final WaterDetailsFragmentPresenter presenter;
    public final WaterGoalData waterData;

    public WaterGoalAction(WaterDetailsFragmentPresenter waterDetailsFragmentPresenter, WaterGoalData waterGoalData) {
        super(0);
        this.presenter = waterDetailsFragmentPresenter;
        this.waterData = waterGoalData;
    }

    @Override
    public final Object invoke() {
        Number lastValue = this.presenter.lastValue;
        if (lastValue != null) {
            // intValue drops any fraction, so a Double of 1500.7 becomes 1500.
            int waterAmountDay = lastValue.intValue();
            this.presenter.actions.showGoalProgress(ModelMappers.doubleToFloat(AppUtils.sumValues((WaterData) this.presenter.getSelectedMeasurement())), this.presenter.getUnitFormat(), ModelMappers.doubleToFloat(this.waterData.goal), waterAmountDay);
        }
        return Unit.INSTANCE;
    }
}
