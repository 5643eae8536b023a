package usecase;

/**
 * Gives the profile data (height, age, gender, activity level) that the scale's body composition
 * values are computed with; the result is a device.model.ScaleUserProfileData.
 */
public interface ScaleProfileUseCase {
    Object invoke();
}
