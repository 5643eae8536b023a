package profile;

import profiledetail.ProfileDetailFragment;

/**
 * Implemented by the generated component; BaseProfileDetailFragment casts generatedComponent() to
 * this type.
 */
public interface ProfileDetailInjector {
    void injectProfileDetailFragment(ProfileDetailFragment fragment);
}
