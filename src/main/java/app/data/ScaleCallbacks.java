/*
 * Callbacks used as Realm row transforms, RxJava consumers and Play Services task listeners, all
 * in one class whose mode field chooses what apply, accept and onFailure do. apply writes a
 * default into a scale user row, accept prints a Throwable for some modes, and onFailure prints
 * the exception and, in most modes, logs a sleep session insert failure. onSuccess ignores its
 * result in every mode.
 */
package app.data;

import android.util.Log;

import io.realm.RealmObjectSchema;

import io.reactivex.functions.Consumer;

/**
 * Like the other callback classes, mode picks per-method behavior. Methods without a switch act
 * the same in every mode. The player library's branches stand in ScaleCallbacksLibraryCopy (left
 * out).
 */
public final class ScaleCallbacks implements RealmObjectSchema.Function, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener, Consumer {
    /**
     * Set once in the constructor; apply, accept and onFailure each read it differently.
     */
    public final int mode;
    public static final ScaleCallbacks CONSENT_CALLBACK = new ScaleCallbacks(0);
    public static final ScaleCallbacks HEIGHT_CALLBACK = new ScaleCallbacks(1);
    public static final ScaleCallbacks ERROR_PRINTER_2 = new ScaleCallbacks(2);
    public static final ScaleCallbacks ERROR_PRINTER_3 = new ScaleCallbacks(3);
    public static final ScaleCallbacks ERROR_PRINTER_4 = new ScaleCallbacks(4);
    public static final ScaleCallbacks ERROR_PRINTER_5 = new ScaleCallbacks(5);
    public static final ScaleCallbacks ERROR_PRINTER_6 = new ScaleCallbacks(6);
    public static final ScaleCallbacks ERROR_PRINTER_7 = new ScaleCallbacks(7);
    public static final ScaleCallbacks SERVICE_ERROR_LOGGER = new ScaleCallbacks(8);
    public static final ScaleCallbacks SESSION_CALLBACK_9 = new ScaleCallbacks(9);
    public static final ScaleCallbacks EMPTY_EXTRACTOR_10 = new ScaleCallbacks(10);
    public static final ScaleCallbacks SLEEP_CALLBACK_11 = new ScaleCallbacks(11);
    public static final ScaleCallbacks SLEEP_CALLBACK_12 = new ScaleCallbacks(12);
    public static final ScaleCallbacks SLEEP_CALLBACK_14 = new ScaleCallbacks(14);
    public static final ScaleCallbacks SLEEP_CALLBACK_15 = new ScaleCallbacks(15);
    public static final ScaleCallbacks SLEEP_CALLBACK_16 = new ScaleCallbacks(16);
    public static final ScaleCallbacks SLEEP_CALLBACK_17 = new ScaleCallbacks(17);
    public static final ScaleCallbacks SLEEP_CALLBACK_18 = new ScaleCallbacks(18);

    public ScaleCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Nothing to do on success.
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObjectSchema) {
        // Mode 0 (CONSENT_CALLBACK) clears the consent error flag; every other mode,
        // HEIGHT_CALLBACK among them, sets height to 0.
        switch (this.mode) {
            case 0:
                realmObjectSchema.setBoolean("consentCodeError", false);
                return;
            default:
                realmObjectSchema.setInt("height", 0);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Only modes 5 to 8 treat obj as a Throwable; the player's modes are in
        // ScaleCallbacksLibraryCopy.
        switch (this.mode) {
            // Modes 5, 6 and 7 have identical branches; a value that is not a Throwable makes the
            // cast fail with ClassCastException.
            case 5:
                ((Throwable) obj).printStackTrace();
                return;
            case 6:
                ((Throwable) obj).printStackTrace();
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                // Mode 8 (SERVICE_ERROR_LOGGER) does the same as modes 5 to 7, only through a
                // local variable.
                Throwable th = (Throwable) obj;
                th.printStackTrace();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only mode 2 skips the Android log entry; every other mode, the SLEEP_CALLBACK_ instances
        // included, logs under the "HealthManager/FIT" tag.
        switch (this.mode) {
            case 2:
                exc.printStackTrace();
                return;
            default:
                // Log.e with a throwable writes the stack trace to the Android log as well, before
                // printStackTrace prints it to standard error.
                Log.e("HealthManager/FIT", "SLEEP Failed to insert session for ", exc);
                exc.printStackTrace();
                return;
        }
    }
}
