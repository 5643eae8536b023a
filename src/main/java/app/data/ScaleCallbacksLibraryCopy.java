package app.data;

import android.net.Uri;

import bp.n_2;

import java.util.Collections;
import java.util.Map;

import po.l_2;

import zo.w_2;

/**
 * ExoPlayer's branches of the merged callback class ScaleCallbacks (the ID3 frame predicate, the codec score
 * provider, the extractors factory and its extractor arrays, the DRM event dispatch): a copy of the player
 * library's internals, which the build leaves out (README: library copies). ScaleCallbacks keeps the project's
 * branches.
 */
public final class ScaleCallbacksLibraryCopy implements hq.e_2, l_2, n_2.f_2, hp.g_2.a_2, nx.n_2 {
    public final int mode;

    public ScaleCallbacksLibraryCopy(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean a(int version, int first, int second, int third, int fourth) {
        // Always false, whatever the arguments are.
        return false;
    }

    @Override
    public final int b(Object obj) {
        String name = ((bp.j_2) obj).a;
        // Returns 1 for names starting "OMX.google" and 0 for every other name. The name must be
        // non-null.
        if (name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    public final po.h_2[] createExtractors() {
        // Mode 10 returns an empty array. Modes with no case here get a single w_2, and every call
        // builds new instances.
        switch (this.mode) {
            case 10:
                return new po.h_2[0];
            case 11:
                return new po.h_2[]{new ro.b_2()};
            case 12:
                return new po.h_2[]{new vo.d_2()};
            case 13:
                return new po.h_2[]{new wo.e_2(0, null, null, Collections.emptyList())};
            case 14:
                return new po.h_2[]{new zo.e_2(0)};
            default:
                return new po.h_2[]{new w_2()};
        }
    }

    @Override
    public final po.h_2[] e(Uri uri, Map map) {
        switch (this.mode) {
            default:
                return createExtractors();
        }
    }

    public final void accept(Object obj) {
        switch (this.mode) {
            default:
                ((oo.h_2.a_2) obj).d();
                return;
        }
    }
}
