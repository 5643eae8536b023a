/*
 * Binding whose only touched view is the root ConstraintLayout. It binds no values, so
 * executeBindings just clears the dirty bits. The constructor maps five view slots, clears the
 * root's tag, and registers itself on the root view. It then calls invalidateAll, which sets the
 * full-rebind bit and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.renvivex.mvplib.R;
import session.SessionPresenter;

public final class GuidelineImageBinding extends BaseGuidelineImageBinding  {

    /**
     * Maps four layout view ids to bindings-array slots 1 to 4. Slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 marks a change in observable slot 0 and bit 2 marks a full rebind. The starting value
     * -1 sets every bit until invalidateAll narrows it to 2.
     */
    public long mDirtyFlags;

    public GuidelineImageBinding(
            @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private GuidelineImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        // Starts with all bits set so the binding reports pending work even before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        final ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
        constraintLayout0.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void resetState() {
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (43 == n) {
            final SessionPresenter presenter = (SessionPresenter) o;
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to push into views, a rebind only resets the dirty bits so
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        GuidelineImageBinding.VIEW_IDS.put(2131362370, 1);
        GuidelineImageBinding.VIEW_IDS.put(2131362371, 2);
        GuidelineImageBinding.VIEW_IDS.put(2131362571, 3);
        GuidelineImageBinding.VIEW_IDS.put(2131361975, 4);
    }
}
