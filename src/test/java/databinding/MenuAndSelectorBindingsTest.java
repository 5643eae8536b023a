package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarm2.WeekDay;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.format.ProgressItem;
import app.model.list.AlarmWeekdayList;
import app.model.list.SelectableItem;
import java.util.Arrays;
import java.util.function.BiFunction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings and menu rows bound as DataBinderMapperImpl's cases make them (the mapper is still out of the build):
 * the layout inflated, new XBindingImpl(null, view), the variables set as the including screens set them.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuAndSelectorBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    private <B extends ViewDataBinding> B inflate(int layout, BiFunction<DataBindingComponent, View, B> mapperCase) {
        return mapperCase.apply(null, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Menu row (layout_menu_item) and section title (layout_menu_title): texts shown, a null subtitle hides its line. */
    @Test
    public void menuRowsShowTitleAndSubtitle() {
        LayoutMenuItemBindingImpl item = inflate(2131558864, LayoutMenuItemBindingImpl::new);
        assertTrue(item.setVariable(55, "Units"));
        assertTrue(item.setVariable(49, "kg, cm"));
        item.executePendingBindings();
        assertEquals("Units", item.firstLabel.getText().toString());
        assertEquals("kg, cm", item.secondLabel.getText().toString());
        assertEquals(View.VISIBLE, item.secondLabel.getVisibility());
        item.setSubtitle(null);
        item.executePendingBindings();
        assertEquals(View.GONE, item.secondLabel.getVisibility());
        assertEquals("Units", item.firstLabel.getText().toString());

        LayoutMenuTitleBindingImpl title = inflate(2131558866, LayoutMenuTitleBindingImpl::new);
        assertTrue(title.setVariable(55, "General"));
        assertFalse(title.setVariable(49, "x"));
        title.executePendingBindings();
        assertEquals("General", title.messageView.getText().toString());
    }

    /** Switch row (layout_menu_switch): title and state shown, a user toggle writes back to "checked", loading swaps switch for progress. */
    @Test
    public void menuSwitchRowShowsStateAndWritesTogglesBack() {
        LayoutMenuSwitchBindingImpl row = inflate(2131558865, LayoutMenuSwitchBindingImpl::new);
        assertTrue(row.setVariable(55, "Reminders"));
        assertTrue(row.setVariable(26, Boolean.TRUE));
        assertTrue(row.setVariable(31, Boolean.FALSE));
        row.executePendingBindings();
        assertEquals("Reminders", row.statusText.getText().toString());
        Switch sw = row.switchView;
        assertTrue(sw.isChecked());
        assertEquals(View.VISIBLE, sw.getVisibility());

        sw.performClick();
        idle();
        assertEquals(Boolean.FALSE, row.checked);
        assertFalse(sw.isChecked());

        row.setStatusChecked(Boolean.TRUE);
        row.executePendingBindings();
        idle();
        assertEquals(View.VISIBLE, row.mProgress.getVisibility());
        assertEquals(View.GONE, sw.getVisibility());
    }

    /**
     * Weekday selector rows (layout_selector_item) over the alarm's weekday list as QuameTorEditor builds it: the
     * alarm's days are checked, the others not; a tap toggles the day, and the last checked day cannot be unchecked.
     */
    @Test
    public void weekdayRowsShowTheAlarmDaysAndKeepOneChecked() {
        AlarmWeekdayList days = new AlarmWeekdayList(context, Arrays.asList(WeekDay.values()[0], WeekDay.values()[2]));
        LayoutSelectorItemBindingImpl[] rows = new LayoutSelectorItemBindingImpl[days.items.size()];
        for (int i = 0; i < rows.length; i++) {
            SelectableItem day = days.items.get(i);
            rows[i] = inflate(2131558869, LayoutSelectorItemBindingImpl::new);
            assertTrue(rows[i].setVariable(day.getItemId(), day));
            rows[i].executePendingBindings();
            assertEquals(day.label.get(), rows[i].checkBox.getText().toString());
        }
        CheckedTextView first = rows[0].checkBox;
        CheckedTextView second = rows[1].checkBox;
        CheckedTextView third = rows[2].checkBox;
        assertTrue(first.isChecked());
        assertFalse(second.isChecked());
        assertTrue(third.isChecked());

        second.performClick();
        idle();
        assertTrue(days.items.get(1).selected.get());
        assertTrue(second.isChecked());

        third.performClick();
        second.performClick();
        idle();
        assertFalse(days.items.get(2).selected.get());
        assertFalse(third.isChecked());
        // only the first day is left: a tap on it leaves it checked
        first.performClick();
        idle();
        assertTrue(days.items.get(0).selected.get());
        assertTrue(first.isChecked());

        days.items.get(3).enabled.set(false);
        idle();
        assertFalse(rows[3].checkBox.isEnabled());
    }

    /** Google Fit switch row (item_google_fit_switch): the switch follows the item's flag and a toggle writes it back. */
    @Test
    public void googleFitSwitchRowFollowsAndWritesItsFlag() {
        ItemGoogleFitSwitchBindingImpl row = inflate(2131558659, ItemGoogleFitSwitchBindingImpl::new);
        ProgressItem item = new ProgressItem();
        item.loading.set(true);
        assertTrue(row.setVariable(35, item));
        row.executePendingBindings();
        Switch sw = (Switch) row.mBottomView;
        assertTrue(sw.isChecked());
        assertTrue(row.mTopView instanceof TextView);

        sw.performClick();
        idle();
        assertFalse(item.loading.get());
        item.loading.set(true);
        idle();
        assertTrue(sw.isChecked());
    }
}
