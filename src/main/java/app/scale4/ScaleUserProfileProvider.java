/*
 * Builds the profile the scale needs from two stores, then logs it and returns it. The profile
 * holds height, age, gender and a fixed activity level. Height and age come from the settings in
 * UserProfileStore, while gender comes first from the cached profile in ProfileSource. Fallbacks
 * ensure that no field is left unset.
 */
package app.scale4;

import logging.Logger;

import settings3.BiologicalSex;

import app.profile.model.Gender;
import app.profile.model.UserProfileDetailData;

import device.model.ScaleUserProfileData;

import app.profile.store.ProfileSource;
import app.profile.store.UserProfileStore;

import usecase.ScaleProfileUseCase;

import app.weight.ActivityLevel;

public final class ScaleUserProfileProvider implements ScaleProfileUseCase {
    public final ProfileSource scaleSource;
    public final UserProfileStore userProfileSource;

    public ScaleUserProfileProvider(UserProfileStore userProfileSource,
                                    ProfileSource scaleUserSource) {
        this.userProfileSource = userProfileSource;
        this.scaleSource = scaleUserSource;
    }

    @Override
    public final Object invoke() {
        int height;
        Gender gender;
        Integer storedHeight = userProfileSource.getSettings().bodyHeight;
        if (storedHeight != null) {
            height = storedHeight.intValue();
        } else {
            // A missing stored height becomes 0 rather than null.
            height = 0;
        }
        int age = userProfileSource.getSettings().getAge();
        UserProfileDetailData cachedProfile = scaleSource.getCachedProfile();
        // Gender falls back to MALE when there is no cached profile, when the profile has no sex,
        // or when the sex is anything other than FEMALE or NEUTRAL.
        if (cachedProfile == null) {
            gender = Gender.MALE;
        } else {
            BiologicalSex sex = cachedProfile.gender;
            if (sex == null) {
                gender = Gender.MALE;
            } else {
                switch (sex) {
                    case FEMALE:
                        gender = Gender.FEMALE;
                        break;
                    case NEUTRAL:
                        // NEUTRAL defers to biologicalSex from the settings and falls back to MALE
                        // when that is null. For example, NEUTRAL with settings FEMALE gives
                        // FEMALE.
                        Gender gender2 = userProfileSource.getSettings().biologicalSex;
                        gender = gender2 == null ? Gender.MALE : gender2;
                        break;
                    default:
                        gender = Gender.MALE;
                        break;
                }
            }
        }

        // The activity level is always MIDDLE, whatever the stores hold.
        ScaleUserProfileData data =
                new ScaleUserProfileData(height, age, gender, ActivityLevel.MIDDLE);
        Logger.INSTANCE.log(String.valueOf(data));
        return data;
    }
}
