/*
 * Binds an ECG chart screen in which four image buttons move the index of two IndexRange values, a
 * start range and an end range. Each button is enabled from one of the ranges' observable flags.
 * setStartValue and setEndValue store a range, set a dirty bit and request a rebind.
 * executeBindings then re-reads only the flags whose bits are set, registers them so onFieldChange
 * marks them dirty again when they change, and pushes their values to the buttons. Clicks come
 * back through four PositionClickListener instances into onItemClick, which changes an index
 * directly, and the included header binding is invalidated, checked and flushed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ecg.chart.EcgChartPresenter;
import app.ecg.chart.IndexRange;
import app.ui.listener.PositionClickListener;

import com.github.mikephil.charting.charts.LineChart;

import de.renvivex.mvplib.R;

public final class EcgFragmentBinding extends ChartBinding2 implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: 0x1 start increaseEnabled, 0x2 presenter, 0x4 start decreaseEnabled, 0x8
     * end decreaseEnabled, 0x10 end increaseEnabled, 0x20 header binding, 0x40 startValue, 0x80
     * endValue and 0x100 full refresh. After construction they are changed under synchronized
     * (this).
     */
    public long mDirtyFlags;
    /**
     * There is one listener per click position, and each passes its number to onItemClick.
     * executeBindings attaches them to the four image views on a full refresh.
     */
    public final PositionClickListener mClickListener4;
    public final PositionClickListener mClickListener2;
    public final PositionClickListener mClickListener3;
    public final PositionClickListener mClickListener1;

    static {
        // There are eleven binding slots. The included scale layout is bound into slot 6 inside
        // the container at slot 5, and the constructor reads it back as the TitleBinding header.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(5, new String[]{"layout_ecg_scale"}, new int[]{6}, new int[]{2131558860});
        // Views that have ids but no expressions are mapped to slots 7 to 10 so mapBindings can
        // place them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362046, 7);
        sparseIntArray.put(2131363229, 8);
        sparseIntArray.put(2131362179, 9);
        sparseIntArray.put(2131363230, 10);
    }

    public EcgFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private EcgFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 6 and 5 hold the chart, the included header and the container, and slots 1 to 4
        // are the four image buttons.
        super(bindingComponent, view, (LineChart) bindings[7], (TitleBinding) bindings[6], (FrameLayout) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4]);
        // The value -1 keeps every bit dirty until invalidateAll, at the end of the constructor,
        // replaces it with 0x100.
        this.mDirtyFlags = -1L;
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[9];
        CardView constraintLayout = (CardView) bindings[8];
        CardView materialCardView = (CardView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includedBinding = this.headerView;
        // Links the included header to this binding as its container. This is skipped when slot 6
        // is null.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Resets the view tags that were read during mapping.
        this.linearLayout6.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        // Storing this binding under the data-binding tag lets the root view be mapped back to it.
        view.setTag(R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        this.mClickListener4 = new PositionClickListener(this, 4);
        this.mClickListener2 = new PositionClickListener(this, 2);
        this.mClickListener3 = new PositionClickListener(this, 3);
        this.mClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // Positions 2 and 4 step the index up, positions 1 and 3 step it down.
    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int i, View view) {
        // Each branch does nothing when its range is null or its guard flag is false, so a click
        // in that state leaves the index unchanged.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    // Position 4 (imageView4) raises endValue.index by one, guarded by
                    // decreaseEnabled, the same flag that drives imageView4's enabled state.
                    // Example: an index of 5 becomes 6, and ObservableInt.set notifies its
                    // observers.
                    IndexRange chartValue = this.endValue;
                    boolean z = false;
                    if (chartValue != null) {
                        z = true;
                    }
                    if (z && chartValue.decreaseEnabled.mValue) {
                        ObservableInt index = chartValue.index;
                        int i2 = index.mValue;
                        index.set(i2 + 1);
                        return;
                    }
                    return;
                }
                // Position 3 (imageView2) lowers endValue.index by one, guarded by
                // increaseEnabled, which also drives imageView2's enabled state.
                IndexRange chartValue2 = this.endValue;
                boolean z2 = false;
                if (chartValue2 != null) {
                    z2 = true;
                }
                if (z2 && chartValue2.increaseEnabled.mValue) {
                    ObservableInt index2 = chartValue2.index;
                    int i3 = index2.mValue;
                    index2.set(i3 - 1);
                    return;
                }
                return;
            }
            // Position 2 (imageView3) raises startValue.index by one, guarded by decreaseEnabled,
            // which matches imageView3's enabled state.
            IndexRange chartValue3 = this.startValue;
            boolean z3 = false;
            if (chartValue3 != null) {
                z3 = true;
            }
            if (z3 && chartValue3.decreaseEnabled.mValue) {
                ObservableInt index3 = chartValue3.index;
                int i4 = index3.mValue;
                index3.set(i4 + 1);
                return;
            }
            return;
        }
        // Position 1 (imageView1) lowers startValue.index by one, guarded by increaseEnabled,
        // which matches imageView1's enabled state. That flag is the only check before the index
        // changes.
        IndexRange chartValue4 = this.startValue;
        boolean z4 = false;
        if (chartValue4 != null) {
            z4 = true;
        }
        if (z4 && chartValue4.increaseEnabled.mValue) {
            ObservableInt index4 = chartValue4.index;
            int i5 = index4.mValue;
            index4.set(i5 - 1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the dirty bits in one locked step, so bits set by another thread during
        // this pass cause a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IndexRange startRange = this.startValue;
        IndexRange endRange = this.endValue;
        ObservableBoolean endIncrease = null;
        boolean endIncreaseEnabled = false;
        boolean startIncreaseEnabled;
        boolean startDecreaseEnabled;
        // 0x145 joins the two start masks: 0x141 (full refresh, startValue, start increaseEnabled)
        // and 0x144 (full refresh, startValue, start decreaseEnabled). Example: setStartValue sets
        // 0x40, which hits both, so both start flags are re-read and re-registered. The end mask
        // 0x198 misses 0x40, so the end buttons are left as they were.
        if ((0x145L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean startIncrease;
                if (startRange != null) {
                    startIncrease = startRange.increaseEnabled;
                } else {
                    startIncrease = null;
                }
                // Registration slot 0 matches bit 0x1 in onFieldChange. A null range leaves the
                // value false, which disables the button.
                updateRegistration(0, startIncrease);
                if (startIncrease != null) {
                    startIncreaseEnabled = startIncrease.mValue;
                } else {
                    startIncreaseEnabled = false;
                }
            } else {
                startIncreaseEnabled = false;
            }
            if ((0x144L & dirtyFlags) != 0) {
                ObservableBoolean startDecrease;
                if (startRange != null) {
                    startDecrease = startRange.decreaseEnabled;
                } else {
                    startDecrease = null;
                }
                // Slot 2 matches bit 0x4 in onFieldChange.
                updateRegistration(2, startDecrease);
                if (startDecrease != null) {
                    startDecreaseEnabled = startDecrease.mValue;
                } else {
                    startDecreaseEnabled = false;
                }
            } else {
                startDecreaseEnabled = false;
            }
        } else {
            startDecreaseEnabled = false;
            startIncreaseEnabled = false;
        }
        boolean endDecreaseEnabled;
        // 0x198 joins 0x188 (full refresh, endValue, end decreaseEnabled, slot 3) and 0x190 (full
        // refresh, endValue, end increaseEnabled, slot 4).
        if ((0x198L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean endDecrease;
                if (endRange != null) {
                    endDecrease = endRange.decreaseEnabled;
                } else {
                    endDecrease = null;
                }
                updateRegistration(3, endDecrease);
                if (endDecrease != null) {
                    endDecreaseEnabled = endDecrease.mValue;
                } else {
                    endDecreaseEnabled = false;
                }
            } else {
                endDecreaseEnabled = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (endRange != null) {
                    endIncrease = endRange.increaseEnabled;
                }
                updateRegistration(4, endIncrease);
                if (endIncrease != null) {
                    endIncreaseEnabled = endIncrease.mValue;
                }
            }
        } else {
            endDecreaseEnabled = false;
        }
        // Bit 0x100 comes from invalidateAll or the initial -1, so the header title and the click
        // listeners are applied on a full refresh, not on every change. imageView2 gets listener 3
        // and imageView3 gets listener 2.
        if ((0x100L & dirtyFlags) != 0) {
            this.headerView.setTitle(android.support.v4.media.c_2.b("1 ").append(this.mRoot.getResources().getString(2131821698)).toString());
            this.imageView1.setOnClickListener(this.mClickListener1);
            this.imageView2.setOnClickListener(this.mClickListener3);
            this.imageView3.setOnClickListener(this.mClickListener2);
            this.imageView4.setOnClickListener(this.mClickListener4);
        }
        // Each button's enabled state is written only when its own mask is dirty, using the flag
        // read above.
        if ((0x141L & dirtyFlags) != 0) {
            this.imageView1.setEnabled(startIncreaseEnabled);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.imageView2.setEnabled(endIncreaseEnabled);
        }
        if ((0x144L & dirtyFlags) != 0) {
            this.imageView3.setEnabled(startDecreaseEnabled);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.imageView4.setEnabled(endDecreaseEnabled);
        }
        // Flushes the included header in the same pass, so its title is applied together with this
        // binding's views.
        this.headerView.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Maps each registration slot to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4
        // to 0x10 and 5 to 0x20. Only property id 0 counts; any other id returns false and sets
        // nothing.
        if (i != 0) {
            if (i == 1) {
                EcgChartPresenter ecgChartPresenter = (EcgChartPresenter) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
            if (i == 2) {
                ObservableBoolean m2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
            if (i == 3) {
                ObservableBoolean m3 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
            if (i == 4) {
                ObservableBoolean m4 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
            if (i != 5) {
                return false;
            }
            TitleBinding view16 = (TitleBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        ObservableBoolean m5 = (ObservableBoolean) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Id 21 stores the start range and id 63 the end range. Id 43 returns true without keeping
        // the presenter, and any other id returns false.
        if (21 == i) {
            setStartValue((IndexRange) obj);
        } else {
            if (43 != i) {
                if (63 != i) {
                    return false;
                }
                setEndValue((IndexRange) obj);
                return true;
            }
            EcgChartPresenter ecgChartPresenter = (EcgChartPresenter) obj;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x100 rather than adding it, and every mask in
            // executeBindings includes 0x100, so one pass refreshes all views and listeners.
            this.mDirtyFlags = 256L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if either this binding or the included header has some.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerView.hasPendingBindings();
    }

    @Override // app.databinding.ChartBinding2
    public final void setEndValue(IndexRange chartValue) {
        // The range object itself is not registered. Only its two flags are, later, in
        // executeBindings under slots 3 and 4.
        this.endValue = chartValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        // Tells this binding's property listeners about id 63, the same id setVariable uses for
        // the end range.
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override // app.databinding.ChartBinding2
    public final void setStartValue(IndexRange chartValue) {
        // Bit 0x40 makes the next pass re-read both start flags and re-register slots 0 and 2.
        this.startValue = chartValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }


    @Override // app.databinding.ChartBinding2
    public final void updateChart() {
    }
}
