package app.data;

import android.net.Uri;

import bp.n_2;

import hq.a0_2;
import hq.k_2;
import hq.o_2;
import hq.x_2;

import io.realm.RealmObjectSchema;

import java.util.Map;

import po.l_2;

import zo.c0_2;

/**
 * Like the other callback classes, mode picks per-method behavior. Methods without a switch act
 * the same in every mode.
 */
public final class ProfileCallbacks implements RealmObjectSchema.Function, jr.d_2, jr.c_2, k_2.b_2, hq.e_2, l_2, n_2.f_2, com.google.android.gms.tasks.OnFailureListener {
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
    public final void a(Object obj, o_2 flags) {
        // Nothing to do once the listeners have been notified.
    }

    @Override
    public final int b(Object obj) {
        String name = ((bp.j_2) obj).a;
        // Returns 1 for names starting "OMX.google" or "c2.android". Returns -1 only for
        // "OMX.MTK.AUDIO.DECODER.RAW" while a0_2.a is below 26. Example: 25 gives -1 and 26 gives
        // 0. Every other name gives 0.
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return (a0_2.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
        }
        return 1;
    }

    @Override
    public final void apply(io.realm.DynamicRealmObject realmObjectSchema) {
        // Mode 0 passes null under "customMacAddress"; every other mode passes 0L under
        // "birthDate".
        switch (this.mode) {
            case 0:
                realmObjectSchema.setString("customMacAddress", null);
                return;
            default:
                realmObjectSchema.setLong("birthDate", 0L);
                return;
        }
    }

    public final po.h_2[] createExtractors() {
        // Mode 7 gets a zo.c_2. Every other mode gets a c0_2 built with 1, x_2(0L) and zo.g_2.
        // Each call builds new instances.
        switch (this.mode) {
            case 7:
                return new po.h_2[]{new zo.c_2()};
            default:
                return new po.h_2[]{new c0_2(1, new x_2(0L), new zo.g_2())};
        }
    }

    @Override
    public final void d(Object obj) {
        // Mode 5 calls a; every other mode calls f. obj must be an oo.h_2.a_2.
        switch (this.mode) {
            case 5:
                ((oo.h_2.a_2) obj).a();
                return;
            default:
                ((oo.h_2.a_2) obj).f();
                return;
        }
    }

    @Override
    public final po.h_2[] e(Uri uri, Map map) {
        switch (this.mode) {
            default:
                return createExtractors();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
    }
}
