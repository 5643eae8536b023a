/*
 * Binds one selectable weight-user row: a gender icon, a details line of height and birth date, a
 * device label, and a radio button that is checked when the row's position equals the item's
 * selectedIndex. A change of the WeightPickerItem (bit 1) or a full invalidation (bit 4)
 * recomputes the icon and texts. A change of selectedIndex (bit 2) only refreshes the radio state.
 * A click on the root layout goes through PositionClickListener to onItemClick, which writes the
 * new selection and reports the chosen WeightUser.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.ui.listener.PositionClickListener;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.profile.model.Gender;
import app.device.model.DeviceType;
import app.bloodpressure4.WeightPickerItem;
import app.bloodpressure4.WeightUser;
import mm.DateFormatter;
import mm.HealthValueFormatter;
import obbetia.device.DeviceStrings;
import strings.StringHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GenderRadioBinding extends RadioItemBinding implements PositionClickListener.ClickCallback {
    public final PositionClickListener mCallback4;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public GenderRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private GenderRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the radio button, 4 the image view, and 2 and 3 the two
        // text views.
        super(bindingComponent, root, (ImageView)bindings[4], (AppCompatRadioButton)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        ((ImageView)this.thirdView).setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        ((AppCompatRadioButton)this.fourthView).setTag((Object)null);
        ((TextView)this.firstView).setTag((Object)null);
        ((TextView)this.secondView).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built once with source id 1 and is attached in executeBindings only when
        // bit 4 is set, so ordinary item changes do not re-attach it.
        this.mCallback4 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeItem(WeightPickerItem item, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 makes executeBindings skip the mask 5 work and recompute only the checked state.
     */
    private boolean onChangeItemSelectedIndex(ObservableInt selectedIndex, int fieldChangeId) {
        if (fieldChangeId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WeightPickerItem item = (WeightPickerItem)this.item;
        long changed = 7L & dirty;
        Integer genderIcon;
        String deviceLabel;
        String details;
        boolean checked;
        if (changed != 0L) {
            if ((dirty & 5L) != 0L) {
                String birthDate;
                String heightText;
                if (item != null) {
                    // For the GS435 device type genderIcon stays null, and null is what
                    // setImageResource receives.
                    if (item.heightAndWeight != DeviceType.GS435) {
                        Gender gender = item.weightUser.gender;
                        // A null gender throws here, before the switch; the switch maps MALE and
                        // FEMALE to one fixed drawable each and throws
                        // NoWhenBranchMatchedException for any other value.
                        Intrinsics.checkNotNullParameter(gender, "gender");
                        int icon;
                        switch(gender) {
                            case MALE:
                                icon = 2131231428;
                                break;
                            case FEMALE:
                                icon = 2131231292;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }

                        genderIcon = icon;
                    } else {
                        genderIcon = null;
                    }

                    // A negative birthDate yields an empty string; otherwise the calendar is
                    // formatted with the item's formatSettings and appended after c_2.b(" | ").
                    birthDate = item.weightUser.birthDate < 0L ? ""
                            : android.support.v4.media.c_2.b(" | ").append(DateFormatter.INSTANCE.format(item.formatSettings, item.weightUser.getBirthCalendar())).toString();
                    Context context = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    DeviceType deviceType = item.heightAndWeight;
                    WeightUser weightUser = item.weightUser;
                    deviceLabel = DeviceStrings.labelOrDefault(context, deviceType, weightUser.initials, weightUser.uuid);
                    Context heightContext = this.mRoot.getContext();
                    Intrinsics.checkNotNullParameter(heightContext, "context");
                    // Height is formatted as a distance using the item's chartStyle.
                    heightText = HealthValueFormatter.instance.formatDistance(heightContext, item.weightUser.height, item.chartStyle);
                } else {
                    deviceLabel = null;
                    heightText = null;
                    genderIcon = null;
                    birthDate = null;
                }

                // With a null item both parts passed to concat are null.
                details = StringHelper.concat(heightText, birthDate);
            } else {
                deviceLabel = null;
                details = null;
                genderIcon = null;
            }

            ObservableInt selectedIndex;
            int position;
            if (item != null) {
                selectedIndex = item.selectedIndex;
                position = item.position;
            } else {
                position = 0;
                selectedIndex = null;
            }

            // Registering the current item's selectedIndex on every pass keeps field 1 on the
            // index of whichever item is bound now.
            this.updateRegistration(1, selectedIndex);
            // A missing selectedIndex reads as 0. For example, selectedIndex 2 with position 2
            // gives checked true, and position 3 gives false.
            checked = (selectedIndex != null ? selectedIndex.get() : 0) == position;
        } else {
            deviceLabel = null;
            details = null;
            checked = false;
            genderIcon = null;
        }

        // A selection-only pass skips these writes, so the nulls assigned in that pass never reach
        // the views.
        if ((dirty & 5L) != 0L) {
            BindingAdapters.setImageResource((ImageView)this.thirdView, genderIcon);
            TextBindingUtil.setText((TextView)this.firstView, details);
            TextBindingUtil.setText((TextView)this.secondView, deviceLabel);
        }

        if ((dirty & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback4);
        }

        if (changed != 0L) {
            CheckBindingUtil.setChecked((AppCompatRadioButton)this.fourthView, checked);
        }

    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldChangeId) {
        switch(fieldId) {
            case 0:
                return this.onChangeItem((WeightPickerItem)object, fieldChangeId);
            case 1:
                return this.onChangeItemSelectedIndex((ObservableInt)object, fieldChangeId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        WeightPickerItem item = (WeightPickerItem)this.item;
        if (item != null) {
            // Setting selectedIndex first fires the field 1 listener, so the row rebinds as
            // checked; the WeightUser is then passed to onWeightSelected. With no item, a click
            // does nothing.
            item.selectedIndex.set(item.position);
            item.onWeightSelected.invoke(item.weightUser);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough, because masks 7, 5 and 4 all include it.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 35 is accepted; it replaces the item, registers it as field 0 and sets
        // bit 1.
        if (35 == variableId) {
            WeightPickerItem item = (WeightPickerItem)variable;
            this.updateRegistration(0, item);
            this.item = item;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            handled = true;
        }

        return handled;
    }
}
