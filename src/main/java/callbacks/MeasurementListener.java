/*
 * Receives an enabled flag with three blood pressure parameter goals when they change, and a
 * notice on close.
 */
package callbacks;

import bloodpressure.BloodPressureParameterGoal;

public interface MeasurementListener {
    void onGoalsChanged(boolean enabled, BloodPressureParameterGoal firstGoal, BloodPressureParameterGoal secondGoal, BloodPressureParameterGoal thirdGoal);

    void onClosed();
}
