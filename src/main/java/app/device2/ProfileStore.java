package app.device2;

import app.glucose2.BloodGlucoseGoal;

import app.repository2.BaseRepository;

/**
 * Repository of blood glucose goals; adds nothing beyond BaseRepository.
 */
public interface ProfileStore extends BaseRepository<BloodGlucoseGoal> {}
