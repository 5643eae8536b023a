/*
 * Callbacks for Realm row transforms and for Play Services task results, with one shared class
 * whose mode field chooses the behavior of apply. onSuccess does nothing and onFailure prints the
 * stack trace in every mode.
 */
package app.data;

import io.realm.RealmObjectSchema;

public final class ProfileCallbacks implements RealmObjectSchema.Function, com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnFailureListener {
    /**
     * Set once in the constructor; only apply switches on it.
     */
    public final int mode;
    public static final ProfileCallbacks MAC_CALLBACK = new ProfileCallbacks(0);
    public static final ProfileCallbacks BIRTHDATE_CALLBACK = new ProfileCallbacks(1);
    public static final ProfileCallbacks PROFILE_CALLBACK_2 = new ProfileCallbacks(2);
    public static final ProfileCallbacks PROFILE_CALLBACK_3 = new ProfileCallbacks(3);
    public static final ProfileCallbacks PROFILE_CALLBACK_4 = new ProfileCallbacks(4);
    public static final ProfileCallbacks PROFILE_CALLBACK_7 = new ProfileCallbacks(7);
    public static final ProfileCallbacks PROFILE_CALLBACK_8 = new ProfileCallbacks(8);
    public static final ProfileCallbacks PROFILE_CALLBACK_9 = new ProfileCallbacks(9);
    public static final ProfileCallbacks PROFILE_CALLBACK_10 = new ProfileCallbacks(10);

    public ProfileCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Nothing to do on success.
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObjectSchema) {
        // As a transform function it writes one default value into each row it is given.
        switch (this.mode) {
            case 0:
                realmObjectSchema.setString("customMacAddress", null);
                return;
            // Every mode except 0 lands here, so BIRTHDATE_CALLBACK and all PROFILE_CALLBACK_
            // instances set birthDate to 0.
            default:
                realmObjectSchema.setLong("birthDate", 0L);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Same action for every mode; the exception is not passed on.
        exc.printStackTrace();
    }
}
