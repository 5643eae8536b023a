/*
 * Binds a SleepChartEntry to a row with a tinted image, a duration text and a sleep-level title.
 * The entry is watched in slot 0. setVariable and entry changes set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings writes all three views when either bit is set, taking the color and
 * title ids from SleepStageUtils for the entry's sleepLevel.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.compose.util.BindingAdapters;
import mm.HealthValueFormatter;
import app.sleep.SleepChartEntry;
import app.sleep4.SleepStageUtils;
import de.renvivex.mvplib.R;

public final class ItemDetailBinding2 extends RecyclerItemBinding {
    // 0x1 presenter, 0x2 full rebind
    public long mDirtyFlags = -1L;
    
    public ItemDetailBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemDetailBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // secondView is bindings[3] and receives the duration; thirdView is bindings[2] and
        // receives the level title.
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((AppCompatImageView) firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) secondView).setTag(null);
        ((TextView) thirdView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    private boolean onChangePresenter(final SleepChartEntry sleepChartEntry, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String durationText = null;
        final SleepChartEntry entry = (SleepChartEntry) this.presenter;
        int levelColor = 0;
        // The presenter bit and the full-rebind bit both lead to the same computation and the same
        // writes.
        final long presenterFlags = dirtyFlags & 3L;
        int levelTitle;
        // With a null entry the views are still written, with color 0 and null text, and the
        // title is cleared.
        if (presenterFlags != 0L && entry != null) {
            levelColor = SleepStageUtils.getLevelColorResId(entry.sleepLevel);
            final Context context = this.mRoot.getContext();
            final long duration = entry.duration;
            // A zero duration is shown as two fixed strings joined by a space instead of a
            // formatted value; any other duration is formatted by HealthValueFormatter.
            durationText = duration == 0L ? context.getString(2131821918) + " " + context.getString(2131821703)
                    : HealthValueFormatter.formatDurationWithDefaults(HealthValueFormatter.INSTANCE, context, Long.valueOf(duration), 4);
            levelTitle = SleepStageUtils.getLevelTitleResId(entry.sleepLevel);
        } else {
            levelTitle = 0;
        }
        if (presenterFlags != 0L) {
            BindingAdapters.tintImage((AppCompatImageView) firstView, levelColor);
            TextViewBindingAdapter.setText((TextView) secondView, durationText);
            // TextView.setText(int) looks the id up as a string resource, so an id of 0 goes to
            // setText(null) instead.
            if (levelTitle != 0) {
                ((TextView) thirdView).setText(levelTitle);
            } else {
                ((TextView) thirdView).setText(null);
            }
        }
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
            // Sets 0x2 alone; the constructor's call replaces the initial -1 with this value and
            // queues the first bind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangePresenter((SleepChartEntry) object, fieldId);
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            final SleepChartEntry entry = (SleepChartEntry) variable;
            // Registering slot 0 lets onFieldChange set bit 0x1 when this entry notifies field id
            // 0.
            this.updateRegistration(0, entry);
            this.presenter = entry;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
