package app.device2;

import app.glucose2.BloodGlucoseGoal;

import app.repository2.BaseRepository;

/**
 * Repository of blood glucose goals; adds only saveGlucoseGoal, the callers' name for remove.
 */
public interface ProfileStore extends BaseRepository<BloodGlucoseGoal> {
    default boolean saveGlucoseGoal(BloodGlucoseGoal goal) {
        return remove(goal);
    }
}
