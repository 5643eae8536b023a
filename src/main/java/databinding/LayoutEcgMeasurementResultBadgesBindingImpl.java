/*
 * Binds four Integer image resources to four AppCompatImageViews inside a ConstraintLayout.
 * setVariable stores each value under variable id 17, 18, 45 or 52, each with its own dirty bit.
 * executeBindings applies through ViewExtensionsKt.bindImageResource only the images whose own
 * bit, or the full-rebind bit, is set. Nothing is registered for observation, so onFieldChange
 * returns false and updates arrive only through setVariable or invalidateAll.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.compose.util.ViewExtensionsKt;
import de.renvivex.mvplib.R;

public final class LayoutEcgMeasurementResultBadgesBindingImpl extends PrisaToBinding
{
    // Binding indices of the views that are looked up by id
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static
    {
        idToIndex.put(R.id.data_binding_guideline, 5);
        idToIndex.put(R.id.data_binding_space_top, 6);
        idToIndex.put(R.id.data_binding_space_bottom, 7);
    }

    public long dirtyFlags = -1;

    public LayoutEcgMeasurementResultBadgesBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        // 8 slots in all: 0 is the root, 1 to 4 are the image views, and 5 to 7 are the id-mapped
        // views.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, null, idToIndex));
    }

    private LayoutEcgMeasurementResultBadgesBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings)
    {
        // The order of these arguments decides which superclass field holds which view.
        super(dataBindingComponent, root, (View) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]);
        View topSpace = (View) bindings[6];
        View bottomSpace = (View) bindings[7];
        ((AppCompatImageView) this.guideline).setTag(null);
        ((AppCompatImageView) this.headerBinding).setTag(null);
        ((AppCompatImageView) this.lottieView).setTag(null);
        ((AppCompatImageView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o)
    {
        // Variable id → field → bit: 17 recyclerView 2, 18 dataObject 1, 45 spaceTop 4, 52
        // spaceBottom 8. A value that is not an Integer or null throws ClassCastException.
        switch (i)
        {
            case 17:
                this.recyclerView = (Integer) o;
                synchronized (this)
                {
                    this.dirtyFlags |= 2L;
                }
                notifyPropertyChanged(17);

                requestRebind();
                break;
            case 18:
                this.dataObject = (Integer) o;
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(18);

                requestRebind();
                break;
            case 45:
                this.spaceTop = (Integer) o;
                synchronized (this)
                {
                    this.dirtyFlags |= 4L;
                }
                notifyPropertyChanged(45);

                requestRebind();
                break;
            case 52:
                this.spaceBottom = (Integer) o;
                synchronized (this)
                {
                    this.dirtyFlags |= 8L;
                }
                notifyPropertyChanged(52);

                requestRebind();
                break;
            default:
                // Unknown ids return false with no change of state.
                return false;
        }

        return true;
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this)
        {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer imageRes = (Integer) dataObject;
        Integer guidelineRes = (Integer) recyclerView;
        Integer headerRes = (Integer) spaceTop;
        Integer lottieRes = (Integer) spaceBottom;
        // Each mask joins one value bit with the full-rebind bit 16: 17 dataObject, 18
        // recyclerView, 20 spaceTop, 24 spaceBottom. For example, setting id 45 alone gives dirty
        // = 4, which matches only 20, so only headerBinding is updated.
        boolean imageDirty = (dirty & 17L) != 0L;
        if ((dirty & 18L) != 0L)
        {
            ViewExtensionsKt.bindImageResource((AppCompatImageView) guideline, guidelineRes);
        }

        if ((dirty & 20L) != 0L)
        {
            ViewExtensionsKt.bindImageResource((AppCompatImageView) headerBinding, headerRes);
        }

        if ((dirty & 24L) != 0L)
        {
            ViewExtensionsKt.bindImageResource((AppCompatImageView) lottieView, lottieRes);
        }

        if (imageDirty)
        {
            ViewExtensionsKt.bindImageResource((AppCompatImageView) imageView, imageRes);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 16 is the full-rebind bit, and it is part of every mask in executeBindings.
            dirtyFlags = 16L;
        }

        requestRebind();
    }
}
