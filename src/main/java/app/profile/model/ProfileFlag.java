/*
 * Named profile flags, each carrying a string key equal to its own constant name. The flags serve
 * as the key type of UserProfileKeyValueData and as the argument type of UserProfileEventStore.
 */
package app.profile.model;

public enum ProfileFlag {
    EMPTY("EMPTY"),
    MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD("MY_CARDIO_IS_CLOSE_CLICKED_FROM_DASHBOARD"),
    MY_CARDIO_IS_CLOSE_CLICKED_FROM_DETAIL("MY_CARDIO_IS_CLOSE_CLICKED_FROM_DETAIL"),
    USER_JUST_LOGGED_IN("USER_JUST_LOGGED_IN");
    
    public static final Companion Companion = new Companion();
    private final String key;

    public static final class Companion {
    }

    private ProfileFlag(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
