/*
 * Binds a DayTimePickerPresenter to a single DropdownInputView, and routes taps on that view back
 * to the presenter's click action. executeBindings reads the presenter's observable enabled,
 * visible, subtitle, title and selected-label values and pushes each into the view through
 * BindingAdapters. One bitmask, dirtyFlags, ties the methods together. setViewModel sets bit 0,
 * onFieldChange sets bits 1 to 5 when a registered observable changes, and invalidateAll sets bit
 * 6. executeBindings takes and clears the mask under the instance lock, then refreshes only the
 * attributes whose bits are set and re-registers each observable it reads.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.listener.PositionClickListener;
import kotlin.jvm.functions.Function1;
import app.picker.DayTimePickerPresenter;
import app.picker.DayTimePickerPresenter;
import app.compose.util.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

import java.util.Objects;

public final class LayoutDropdownTimePickerBindingImpl extends DropdownInputBinding3 implements PositionClickListener.ClickCallback {
    /**
     * Forwards clicks to onItemClick with source id 1. It is built once here and attached to the
     * dropdown only on a full rebind (bit 64).
     */
    public final PositionClickListener clickListener;
    /**
     * Pending-change bits: 1 presenter, 2 enabled, 4 visible, 8 subtitle, 16 title, 32 selected
     * label, 64 full rebind. Every read and write is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public LayoutDropdownTimePickerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 2 slots: index 0 is the root FrameLayout and index 1 is the
        // DropdownInputView handed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private LayoutDropdownTimePickerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (DropdownInputView) mapBindings[1]);
        // invalidateAll below overwrites this with 64, so the first executeBindings does a full
        // refresh.
        this.dirtyFlags = -1L;
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.dropdownInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.callback.ClickListener.ClickHandler
    public final void onItemClick(int sourceId, View view) {
        // Does nothing when no presenter is bound. The click action is read on every tap, so
        // replacing onClickAction takes effect without a rebind.
        DayTimePickerPresenter inputPresenter = this.viewModel;
        if (!(inputPresenter != null)) {
            return;
        }
        Context context = getRoot().getContext();
        Objects.requireNonNull(inputPresenter);
        Intrinsics.checkNotNullParameter(context, "context");
        // The action receives the root view's Context; a null action means the tap is ignored.
        Function1 setter = (Function1) inputPresenter.onClickAction.get();
        if (!(setter != null)) {
            return;
        }
        setter.invoke(context);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A change flagged while the views are being updated
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayTimePickerPresenter inputPresenter = this.viewModel;
        String selectedText;
        String labelText;
        String hintText;
        boolean enabledValue;
        boolean visibleValue;
        // 127 covers bits 0 to 6. If none is set, every value keeps its null or false default, and
        // none is applied, because each apply step below checks one of these bits.
        if ((flags & 127) != 0) {
            // Each mask is the presenter bit 1, plus the full-rebind bit 64, plus the attribute's
            // own bit: 67 enabled, 69 visible, 73 subtitle, 81 title, 97 selected label. For
            // example, flags = 8 matches only 73, so only the hint is rebound.
            if ((flags & 67) != 0) {
                ObservableBoolean enabled;
                if (inputPresenter != null) {
                    enabled = inputPresenter.enabled;
                } else {
                    enabled = null;
                }
                // Registering under local id 1 replaces whatever observable held that slot before,
                // so only the current presenter's field reports to onFieldChange. Passing null
                // just clears the slot.
                updateRegistration(1, enabled);
                if (enabled != null) {
                    enabledValue = enabled.get();
                } else {
                    // A missing presenter or field disables the view rather than leaving its
                    // previous state.
                    enabledValue = false;
                }
            } else {
                enabledValue = false;
            }
            if ((flags & 69) != 0) {
                ObservableBoolean visible;
                if (inputPresenter != null) {
                    visible = inputPresenter.visible;
                } else {
                    visible = null;
                }
                updateRegistration(2, visible);
                if (visible != null) {
                    visibleValue = visible.get();
                } else {
                    visibleValue = false;
                }
            } else {
                visibleValue = false;
            }
            if ((flags & 73) != 0) {
                ObservableField subtitleField = inputPresenter != null ? inputPresenter.subtitleText : null;
                updateRegistration(3, subtitleField);
                hintText = subtitleField != null ? (String) subtitleField.get() : null;
            } else {
                hintText = null;
            }
            if ((flags & 81) != 0) {
                ObservableField titleField = inputPresenter != null ? inputPresenter.titleText : null;
                updateRegistration(4, titleField);
                labelText = titleField != null ? (String) titleField.get() : null;
            } else {
                labelText = null;
            }
            if ((flags & 97) != 0) {
                ObservableField selectedField = inputPresenter != null ? inputPresenter.selectedLabel : null;
                updateRegistration(5, selectedField);
                selectedText = selectedField != null ? (String) selectedField.get() : null;
            } else {
                selectedText = null;
            }
        } else {
            labelText = null;
            selectedText = null;
            visibleValue = false;
            hintText = null;
            enabledValue = false;
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((flags & 64) != 0) {
            this.dropdownInput.setOnClickListener(this.clickListener);
        }
        if ((flags & 73) != 0) {
            BindingAdapters.bindHint(this.dropdownInput, hintText);
        }
        if ((flags & 81) != 0) {
            BindingAdapters.bindLabel(this.dropdownInput, labelText);
        }
        if ((flags & 67) != 0) {
            BindingAdapters.bindEnabled(this.dropdownInput, enabledValue);
        }
        if ((97 & flags) != 0) {
            BindingAdapters.bindText(this.dropdownInput, selectedText);
        }
        if ((flags & 69) != 0) {
            // The visible value is handed to bindFullWidth.
            BindingAdapters.bindFullWidth(this.dropdownInput, visibleValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            ObservableString observableString = (ObservableString) obj;
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        }
                        ObservableString observableString2 = (ObservableString) obj;
                        if (fieldId != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                    ObservableString observableString3 = (ObservableString) obj;
                    if (fieldId != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                ObservableBoolean visible = (ObservableBoolean) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            ObservableBoolean enabled = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        DayTimePickerPresenter dayTimePickerPresenter = (DayTimePickerPresenter) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.DropdownInputBinding3
    public final void setViewModel(DayTimePickerPresenter dayTimePickerPresenter) {
        // Registration happens before assignment so the new presenter is watched at once. Bit 1
        // then forces every attribute to be re-read, since every mask includes it.
        updateRegistration(0, dayTimePickerPresenter);
        this.viewModel = dayTimePickerPresenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Any id other than 35 returns false and leaves state unchanged. A non-presenter object
        // throws on the cast.
        if (35 != variableId) {
            return false;
        }
        setViewModel((DayTimePickerPresenter) obj);
        return true;
    }
}
