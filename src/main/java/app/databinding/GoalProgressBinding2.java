/*
 * Binds a goal item to a progress row: a seek bar driven by the item's observable progress, a week
 * label and a min-to-max range label. setVariable stores and registers the item, and onFieldChange
 * turns change events into bits of mDirtyFlags. executeBindings later snapshots those bits and
 * rewrites only the views whose inputs changed. The dirty bits are shared state, guarded by
 * synchronizing on the binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goal3.NumberFormatUtils;
import app.profile.items2.PregnancyGoalData;
import app.profile.items2.PregnancyGoalItem;
import app.units2.UnitLabelResolver;
import de.renvivex.mvplib.R;

public final class GoalProgressBinding2 extends FiveViewBinding {

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, here
     * slots 4 to 6, so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatSeekBar seekBar;

    /**
     * Bits: 0x1 progress observable changed, 0x2 item replaced, 0x4 item property 42 changed, 0x8
     * full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.labelBest, 5);
        sViewsWithIds.put(R.id.imageRight, 6);
    }

    public GoalProgressBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root FrameLayout, 1 to 3 are the views with bindings, and 4 to 6
        // are the ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GoalProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for the item's progress and 1 for the item
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[2], (AppCompatTextView) bindings[1], (ImageView) bindings[5]);
        this.footerView.setTag(null);
        this.panelView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.seekBar = (AppCompatSeekBar) bindings[3];
        this.seekBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but every mask in executeBindings (0xf, 0xb, 0xe) includes it, so a
            // full invalidation rebinds every view and also disables the seek bar.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressView((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeItem((PregnancyGoalItem) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeProgressView(androidx.databinding.ObservableInt ProgressView, int fieldId) {
        // A progress change sets 0x1, which is in mask 0xb but not in 0xe, so it refreshes the
        // progress and thumb but not the labels.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(PregnancyGoalItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Property 42 sets 0x4, which is in mask 0xe but not in 0xb, so only the two labels are
        // rebuilt. Other property ids return false and change nothing.
        if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change flagged while this pass runs schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PregnancyGoalItem item = (PregnancyGoalItem) boundListener;
        String itemDataString = null;
        int progressViewProgress;
        Drawable drawableFromDTheMeforAndroidWidgetDefaultProgressThumb;
        String itemRangeString;

        if ((dirtyFlags & 0xfL) != 0) {
            long progressFlags = dirtyFlags & 0xbL;
            if (progressFlags != 0) {
                androidx.databinding.ObservableInt progressView;
                if (item != null) {
                    // read item.progress
                    progressView = item.progress;
                } else {
                    progressView = null;
                }
                // Moves slot 0 onto the current item's observable, dropping the previous one; a
                // null item leaves the slot unregistered.
                this.updateRegistration(0, progressView);

                if (progressView != null) {
                    progressViewProgress = progressView.get();
                } else {
                    progressViewProgress = 0;
                }

                boolean progressViewGetProgressGt0 = progressViewProgress > 0;
                if (progressFlags != 0) {
                    if (progressViewGetProgressGt0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the thumb is only shown once there is some progress
                drawableFromDTheMeforAndroidWidgetDefaultProgressThumb = progressViewGetProgressGt0
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seekBar.getContext(), 2131231779) : null;
            } else {
                // Reached only when no bit of 0xb is set, and then the seek bar block below is
                // skipped as well, so these values are never applied.
                progressViewProgress = 0;
                drawableFromDTheMeforAndroidWidgetDefaultProgressThumb = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                PregnancyGoalData itemData;
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                } else {
                    itemData = null;
                }
                if (item != null) {
                    Context context = this.mRoot.getContext();
                    // The Kotlin checks throw if item.data is null, so any bound item must carry
                    // data before a label pass runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemData, "goalData");
                    // Example: week 12 gives "12 / 39 " followed by the localized string.
                    itemDataString = itemData.week + " / 39 " + context.getString(2131822330);
                    Context unitContext = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitContext, "context");
                    // Both bounds go through formatDecimal with the same arguments, and the unit
                    // name resolved from item.unit is appended after a space.
                    itemRangeString = NumberFormatUtils.formatDecimal(1, 1, itemData.minValue, "format.format(number)")
                            + " - "
                            + NumberFormatUtils.formatDecimal(1, 1, itemData.maxValue, "format.format(number)")
                            + " " + unitContext.getString(UnitLabelResolver.getUnitNameRes(item.unit));
                } else {
                    itemRangeString = null;
                }
            } else {
                itemRangeString = null;
            }
        } else {
            progressViewProgress = 0;
            itemRangeString = null;
            drawableFromDTheMeforAndroidWidgetDefaultProgressThumb = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.footerView, itemDataString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.panelView, itemRangeString);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ProgressBar progressBar = this.seekBar;
            // Skips setProgress when the bar already shows this value.
            if (progressViewProgress != progressBar.getProgress()) {
                progressBar.setProgress(progressViewProgress);
            }
            // A null drawable removes the thumb, so at progress 0 the bar has no handle.
            this.seekBar.setThumb(drawableFromDTheMeforAndroidWidgetDefaultProgressThumb);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Done only on full invalidation; nothing in this class enables the bar again.
            this.seekBar.setEnabled(false);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            PregnancyGoalItem item = (PregnancyGoalItem) variable;
            // Slot 1 routes the item's property changes to onChangeItem, and boundListener keeps
            // the item for executeBindings to read.
            this.updateRegistration(1, item);
            this.boundListener = item;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
