/*
 * Zero-argument callback that passes the currently selected temperature measurement to the
 * presenter's action listener. It also passes the presenter's temperature format and an optional
 * min-max pair taken from the goal data. If the presenter's format has not been set yet, it throws
 * an uninitialized-property exception and the listener is not called.
 */
package temperature3;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;

import kotlin.Pair;
import kotlin.Unit;

import settings3.TemperatureFormat;

import kotlin.jvm.functions.Function0;

import temperature2.TemperatureGoalData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import density.ModelMappers;

import app.temperature.TemperatureData;

public final class TemperatureSaveTask extends Lambda implements Function0 {
   public final TemperatureDetailsFragmentPresenter presenter;
   public final TemperatureGoalData goalRange;

   @Override
   public final Object invoke() {
      CategoryDetailsFragmentPresenter categoryPresenter = this.presenter;
      CategoryDetailsFragmentPresenter.ActionListener actions = categoryPresenter.actions;
      // The selected measurement must be TemperatureData, and its double temperature is narrowed
      // to float through ModelMappers.
      float temperature = ModelMappers.doubleToFloat(((TemperatureData)categoryPresenter.getSelectedMeasurement()).temperature);
      TemperatureFormat format = this.presenter.temperatureFormat;
      if(format != null) {
         TemperatureGoalData goal = this.goalRange;
         Pair range;
         // A null goal passes null rather than a pair of nulls, while a goal with a missing bound
         // passes a pair whose min or max is null.
         if(goal != null) {
            Float min = goal.min;
            Float max = goal.max;
            range = new Pair<>(min, max);
         } else {
            range = null;
         }

         actions.onValueChanged(temperature, format, range);
         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("temperatureFormat");
         // Never reached, because throwUninitializedPropertyAccessException always throws; this
         // line only ends the branch for the compiler.
         throw null;
      }
   }

   public TemperatureSaveTask(TemperatureDetailsFragmentPresenter presenter, TemperatureGoalData goalRange) {
      super(0);
      this.presenter = presenter;
      this.goalRange = goalRange;
   }
}
