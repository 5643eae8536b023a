/*
 * Shows progress through a sequence of steps: the current step text, an optional next-step text
 * and an animation played up to a fraction of its frames. The presenter set under variable id 43
 * is kept in the base field mDirtyFlags and observed as local field 0; its stepState observable is
 * local field 1. Changes to them raise bits 1 and 2, and invalidateAll sets bit 4. executeBindings
 * computes progress as the state's index in getStepStates over the last index, then turns it into
 * a target frame of progressMax.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.animation.TextViewKt;
import app.animation.ViewExtensionsKt;
import app.model.radio.MeasurementState;
import de.renvivex.mvplib.R;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHelper;

public final class LayoutPairingConnectStateBindingImpl extends DropdownBinding5 {
    public long mDirtyFlags2 = -1;
    /**
     * Maps one view id to slot 4, so the animation view the base receives in second place is found
     * by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362557, 4);
    }

    public LayoutPairingConnectStateBindingImpl(DataBindingComponent component, View view) {
        // Five slots: the root, an animation view, two text views and the id-mapped view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private LayoutPairingConnectStateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Two observed local fields: the presenter at 0 and its stepState field at 1.
        super(component, view, 2, (TextView) bindings[2], (LottieAnimationView) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[1]);
        ((TextView) this.firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.thirdView).setTag(null);
        ((LottieAnimationView) this.fourthView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int frameCount;
        boolean hasNextState;
        String currentStateText;
        int visibility;
        String nextStateText;
        Integer nextStateTextResId;
        ObservableField<MeasurementState> stateField;
        MeasurementState measurementState;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }
        // The base field mDirtyFlags holds the presenter object stored by setVariable; this class
        // keeps its own flags in mDirtyFlags2.
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter) this.mDirtyFlags;
        // 7 covers the presenter bit 1, the state-field bit 2 and the full-invalidation bit 4.
        long changedFlags = 7 & dirtyFlags;
        float progress = 0.0f;
        if (changedFlags != 0) {
            if (aBasePairingConnectFragmentPresenter != null) {
                frameCount = aBasePairingConnectFragmentPresenter.progressMax;
                stateField = aBasePairingConnectFragmentPresenter.stepState;
            } else {
                stateField = null;
                frameCount = 0;
            }
            // Registering on each relevant pass follows the presenter's current stepState field; a
            // null field drops the registration for local field 1.
            updateRegistration(1, stateField);
            if (stateField != null) {
                measurementState = stateField.get();
            } else {
                measurementState = null;
            }
            int currentStateTextResId;
            if (measurementState != null) {
                nextStateTextResId = measurementState.getNextStateTextResId();
                currentStateTextResId = measurementState.getCurrentStateTextResId();
            } else {
                currentStateTextResId = 0;
                nextStateTextResId = null;
            }
            if (aBasePairingConnectFragmentPresenter != null) {
                Intrinsics.checkNotNullParameter(measurementState, "currentState");
                // The int index is cast to float first, so this is a float division. With 5 states
                // and the current one at index 2, progress is 2 / 4 = 0.5. A state not in the list
                // gives index -1, so progress is -0.25.
                progress = (float) aBasePairingConnectFragmentPresenter.getStepStates().indexOf(measurementState) / (aBasePairingConnectFragmentPresenter.getStepStates().size() - 1);
            } else {
                progress = 0.0f;
            }
            hasNextState = nextStateTextResId != null;
            currentStateText = this.mRoot.getContext().getString(currentStateTextResId);
            boolean started;
            if (progress > 0.0f) {
                started = true;
            } else {
                started = false;
            }
            // Bit 16 means the next-step text is built below; bit 8 records that there is none.
            if (changedFlags != 0) {
                if (hasNextState) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Bits 64 and 32 record whether the step is past the first one.
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= started ? 64L : 32L;
            }
            if (started) {
                // VISIBLE (0) once progress is above zero, INVISIBLE (4) otherwise, so the
                // animation keeps its space at the first step.
                visibility = 0;
            } else {
                visibility = 4;
            }
        } else {
            hasNextState = false;
            frameCount = 0;
            visibility = 0;
            currentStateText = null;
            nextStateTextResId = null;
        }
        // Runs only when hasNextState set bit 16, and prefixes the resolved string with "» ".
        if ((dirtyFlags & 16) != 0) {
            int resId = ViewDataBinding.safeUnbox(nextStateTextResId);
            nextStateText = StringHelper.concat("» ", this.mRoot.getContext().getString(resId));
        } else {
            nextStateText = null;
        }
        long bindFlags = dirtyFlags & 7;
        // Nothing is bound, or there is no next state, so null is passed to the third view.
        if (bindFlags == 0 || !hasNextState) {
            nextStateText = null;
        }
        if (bindFlags != 0) {
            TextViewKt.setTextWithFade((TextView) this.firstView, currentStateText, 100L);
            TextViewKt.setTextWithFade((TextView) this.thirdView, nextStateText, 100L);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fourthView;
            Intrinsics.checkNotNullParameter(lottieAnimationView, "<this>");
            // Example: progressMax 120 and progress 0.5 give target frame 60. If the view already
            // sits at frame 80, nothing is played. A negative progress gives a negative target,
            // which is likewise skipped.
            int targetFrame = (int) (frameCount * progress);
            int frame = lottieAnimationView.getFrame();
            // only animate forward from the current frame
            if (targetFrame >= frame) {
                lottieAnimationView.setMinAndMaxFrame(frame, targetFrame);
                lottieAnimationView.playAnimation();
            }
            ViewExtensionsKt.setVisibilityAnimated((LottieAnimationView) this.fourthView, visibility, 0, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags2 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags2 = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field 1 is the stepState observable: a change with field id 0 sets bit 2. Local
        // field 0 falls through to the presenter handling below.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags2 |= 2;
            }
            return true;
        }
        // The presenter's change only counts when it reports field id 0, which sets bit 1.
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags2 |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (43 != i) {
            return false;
        }
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter) obj;
        // Registering the presenter as local field 0 sends its change notifications to
        // onFieldChange.
        updateRegistration(0, aBasePairingConnectFragmentPresenter);
        this.mDirtyFlags = aBasePairingConnectFragmentPresenter;
        synchronized (this) {
            this.mDirtyFlags2 |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }
}
