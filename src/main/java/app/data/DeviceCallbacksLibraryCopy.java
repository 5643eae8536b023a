package app.data;

import android.net.Uri;

import java.util.Map;

import po.l_2;

/**
 * ExoPlayer's branches of the merged callback class DeviceCallbacks (the ID3 frame predicate, the extractors
 * factory and its extractor arrays, the DRM event dispatch and an error callback): a copy of the player library's
 * internals, which the build leaves out (README: library copies). DeviceCallbacks keeps the project's branches.
 */
public final class DeviceCallbacksLibraryCopy implements jr.c_2, hq.e_2, l_2, hp.g_2.a_2 {
    public final int mode;

    public DeviceCallbacksLibraryCopy(int mode) {
        this.mode = mode;
    }

    // Accepts the frame ids COMM and MLLT; for major version 2 the fourth id byte is not checked.
    @Override
    public final boolean a(int version, int first, int second, int third, int fourth) {
        return (first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)) || (first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2));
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

    public final void accept(Object obj) {
        switch (this.mode) {
            case 5:
                ((oo.h_2.a_2) obj).b();
                return;
            default:
                ((oo.h_2.a_2) obj).c();
                return;
        }
    }
}
