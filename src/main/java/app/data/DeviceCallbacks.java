package app.data;

import io.realm.RealmObjectSchema;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * One class serves many callback interfaces. mode selects the behavior only in methods that switch
 * on it; the other methods act the same for every instance. The player library's branches stand in
 * DeviceCallbacksLibraryCopy (left out).
 */
public final class DeviceCallbacks implements RealmObjectSchema.Function, Consumer, Predicate {
    public final int mode;
    public static final DeviceCallbacks CERTIFICATE_DEFAULT = new DeviceCallbacks(0);
    public static final DeviceCallbacks CERTIFICATE_ALT = new DeviceCallbacks(1);
    public static final DeviceCallbacks ERROR_PRINTER = new DeviceCallbacks(2);
    public static final DeviceCallbacks INSTALL_ERROR_LOGGER = new DeviceCallbacks(3);
    public static final DeviceCallbacks PAIRING_LOGGER = new DeviceCallbacks(4);
    public static final DeviceCallbacks CODEC_CALLBACK = new DeviceCallbacks(5);
    public static final DeviceCallbacks FETCH_CALLBACK = new DeviceCallbacks(6);
    public static final DeviceCallbacks MATCH_CALLBACK_8 = new DeviceCallbacks(8);
    public static final DeviceCallbacks MATCH_CALLBACK_10 = new DeviceCallbacks(10);
    public static final DeviceCallbacks MATCH_CALLBACK_11 = new DeviceCallbacks(11);
    public static final DeviceCallbacks MATCH_CALLBACK_12 = new DeviceCallbacks(12);
    public static final DeviceCallbacks MATCH_CALLBACK_13 = new DeviceCallbacks(13);
    public static final DeviceCallbacks MATCH_CALLBACK_14 = new DeviceCallbacks(14);
    public static final DeviceCallbacks MATCH_CALLBACK_15 = new DeviceCallbacks(15);

    public DeviceCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObject) {
        // Same for every mode. WifiWeightMigration passes CERTIFICATE_DEFAULT to n right after it
        // adds "certificateVersion".
        realmObject.setNull("certificateVersion");
    }

    @Override
    public final boolean test(Object obj) {
        // True only for zero. obj must be a non-null Long; any other type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        Long value = (Long) obj;
        return value.longValue() == 0;
    }

    @Override
    public final void accept(Object obj) {
        // Only modes 2 and 4 treat obj as a Throwable; the player's modes are in
        // DeviceCallbacksLibraryCopy.
        switch (this.mode) {
            case 2:
                ((Throwable) obj).printStackTrace();
                return;
            case 4:
                Throwable th = (Throwable) obj;
                // Mode 4 logs the exception through hy before printing the stack trace.
                timber.log.Timber.Forest.d("tryInstallDevice exception " + th);
                th.printStackTrace();
                return;
        }
    }
}
