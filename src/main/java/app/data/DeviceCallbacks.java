package app.data;

import android.net.Uri;

import io.realm.RealmObjectSchema;

import java.util.Map;

import po.l_2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * One class serves many callback interfaces. mode selects the behavior only in methods that switch
 * on it; the other methods act the same for every instance.
 */
public final class DeviceCallbacks implements RealmObjectSchema.Function, jr.c_2, Consumer, Predicate, hq.e_2, l_2, hp.g_2.a_2 {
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

    // Accepts the frame ids COMM and MLLT; for major version 2 the fourth id byte is not checked.
    @Override
    public final boolean a(int version, int first, int second, int third, int fourth) {
        return (first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)) || (first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2));
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObject) {
        // Same for every mode. WifiWeightMigration passes CERTIFICATE_DEFAULT to n right after it
        // adds "certificateVersion".
        realmObject.setNull("certificateVersion");
    }

    @Override
    public final po.h_2[] e(Uri uri, Map map) {
        // Every mode delegates to createInterceptors; modes with no case there, such as 0 or 10,
        // get a single ap.a_2.
        switch (this.mode) {
            default:
                return createInterceptors();
        }
    }

    @Override
    public final void f(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final boolean test(Object obj) {
        // True only for zero. obj must be a non-null Long; any other type throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        Long value = (Long) obj;
        return value.longValue() == 0;
    }

    /**
     * Builds a new array on every call, so callers never share interceptor instances.
     */
    public final po.h_2[] createInterceptors() {
        switch (this.mode) {
            case 7:
                return new po.h_2[]{new qo.a_2()};
            case 8:
                return new po.h_2[]{new so.b_2()};
            case 9:
                return new po.h_2[]{new uo.d_2(0)};
            case 11:
                return new po.h_2[]{new wo.g_2(0)};
            case 12:
                return new po.h_2[]{new xo.c_2()};
            case 13:
                return new po.h_2[]{new zo.a_2()};
            default:
                return new po.h_2[]{new ap.a_2()};
        }
    }

    @Override
    public final void accept(Object obj) {
        // Only modes 2 and 4 treat obj as a Throwable. Mode 5 calls b; every other mode casts obj
        // to oo.h_2.a_2 and calls c.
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
            case 5:
                ((oo.h_2.a_2) obj).b();
                return;
            default:
                ((oo.h_2.a_2) obj).c();
                return;
        }
    }
}
