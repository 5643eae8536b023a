/*
 * FloatingActionButtonImpl subclass that works through the platform elevation and translationZ of
 * s. On API 21, i sets both from the enabled, pressed, focused and hovered states. On other
 * versions j installs a StateListAnimator whose entries come from createElevationAnimator. The d
 * and o overrides share one test on the y flag reached through t, on b, and on the size from
 * getSizeDimension.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import shadow.ShadowViewDelegate;

import java.util.ArrayList;

public final class LegacyFabImpl extends FloatingActionButtonImpl {
    public LegacyFabImpl(FloatingActionButton floatingActionButton, ShadowViewDelegate delegate) {
        super(floatingActionButton, delegate);
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final float c() {
        // Reports the elevation currently set on s rather than a stored value.
        return this.s.getElevation();
    }

    /**
     * n, q and g are empty overrides, so calling them here changes nothing.
     */
    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void n() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void q() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void d(Rect rect) {
        // The cast needs t to be a FloatingActionButton.ShadowDelegateImpl; any other type throws
        // ClassCastException.
        if (((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.y) {
            super.d(rect);
        } else {
            boolean z = false;
            if (this.b && this.s.getSizeDimension() < 0) {
                z = true;
            }
            // All four sides get the same value: with size -40 each becomes (0 - -40) / 2 = 20,
            // and when z is false each is 0.
            rect.set(z ? (0 - this.s.getSizeDimension()) / 2 : 0, z ? (0 - this.s.getSizeDimension()) / 2 : 0, z ? (0 - this.s.getSizeDimension()) / 2 : 0, z ? (0 - this.s.getSizeDimension()) / 2 : 0);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void h() {
        r();
        throw null;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void g() {
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final boolean o() {
        // True when the y flag is set, or when b is set and the size is negative; the same test
        // picks the branch in d.
        if (!((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.y) {
            if (!(this.b && this.s.getSizeDimension() < 0)) {
                return false;
            }
        }
        return true;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void i(int[] states) {
        float translationZ;
        // Acts only on API 21; other versions rely on the StateListAnimator that j installs.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.s.isEnabled()) {
                // An enabled view keeps elevation d and picks translationZ by priority: pressed
                // uses f, focused or hovered uses e, otherwise 0.
                this.s.setElevation(this.d);
                if (this.s.isPressed()) {
                    this.s.setTranslationZ(this.f);
                    return;
                } else if (this.s.isFocused() || this.s.isHovered()) {
                    translationZ = this.e;
                } else {
                    this.s.setTranslationZ(0.0f);
                    return;
                }
            } else {
                // A disabled view gets no elevation and no translationZ.
                this.s.setElevation(0.0f);
                translationZ = 0.0f;
            }
            this.s.setTranslationZ(translationZ);
        }
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButtonImpl
    public final void j(float f, float f2, float f3) {
        if (Build.VERSION.SDK_INT == 21) {
            this.s.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // State set y maps to translationZ f3, and z, A and B map to f2, all over elevation f.
            stateListAnimator.addState(FloatingActionButtonImpl.y, createElevationAnimator(f, f3));
            stateListAnimator.addState(FloatingActionButtonImpl.z, createElevationAnimator(f, f2));
            stateListAnimator.addState(FloatingActionButtonImpl.A, createElevationAnimator(f, f2));
            stateListAnimator.addState(FloatingActionButtonImpl.B, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // For state set C the animators run in order: elevation jumps to f, then translationZ
            // settles at 0 over 100 ms.
            arrayList.add(ObjectAnimator.ofFloat(this.s, "elevation", f).setDuration(0L));
            int i = Build.VERSION.SDK_INT;
            // On API 22 to 24 an extra 100 ms step first animates translationZ to its current
            // value, so this sequence lasts 200 ms instead of 100 ms.
            if (i >= 22 && i <= 24) {
                FloatingActionButton floatingActionButton = this.s;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.x);
            stateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);
            stateListAnimator.addState(FloatingActionButtonImpl.D, createElevationAnimator(0.0f, 0.0f));
            this.s.setStateListAnimator(stateListAnimator);
        }
        if (o()) {
            r();
            throw null;
        }
    }

    /**
     * Sets elevation to f at once (duration 0) while translationZ animates to f2 over 100 ms,
     * using interpolator x.
     */
    public final Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.s, "elevation", f).setDuration(0L)).with(ObjectAnimator.ofFloat(this.s, View.TRANSLATION_Z, f2).setDuration(100L));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        return animatorSet;
    }
}
