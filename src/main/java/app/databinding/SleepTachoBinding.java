/*
 * Binds a TachoViewModel to a gradient progress tacho view and to two included value rows, each a
 * TitleSubtitleBinding7. Four observable fields feed the tacho colour, the first row's value, the
 * second row's value and the tacho data. Each field has its own dirty bit, so a change to one
 * updates only its view. Bits are 1 title, 2 subtitle, 4 the view model, 8 duration, 16 tachoData
 * and 32 the initial pass; every view mask combines its field bit with 4 and 32. Each pass ends by
 * flushing both included bindings, and hasPendingBindings and invalidateAll also reach into them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import app.sleep.TachoViewModel;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTachoBinding extends CommentFormBinding5 implements PositionClickListener.ClickCallback {
    /**
     * Ten binding slots; the root in slot 0 includes the same layout twice, landing in slots 3 and
     * 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final TitleSubtitleBinding7 mboundView3;
    public final TitleSubtitleBinding7 mboundView4;
    public final PositionClickListener mflag0;
    public final GradientProgressTachoView progressTachoView;

    static {
        sIncludes.setIncludes(0, new String[]{"item_sleep_tacho_value", "item_sleep_tacho_value"}, new int[]{3, 4},
                new int[]{2131558765, 2131558765});
        sViewsWithIds = new SparseIntArray();
        // These six views are collected by id into slots 2 and 5 to 9 for the base class; no
        // binding expression writes to them.
        sViewsWithIds.put(2131362172, 2);
        sViewsWithIds.put(2131362390, 5);
        sViewsWithIds.put(2131362372, 6);
        sViewsWithIds.put(2131362386, 7);
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(2131362449, 9);
    }

    public SleepTachoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private SleepTachoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the slot-2 view, four guidelines from slots 5 to 8, the slot-9
        // image and the slot-1 tacho view.
        super(bindingComponent, view, 5, (View) bindings[2], (Guideline) bindings[6], (Guideline) bindings[8],
                (Guideline) bindings[7], (Guideline) bindings[5], (ImageView) bindings[9],
                (GradientProgressTachoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressTachoView = (GradientProgressTachoView) bindings[1];
        mboundView3 = (TitleSubtitleBinding7) bindings[3];
        // Registering each included binding as contained ties it to this binding's lifecycle.
        setContainedBinding(mboundView3);
        mboundView4 = (TitleSubtitleBinding7) bindings[4];
        setContainedBinding(mboundView4);
        ((GradientProgressTachoView) progressTachoView).setTag(null);
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        mflag0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A tap invokes onSelected only when both the view model and the callback are non-null;
        // the source id is not checked.
        TachoViewModel visits = (TachoViewModel) this.viewModel;
        if (visits != null) {
            Function0<Unit> onSelected = visits.onSelected;
            if (onSelected != null) {
                onSelected.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TachoViewModel visits = (TachoViewModel) this.viewModel;
        GradientProgressTachoData progressData = null;
        int color;
        int duration;
        int minutes;
        // Mask 0x3f covers all six bits; with none set, every value stays at its default.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Mask 0x25 is 32, 4 or 1: the initial pass, a new view model or a change to title.
            // Example: with only bit 2 set this is skipped, and color is not written because the
            // later 0x25 check also fails.
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableInt colorField;
                if (visits != null) {
                    colorField = visits.title;
                } else {
                    colorField = null;
                }
                // Registration follows the current model's field, so replacing the model moves the
                // observer to the new field, and a null field clears it.
                updateRegistration(0, colorField);
                if (colorField != null) {
                    color = colorField.get();
                } else {
                    color = 0;
                }
            } else {
                color = 0;
            }
            // Mask 0x26 is 32, 4 or 2, so subtitle is re-read and re-registered in slot 1.
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableInt minutesField;
                if (visits != null) {
                    minutesField = visits.subtitle;
                } else {
                    minutesField = null;
                }
                updateRegistration(1, minutesField);
                if (minutesField != null) {
                    minutes = minutesField.get();
                } else {
                    minutes = 0;
                }
            } else {
                minutes = 0;
            }
            // Mask 0x2c is 32, 8 or 4, so duration is re-read and re-registered in slot 3.
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableInt durationField;
                if (visits != null) {
                    durationField = visits.duration;
                } else {
                    durationField = null;
                }
                updateRegistration(3, durationField);
                if (durationField != null) {
                    duration = durationField.get();
                } else {
                    duration = 0;
                }
            } else {
                duration = 0;
            }
            // Mask 0x34 is 32, 16 or 4, so tachoData is re-read and re-registered in slot 4.
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<GradientProgressTachoData> progressField;
                if (visits != null) {
                    progressField = visits.tachoData;
                } else {
                    progressField = null;
                }
                updateRegistration(4, progressField);
                if (progressField != null) {
                    progressData = progressField.get();
                }
            }
        } else {
            progressData = null;
            color = 0;
            minutes = 0;
            duration = 0;
        }
        // Row titles and the click listener are set only on the initial pass, because none of them
        // depend on the view model.
        if ((dirtyFlags & 0x20L) != 0L) {
            mboundView3.setTitle(getRoot().getResources().getString(2131821426));
            mboundView4.setTitle(getRoot().getResources().getString(2131821703));
            ((GradientProgressTachoView) progressTachoView).setOnClickListener(mflag0);
        }
        if ((0x26L & dirtyFlags) != 0L) {
            mboundView3.setValue(minutes);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            mboundView4.setValue(duration);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            GradientProgressTachoView tachoView = (GradientProgressTachoView) progressTachoView;
            Intrinsics.checkNotNullParameter(tachoView, "<this>");
            // A null progress value leaves the tacho showing whatever data it had before.
            if (progressData != null) {
                tachoView.updateData(progressData);
            }
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            GradientProgressTachoView tachoView = (GradientProgressTachoView) progressTachoView;
            Intrinsics.checkNotNullParameter(tachoView, "<this>");
            tachoView.updateColor(color);
        }
        // Flushing the included bindings applies the titles and values set above within this same
        // pass instead of waiting for their own rebind.
        mboundView3.executePendingBindings();
        mboundView4.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        ObservableField progressField = (ObservableField) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    ObservableInt durationField = (ObservableInt) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                TachoViewModel visits = (TachoViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableInt minutesField = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableInt colorField = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // After this binding's own bits, a pending change in either included row also counts as
        // pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the next pass rewrites every
            // view; the included rows are invalidated as well.
            mDirtyFlags = 32L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (35 == variableId) {
            TachoViewModel visits = (TachoViewModel) variable;
            // Only variable id 35 is accepted. The view model is observed in slot 2, so a
            // whole-object change on it sets bit 4 and re-reads all four fields.
            updateRegistration(2, visits);
            this.viewModel = visits;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
