package app.data;

import android.net.Uri;

import bp.n_2;

import hq.a0_2;
import hq.k_2;
import hq.o_2;
import hq.x_2;

import java.util.Map;

import po.l_2;

import zo.c0_2;

/**
 * ExoPlayer's branches of the merged callback class ProfileCallbacks (its listener-set event, codec score provider,
 * extractors factory and sample-queue callbacks): a copy of the player library's internals, which the build leaves
 * out (README: library copies). ProfileCallbacks keeps the project's branches.
 */
public final class ProfileCallbacksExoCases implements k_2.b_2, hq.e_2, l_2, n_2.f_2, jr.c_2 {
    public final int mode;

    public ProfileCallbacksExoCases(int mode) {
        this.mode = mode;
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

}
