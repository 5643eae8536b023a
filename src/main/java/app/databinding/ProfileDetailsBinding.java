/*
 * Binds a MeasurementItem to a layout with two buttons, a progress bar and a RecyclerView listing
 * profile values of the app user beside the scale user. setVariable observes the item as local
 * field 0, and executeBindings observes the rebuilt row list as field 1 and the item's editing
 * flag as field 2. onFieldChange turns changes in those fields into dirty bits 1, 2 and 4, and
 * invalidateAll sets bit 8. The contentView button starts editing and the headerView button asks
 * for removal, both through PositionClickListener callbacks into onItemClick.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TextBindings;
import app.animation.RecyclerBindings;
import app.bloodpressure4.WeightUser;
import app.profile.items2.MeasurementItem;
import app.profile.items2.ScaleValuesItem;
import app.settings.DateTimeFormatSettings;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import kotlin.jvm.internal.Intrinsics;
import settings3.DistanceFormat;
import ui.decoration.ImageRequest;

import java.util.ArrayList;

public final class ProfileDetailsBinding extends FiveViewBinding implements PositionClickListener.ClickCallback {
    /**
     * Gives two view ids the binding-array slots 5 and 6 so mapBindings can place them alongside
     * the tagged views.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final PositionClickListener mboundListener;
    public final PositionClickListener secondaryClickListener;

    static {
        viewIndexMap.put(2131363077, 5);
        viewIndexMap.put(2131363066, 6);
    }

    public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the RecyclerView, 2 and 4 the buttons, 3
        // the progress bar, 5 and 6 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed; slot 4 becomes headerView, slot 2 contentView and slot
        // 1 footerView.
        super(bindingComponent, root, 3, (AppCompatButton) bindings[4], (AppCompatButton) bindings[2], (RecyclerView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        ((AppCompatButton) this.headerView).setTag((Object) null);
        ((AppCompatButton) this.contentView).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag((Object) null);
        ((RecyclerView) this.footerView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 pick the branch in onItemClick: 1 is the edit action on contentView, 2
        // the remove action on headerView.
        this.mboundListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // Sets bit 8 so the first executeBindings installs the listeners and computes every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside each mask executeBindings tests (8, 0xb and 0xd), so a full rebind
            // reaches every view.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id but 35 returns false and leaves the state untouched.
        if (35 != variableId) {
            return false;
        }
        MeasurementItem item = (MeasurementItem) variable;
        // Observing the item as local field 0 routes its change notifications into onFieldChange;
        // the item itself is kept in the inherited boundListener field.
        updateRegistration(0, item);
        this.boundListener = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Mapping: local field 0 sets bit 1, field 1 sets bit 2, field 2 sets bit 4; only fieldId
        // 0 counts for each.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            }
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and leads to another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeasurementItem item = (MeasurementItem) this.boundListener;
        ObservableArrayList rows;
        ImageRequest decoration;
        String buttonText;
        boolean loading;
        boolean enabled;
        if ((0xfL & flags) != 0L) {
            // 0xb is bits 8, 2 and 1: the rows are rebuilt when the item, its row list or
            // everything changed, but not on an editing-only change (bit 4).
            if ((flags & 0xbL) != 0L) {
                if (item != null) {
                    Context context = getRoot().getContext();
                    Integer drawableRes = 2131231559;
                    decoration = new ImageRequest(context, drawableRes, false, true);
                    Context rowsContext = getRoot().getContext();
                    rows = new ObservableArrayList<>();
                    WeightUser appUser = item.measurement.appUser;
                    // Throws if the measurement lacks an app user; the next check does the same
                    // for the scale user.
                    Intrinsics.checkNotNull(appUser);
                    WeightUser scaleUser = item.measurement.scaleUser;
                    Intrinsics.checkNotNull(scaleUser);
                    DistanceFormat distanceFormat = item.unit;
                    DateTimeFormatSettings timeFormatSettings = item.input;
                    boolean showInitials = item.measurement.isInitialsSupported;
                    // One row per profile value, app user beside scale user
                    ArrayList<ScaleValuesItem> list = new ArrayList<>();
                    HealthValueFormatter heightFormatter = HealthValueFormatter.INSTANCE;
                    String appUserHeight = heightFormatter.formatHeight(rowsContext, appUser.height, distanceFormat);
                    String scaleUserHeight = heightFormatter.formatHeight(rowsContext, scaleUser.height, distanceFormat);
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    String appUserBirthDate = dateFormatter.formatDate(timeFormatSettings, appUser.getDateOfBirth());
                    String scaleUserBirthDate = dateFormatter.formatDate(timeFormatSettings, scaleUser.getDateOfBirth());
                    String sexTitle = rowsContext.getString(2131820684);
                    String appUserSex = rowsContext.getString(appUser.provideGenderTitleResId());
                    String scaleUserSex = rowsContext.getString(scaleUser.provideGenderTitleResId());
                    // Rows go sex, birth date, height, then initials only when the measurement
                    // supports them, giving three or four rows.
                    list.add(new ScaleValuesItem(sexTitle, appUserSex, scaleUserSex));
                    String birthDateTitle = rowsContext.getString(2131820848);
                    list.add(new ScaleValuesItem(birthDateTitle, appUserBirthDate, scaleUserBirthDate));
                    String heightTitle = rowsContext.getString(2131821402);
                    list.add(new ScaleValuesItem(heightTitle, appUserHeight, scaleUserHeight));
                    if (showInitials) {
                        String initialsTitle = rowsContext.getString(2131822393);
                        String appUserInitials = appUser.initials;
                        String scaleUserInitials = scaleUser.initials;
                        list.add(new ScaleValuesItem(initialsTitle, appUserInitials, scaleUserInitials));
                    }
                    rows.addAll(list);
                } else {
                    decoration = null;
                    rows = null;
                }
                // Observing the new list as local field 1 means later changes to it set bit 2 and
                // rebuild the rows.
                updateRegistration(1, rows);
            } else {
                decoration = null;
                rows = null;
            }
            // 0xd is bits 8, 4 and 1: button state and progress bar follow the item, its editing
            // flag or a full rebind.
            long editingFlags = flags & 0xdL;
            if (editingFlags != 0L) {
                ObservableBoolean editing;
                if (item != null) {
                    editing = item.editing;
                } else {
                    editing = null;
                }
                // Observed as local field 2, so toggling editing sets bit 4 and reruns only this
                // part and the views under mask 0xd.
                updateRegistration(2, editing);
                if (editing != null) {
                    loading = editing.get();
                } else {
                    loading = false;
                }
                if (editingFlags != 0L) {
                    flags |= loading ? 32L : 16L;
                }
                // Example: editing true gives a disabled button with no text and a visible
                // progress bar; editing false gives an enabled button with its string resource and
                // a hidden bar.
                enabled = !loading;
                buttonText = loading ? null : ((AppCompatButton) this.contentView).getResources().getString(2131821899);
            } else {
                // With no bit of 0xd set these defaults are not applied, because the view update
                // below is guarded by the same mask.
                enabled = false;
                buttonText = null;
                loading = false;
            }
        } else {
            decoration = null;
            rows = null;
            enabled = false;
            buttonText = null;
            loading = false;
        }
        // Listeners never change, so they are set only on a full rebind.
        if ((8L & flags) != 0L) {
            ((AppCompatButton) this.headerView).setOnClickListener(this.secondaryClickListener);
            ((AppCompatButton) this.contentView).setOnClickListener(this.mboundListener);
        }
        if ((0xdL & flags) != 0L) {
            ((AppCompatButton) this.contentView).setEnabled(enabled);
            TextBindings.setText((AppCompatButton) this.contentView, buttonText);
            this.progressBar.setVisibility(BindingConversions.convertBooleanToVisibility(loading));
        }
        if ((flags & 0xbL) != 0L) {
            // With no item both rows and decoration are null here.
            RecyclerBindings.updateList((RecyclerView) this.footerView, rows, decoration);
        }
    }

    @Override
    public final void onItemClick(int viewId, View v) {
        boolean hasItem = false;
        if (viewId == 1) {
            MeasurementItem item = (MeasurementItem) this.boundListener;
            if (item != null) {
                hasItem = true;
            }
            if (hasItem) {
                // Setting editing first fires field 2, so the next pass disables the button and
                // shows the progress bar before onEdit runs its work.
                item.editing.set(true);
                item.actions.onEdit(item.measurement);
            }
        } else if (viewId == 2) {
            MeasurementItem item2 = (MeasurementItem) this.boundListener;
            if (item2 != null) {
                hasItem = true;
            }
            if (hasItem) {
                // Removal leaves editing unchanged.
                item2.actions.onRemove(item2.measurement);
            }
        }
    }
}
