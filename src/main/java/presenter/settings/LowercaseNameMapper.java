/*
 * Shared singleton function that maps a UserProfileDetailData to its first name in lower case, or
 * to null when no first name is set; the profile argument itself must not be null.
 */
package presenter.settings;

import app.profile.model.UserProfileDetailData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LowercaseNameMapper extends Lambda implements Function1 {
    public static final LowercaseNameMapper INSTANCE = new LowercaseNameMapper();

    public LowercaseNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object profile) {
        UserProfileDetailData userProfileDetailData = (UserProfileDetailData) profile;
        Intrinsics.checkNotNullParameter(userProfileDetailData, "it");
        String name = userProfileDetailData.firstName;
        if (name != null) {
            // toLowerCase() uses the default locale, so the same name can map to different text on
            // devices with a Turkish locale, for example.
            return name.toLowerCase();
        }
        return null;
    }
}
