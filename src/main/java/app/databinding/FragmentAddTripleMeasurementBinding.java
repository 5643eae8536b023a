/*
 * Binds an add-triple-measurement screen to its presenter: title and subtitle texts, a header that
 * shows the current blood pressure measurement through an included binding, a measurement list,
 * and a confirm button enabled only in the RESULT state. Observable changes arrive in
 * onFieldChange, which maps each registered local field to one bit of dirtyFlags; setPresenter and
 * invalidateAll set bits too and request a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads only the presenter values whose masks match, pushes them into the views and
 * then runs the included header binding. Confirm clicks come back through onItemClick to the
 * presenter.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.bloodpressure.viewmodel.BloodPressureViewModel;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import ui.decoration.ImageRequest;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class FragmentAddTripleMeasurementBinding extends AddTripleMeasurementFragmentBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit per observed source: 1 title, 2 subtitle, 4 header binding, 8 presenter, 16 state,
     * 32 current-measurement field, 64 the measurement itself, 128 measurement list, 256 full
     * rebind. Starts with every bit set until the constructor's invalidateAll replaces it with
     * 256.
     */
    public long dirtyFlags = -1L;

    public final AppCompatButton confirmButton;

    /**
     * Created in the constructor with source id 1 and this binding as callback, so confirm clicks
     * reach onItemClick.
     */
    public final PositionClickListener clickListener;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // Declares that the view in binding slot 1 contains one included layout whose binding is
        // placed in slot 6, which the constructor passes on as the header binding.
        includes.setIncludes(1, new String[] { "item_triple_measurement_item" }, new int[] { 6 }, new int[] { 2131558786 });
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Maps view ids to binding slots 7 to 10 so mapBindings places those views;
        // executeBindings updates none of them.
        viewsWithIds.put(2131362621, 7);
        sViewsWithIds.put(2131361901, 8);
        sViewsWithIds.put(2131361973, 9);
        sViewsWithIds.put(2131362883, 10);
    }

    public FragmentAddTripleMeasurementBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills an 11-element array, root in slot 0, with each
        // view or included binding at its slot index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, FragmentAddTripleMeasurementBinding.sViewsWithIds));
    }

    private FragmentAddTripleMeasurementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 and 2 become the title and subtitle views, slot 6 the included header binding
        // and slot 4 the recycler view.
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (InfoBaseBinding) bindings[6], (RecyclerView) bindings[4]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[8];
        AppCompatTextView labelText = (AppCompatTextView) bindings[9];
        CardView cardView = (CardView) bindings[7];
        View divider = (View) bindings[10];
        // Clears the tags mapBindings used to find the bound views, and registers the header as a
        // child binding of this one.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setContainedBinding(this.headerView);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.confirmButton = (AppCompatButton) bindings[5];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Must run after every field is assigned: it sets bit 256 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0 turns into a dirty bit; any other property id or unknown local field
        // returns false. Each bit matches the updateRegistration slot used in executeBindings, for
        // example slot 4 (state) sets 16.
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                ObservableString text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                break;
            case 1:
                text = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                break;
            case 2:
                // The header binding reports here as local field 2 and sets bit 4; no update mask
                // below tests that bit, so it only keeps hasPendingBindings true until the next
                // pass, and the header is executed at the end of every pass regardless.
                InfoBaseBinding infoBinding = (InfoBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }
                break;
            case 3:
                AddTripleMeasurementFragmentPresenter changedPresenter = (AddTripleMeasurementFragmentPresenter) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }
                break;
            case 4:
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }
                break;
            case 5:
                field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }
                break;
            case 6:
                BloodPressureViewModel measurement = (BloodPressureViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                break;
            case 7:
                ObservableList list = (ObservableList) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        // Create a local var to store dirty flags
        long dirtyFlags = 0;

        // Synchronized to get the dirty Flags and reset them
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets a fresh bit and is handled on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Caching the presenter
        AddTripleMeasurementFragmentPresenter presenter = this.presenter;
        boolean confirmEnabled = false;
        String title;
        String subtitle;
        BloodPressureViewModel currentMeasurement;
        ObservableList<BloodPressureViewModel> measurements;
        ImageRequest imageRequest;

        // Read the presenter's observables for the dirty flags
        if ((dirtyFlags & 507L) != 0) {

            // Mask 265 is bits 256, 8 and 1: full rebind, new presenter or title change. For
            // example, when only the title field fires, flags are 1, so this block and the title
            // update run while the 266, 280, 360 and 392 blocks are skipped.
            if ((dirtyFlags & 265L) != 0) {
                ObservableField titleField;
                if (presenter != null) {
                    titleField = presenter.title;
                } else {
                    titleField = null;
                }
                // Re-registering on each read moves the listener to the field the current
                // presenter holds, and drops it when the presenter is null.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            // Mask 266 covers full rebind, presenter and subtitle changes (bits 256, 8, 2).
            if ((dirtyFlags & 266L) != 0) {
                ObservableField subtitleField;
                if (presenter != null) {
                    subtitleField = presenter.subtitle;
                } else {
                    subtitleField = null;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }

            // Mask 280 is bits 256, 16 and 8; a null presenter or a null state leaves the button
            // disabled.
            if ((dirtyFlags & 280L) != 0) {
                ObservableField<AddTripleMeasurementFragmentPresenter.ScreenState> stateField;
                if (presenter != null) {
                    stateField = presenter.state;
                } else {
                    stateField = null;
                }
                updateRegistration(4, stateField);
                if ((stateField != null ? stateField.get() : null) == AddTripleMeasurementFragmentPresenter.ScreenState.RESULT) {
                    confirmEnabled = true;
                } else {
                    confirmEnabled = false;
                }
            } else {
                confirmEnabled = false;
            }

            // Mask 360 is bits 256, 64, 32 and 8. Both the field (slot 5) and the measurement
            // object it holds (slot 6) are observed, so a notification from either refreshes the
            // header.
            if ((dirtyFlags & 360L) != 0) {
                ObservableField<BloodPressureViewModel> measurementField;
                if (presenter != null) {
                    measurementField = presenter.currentMeasurement;
                } else {
                    measurementField = null;
                }
                updateRegistration(5, measurementField);
                if (measurementField != null) {
                    currentMeasurement = measurementField.get();
                } else {
                    currentMeasurement = null;
                }
                updateRegistration(6, currentMeasurement);
            } else {
                currentMeasurement = null;
            }

            // Mask 392 is bits 256, 128 and 8. A new image request is built from the root view's
            // context on every such pass; checkNotNullParameter throws if that context is null.
            if ((dirtyFlags & 392L) != 0) {
                if (presenter != null) {
                    Context context = getRoot().getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    imageRequest = new ImageRequest(context, Integer.valueOf(2131231559), false, true);
                    measurements = presenter.measurements;
                } else {
                    measurements = null;
                    imageRequest = null;
                }
                // Registering the list makes its changes arrive as local field 7 and set bit 128.
                updateRegistration(7, measurements);
            } else {
                measurements = null;
                imageRequest = null;
            }

        } else {
            // Reached only when no bit besides 4 is set, so every value stays empty and none of
            // the guarded updates below run.
            title = null;
            currentMeasurement = null;
            subtitle = null;
            measurements = null;
            imageRequest = null;
        }

        if ((dirtyFlags & 265L) != 0) {
            TextBindingUtil.setText(this.titleView, title);
        }

        if ((dirtyFlags & 266L) != 0) {
            TextBindingUtil.setText(this.subtitleView, subtitle);
        }

        if ((dirtyFlags & 360L) != 0) {
            // Passes the measurement, possibly null, to the included header binding.
            this.headerView.setInfo(currentMeasurement);
        }

        if ((dirtyFlags & 280L) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
        }

        // Only a full rebind attaches the click listener, since the listener itself never changes.
        if ((dirtyFlags & 256L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 392L) != 0) {
            RecyclerBindings.updateList(this.recyclerView, measurements, imageRequest);
        }

        // Runs the header's pending bindings on every pass, after its input has been set above.
        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set or the included header still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 256 alone suffices because every update mask includes it.
            // The header is invalidated too so both rebind together.
            dirtyFlags = 256L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localVariableId, Object object) {
        boolean handled = true;
        // Variable id 43 is the presenter; any other id returns false.
        if (43 == localVariableId) {
            setPresenter((AddTripleMeasurementFragmentPresenter) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setPresenter(AddTripleMeasurementFragmentPresenter Presenter) {
        // Registers the presenter as local field 3, so its own notifications also set bit 8; bit 8
        // makes the next pass re-read every presenter value. A null presenter clears the
        // registration.
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        AddTripleMeasurementFragmentPresenter presenter = this.presenter;
        // A click with no presenter bound is ignored.
        boolean z = (presenter != null ? 1 : 0) != 0;
        if (z) {
            presenter.onConfirmClicked();
        }
    }
}
