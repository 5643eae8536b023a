/*
 * Pre-draw hook that compares the rotation read from s with the value cached in m and, only when
 * they differ, updates m and calls q.
 */
package app.fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImpl fab;

    public FabRotationListener(FloatingActionButtonImpl fabImpl) {
        this.fab = fabImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        FloatingActionButtonImpl fabImpl = this.fab;
        float rotation = fabImpl.s.getRotation();
        if (fabImpl.m != rotation) {
            fabImpl.m = rotation;
            fabImpl.q();
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
