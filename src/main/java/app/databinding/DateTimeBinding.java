/*
 * Binds a date-picker item and a page index to a two-view layout: a container whose visibility
 * comes from the page index, and a text view that shows the item's date or time plus a style value
 * taken from its enabled flag. Setters and observable callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and updates just the views whose
 * inputs changed. The bits are 0x1 for item replaced, 0x2 for enabled toggled, 0x4 for page index,
 * 0x8 for item property 10 and 0x10 for full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import bindings.TextBindings;
import app.category.DatePickerItem;
import mm.DateFormatter;
import app.settings.DateTimeFormatSettings;
import datetime.UtcCalendarHelper;
import de.renvivex.mvplib.R;
import kotlin.NoWhenBranchMatchedException;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateTimeBinding extends ModelBinding2 {

    /**
     * Starts as all ones, so a binding is pending even before invalidateAll runs. Every write
     * happens under the instance lock, so an OR from a setter cannot be lost while executeBindings
     * copies and clears the field.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final AppCompatTextView valueText;

    public DateTimeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array from the inflated view: slot 0 is the container and
        // slot 1 is the value text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private DateTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        valueText = (AppCompatTextView) bindings[1];
        valueText.setTag(null);
        // Registers this binding on the root view, then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x10, and every mask in executeBindings includes it, so all three
            // view updates run on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting; only executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 35 goes to setItem and 66 goes to setPageIndex, and any other id returns
        // false. A value of the wrong type throws ClassCastException from the cast.
        switch (variableId) {
            case 35:
                setItem((DatePickerItem) variable);
                return true;
            case 66:
                setPageIndex((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setItem(DatePickerItem theItem) {
        // Local slot 0 observes the item, so the item's property-change callbacks come back
        // through onFieldChange case 0.
        updateRegistration(0, theItem);
        super.item = theItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void setPageIndex(Integer thePageIndex) {
        // The page index is a plain Integer with no observable registration, so only this setter
        // sets bit 0x4.
        super.pageIndex = thePageIndex;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: slot 0 is the item, and slot 1 is its enabled
        // ObservableBoolean, which executeBindings registers. Returning true tells the framework
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DatePickerItem) object, fieldId);
            case 1 :
                return onChangeItem1((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(DatePickerItem theItem, int fieldId) {
        // Field id 0 means the whole item changed, so it is handled like a new item (0x1). Id 10
        // sets 0x8, which refreshes only the display text, because 0x8 is in mask 0x19 but not in
        // 0x13.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem1(ObservableBoolean enabled, int fieldId) {
        // Only a whole-value change sets 0x2, which reaches the typeface update through mask 0x13.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means bits set while views are being updated start a
        // fresh pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DatePickerItem item = DateTimeBinding.this.item;
        Integer pageIndex = DateTimeBinding.this.pageIndex;

        int itemEnabledP = 0;
        String itemGetDisplayString = null;
        ObservableBoolean itemEnabled = null;
        int pageIndexConvert = 0;

        // 0x1b groups every bit that touches the item (0x1, 0x2, 0x8, 0x10). For example, after
        // only setPageIndex the flags are 0x4, so this block is skipped and only the visibility
        // update below runs.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                Date itemDate = null;
                if (item != null) {
                    // read item.date
                    itemDate = item.date;
                }
                // With a null item the display string stays null.
                if (item != null) {
                    switch (item.type) {
                        case DATE: {
                            DateFormatter formatter = DateFormatter.INSTANCE;
                            DateTimeFormatSettings formatSettings = item.settings;
                            Calendar nowInLocalTime = Calendar.getInstance();
                            // UTC calendar holding the item's date
                            Calendar calendar = Calendar.getInstance();
                            // The zone is switched to UTC before the date is set, so the formatter
                            // receives UTC fields rather than device-local ones.
                            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // setTime runs after copyDate, so the item's instant always replaces
                            // whatever was copied. Fields are then read in UTC.
                            UtcCalendarHelper.copyDate(calendar, nowInLocalTime);
                            calendar.setTime(itemDate);
                            itemGetDisplayString = formatter.formatDate(formatSettings, calendar);
                            break;
                        }
                        case TIME: {
                            DateFormatter formatter = DateFormatter.INSTANCE;
                            DateTimeFormatSettings formatSettings = item.settings;
                            Calendar nowInLocalTime = Calendar.getInstance();
                            // UTC calendar holding the item's date
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                            // Same steps as the DATE branch; only the formatter call differs.
                            UtcCalendarHelper.copyDate(calendar, nowInLocalTime);
                            calendar.setTime(itemDate);
                            itemGetDisplayString = formatter.formatTime(formatSettings, calendar);
                            break;
                        }
                        // Any type other than DATE or TIME throws here.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }

            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.enabled;
                }
                // Runs on every pass through this block, so slot 1 follows the enabled value of
                // the current item rather than that of an earlier one.
                updateRegistration(1, itemEnabled);

                // A missing item or a missing enabled value leaves itemEnabledP at 0, the same as
                // disabled.
                if (itemEnabled != null) {
                    // read item.enabled.get()
                    itemEnabledP = itemEnabled.get() ? 1 : 0;
                }
                if (itemEnabledP != 0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null pageIndex into 0.
            pageIndexConvert = ViewDataBinding.safeUnbox(pageIndex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The unboxed page index is passed straight to setVisibility as the visibility value.
            this.container.setVisibility(pageIndexConvert);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for bits 0x1, 0x8 or 0x10.
            TextBindings.setText(this.valueText, itemGetDisplayString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Passes 1 when the item is enabled and 0 otherwise.
            TextViewKt.setTypefaceStyle(this.valueText, itemEnabledP);
        }
    }
}
