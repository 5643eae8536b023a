package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

/**
 * Binding with no variables and no observed fields. Its two text views come from TEXT_IDS slots 1
 * and 2.
 */
public final class TextPairBinding5 extends TitleSubtitleBinding4 {
    public static final SparseIntArray TEXT_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        TEXT_IDS.put(2131363077, 1);
        TEXT_IDS.put(2131363079, 2);
    }

    public TextPairBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f1(bindingComponent, root, 3, (ViewDataBinding.e_2) null, TEXT_IDS));
    }

    private TextPairBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        c1();
    }

    /**
     * There is nothing to bind, so a pass only clears the dirty bits.
     */
    @Override
    public final void V0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b1() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c1() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        i1();
    }

    /**
     * Every variable id is reported as set, but nothing is stored.
     */
    @Override
    public final boolean m1(int variableId, Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean g1(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
