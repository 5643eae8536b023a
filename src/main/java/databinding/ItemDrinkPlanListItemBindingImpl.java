/*
 * Binds a QuameTorCellItem to a clickable row of four text views describing a timed plan entry.
 * executeBindings, when the item is set and its bits are dirty, builds a lowercased label, a
 * start-to-end time range, a comma-separated list of weekday names, a display title and a text
 * color, then writes them to the views. setItemVM stores the item in viewModel and observes it in
 * slot 0, and a click on the root layout hands the item's QuameTorData back through its onChanged
 * function.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.renvivex.mvplib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import alarm2.WeekDay;
import app.animation2.CommonUtilsKt;
import app.databinding.adapters.TextBindingUtil;
import app.billing.CalendarUtil;
import androidx.core.content.ContextCompat;
import quametor.QuameTorCellItem;
import quametor.StringResolver;
import app.picker.DayTime;
import app.reminder.CalendarExtensionsKt;
import app.resourcemap.WeekdayResources;
import app.settings.DateTimeFormatSettings;
import app.text.TextJoiner;
import app.ui.listener.PositionClickListener;
import app.water.model.QuameTorData;
import kotlin.collections.CollectionsKt;

public final class ItemDrinkPlanListItemBindingImpl extends AbstractMeasurementBinding implements PositionClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PositionClickListener clickHandler1;
    /**
     * Bits: 1 = item replaced or changed, 2 = full invalidate; the constructor starts from -1 and
     * invalidateAll then sets exactly 2.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 5 to 10 are layout-only views found by id; slots 6 and 8 are also passed to the
        // base class.
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.barrier1, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.barrier2, 9);
        sViewsWithIds.put(R.id.space2, 10);
    }

    public ItemDrinkPlanListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemDrinkPlanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The base receives, in order, the barrier, the space and the text views from slots 4, 1,
        // 3 and 2.
        super(bindingComponent, root, (Barrier) objects[6], (Space) objects[8], (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[1], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        ((AppCompatTextView) this.labelView).setTag((Object) null);
        ((AppCompatTextView) this.valueView).setTag((Object) null);
        ((AppCompatTextView) this.unitView).setTag((Object) null);
        ((AppCompatTextView) this.extraView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickHandler1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVM((QuameTorCellItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemVM(QuameTorCellItem quameTorCellItem, int fieldId) {
        // Only field id 0 marks the item dirty; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int colorRes;
        String valueText;
        String unitText;
        String label2;
        String extraText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuameTorCellItem itemVM = (QuameTorCellItem) this.viewModel;
        // With neither bit set, or no item, every text becomes null and the color 0; if a bit is
        // set the views are still written, so a null item clears them.
        if ((j & 3) == 0 || itemVM == null) {
            colorRes = 0;
            valueText = null;
            unitText = null;
            label2 = null;
            extraText = null;
        } else {
            Context context1 = getRoot().getContext();
            // The label is lowercased with the device's default locale.
            label2 = context1.getString(itemVM.labelRes).toLowerCase(Locale.getDefault());
            QuameTorData value = itemVM.quameTor;
            DateTimeFormatSettings.TimeFormat timeFormat = itemVM.timeFormat;
            Calendar now = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            // Both calendars are prepared by CalendarUtil before the hour and minute of the entry
            // are applied to calendar.
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar, now, "nowInLocalTime",
                    calendar, now);
            calendar.set(Calendar.HOUR_OF_DAY, value.hour);
            calendar.set(Calendar.MINUTE, value.minute);
            String startText = CommonUtilsKt.formatTime(new DayTime(value.hour, value.minute), timeFormat);
            // the slot ends after its duration, counted from the start time
            calendar.add(Calendar.MINUTE, value.offsetMinutes);
            extraText = TextJoiner.join(startText, " - ", CommonUtilsKt.formatTime(CommonUtilsKt.toTimeOfDay(calendar), timeFormat));
            Context context = getRoot().getContext();
            // Day indices are sorted first, so the list always follows index order, whatever order
            // the days are stored in.
            Iterable sortedWeekdays = CollectionsKt.sorted(itemVM.quameTor.days);
            Iterator objectIterator = sortedWeekdays.iterator();
            // Presizes the list from the size of the sorted days.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWeekdays, 10));
            while (objectIterator.hasNext()) {
                destination.add(WeekDay.Companion.fromIndex(((Number) objectIterator.next()).intValue()));
            }
            Iterator objectIterator2 = destination.iterator();
            Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(destination, 10));
            while (objectIterator2.hasNext()) {
                destination2.add(Integer.valueOf(WeekdayResources.getWeekdayNameRes((WeekDay) objectIterator2.next())));
            }
            // The resource ids are turned into names by StringResolver and joined with ", "; a
            // limit of -1 means no truncation, so the "..." marker is never used.
            valueText = CollectionsKt.joinToString((ArrayList) destination2, ", ", "", "", -1, "...", new StringResolver(context));
            Context context3 = getRoot().getContext();
            unitText = CalendarExtensionsKt.getDisplayTitle(itemVM.quameTor, context3);
            Context context4 = getRoot().getContext();
            // iconRes is passed to ContextCompat.getColor as a color resource; the resolved color
            // tints the weekday text and the label.
            colorRes = ContextCompat.getColor(context4, itemVM.iconRes);
        }
        // The click listener is attached only on a full invalidate, because it never changes.
        if ((j & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler1);
        }
        if ((j & 3) != 0) {
            // The weekday list goes to labelView, the display title to valueView, the lowercased
            // label to unitView and the time range to extraView.
            TextBindingUtil.setText((AppCompatTextView) this.labelView, valueText);
            ((AppCompatTextView) this.labelView).setTextColor(colorRes);
            TextBindingUtil.setText((AppCompatTextView) this.valueView, unitText);
            TextBindingUtil.setText((AppCompatTextView) this.unitView, label2);
            ((AppCompatTextView) this.unitView).setTextColor(colorRes);
            TextBindingUtil.setText((AppCompatTextView) this.extraView, extraText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; any other is declined with false.
        switch (variableId) {
            case 35:
                setItemVM((QuameTorCellItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItemVM(QuameTorCellItem itemVM) {
        // Registering before storing lets the item's own notifications set bit 1 through
        // onChangeItemVM.
        updateRegistration(0, itemVM);
        this.viewModel = itemVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void onItemClick(int id, View v) {
        QuameTorCellItem itemVM = (QuameTorCellItem) this.viewModel;
        if (itemVM != null) {
            // The item's QuameTorData is handed to onChanged; a click before an item is set does
            // nothing.
            itemVM.onChanged.invoke(itemVM.quameTor);
        }
    }
}
