/*
 * Binds the activity goal selection content to a real ActivityGoalSelectionViewModel under
 * Robolectric, then calls the binding's listener callbacks directly and checks how the view
 * model's selection and its Actions react. Before each test a DataBindingUtil merged mapper
 * holding only IncludesMapper is placed in DataBindingUtil's static sMapper field, so inflating
 * the content can bind its header and menu-row includes; after each test the field is set back to
 * null. The test sets a selection built from a fixed device, goal and user, picks step and pulse
 * options by value, and checks which goal fields change and which stay.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import activitygoal.ActivityGoalData;
import activitygoal.ActivityGoalHeartRate;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.activitygoal.ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem;
import app.device.model.DeviceType;
import app.model8.TextDropdownItem;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.R;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import app.profile.model.Gender;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * Activity goal selection (item_goal_selection_activity_content bound to ActivityGoalSelectionViewModel, as
 * DataBinderMapperImpl's case makes it): picks in the step and pulse dropdowns replace only their own value of the
 * selected goal, and the confirm button / subtitle hand the edited goal and selection to the screen's actions. The
 * dropdown and click listeners' callbacks are called directly: Robolectric's spinner fires every setSelection at
 * once, so a rebind would feed the list's last option back as a pick.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class GoalSelectionPicksTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // The goal's maximum pulse in the test is derived as 220 minus this user's getAge(), so the
    // birth timestamp given here sets that expected value.
    private final UserSettingsData user = new UserSettingsData(null, null, null, null, "AB", 631152000000L, 180, Gender.MALE, null, null,
            null, null, null, DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0);

    /** The two cases of the pending DataBinderMapperImpl that the content's includes need (header, menu row). */
    private static final class IncludesMapper extends DataBinderMapper {
        /**
         * Returns a binding only for the header and menu-row layouts and null for any other layout
         * id, so no other layout gets a binding from this mapper.
         */
        @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == R.layout.item_goal_selection_header ? new ItemGoalSelectionHeaderBindingImpl(component, view)
                    : layoutId == R.layout.layout_menu_item ? new LayoutMenuItemBindingImpl(component, view) : null;
        }
        /**
         * The multi-view overload, tag lookup and BR-name lookup only return null or 0, so none of
         * them supplies a binding.
         */
        @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) { return null; }
        @Override public int getLayoutId(String tag) { return 0; }
        @Override public String convertBrIdToString(int id) { return null; }
    }

    // Runs before each test so the content's includes find their bindings when the layout is
    // inflated and bound.
    @Before
    public void installIncludesMapper() throws Exception {
        // MergedMapper is a nested class of DataBindingUtil that is reached by name, so its
        // constructor and addMapper must be made accessible before they are called.
        Class<?> merged = Class.forName("androidx.databinding.DataBindingUtil$MergedMapper");
        Constructor<?> create = merged.getDeclaredConstructor();
        create.setAccessible(true);
        Object mapper = create.newInstance();
        Method add = merged.getDeclaredMethod("addMapper", DataBinderMapper.class);
        add.setAccessible(true);
        add.invoke(mapper, new IncludesMapper());
        // sMapper is static, so the field is set with a null receiver and the mapper serves every
        // DataBindingUtil lookup in the process until it is cleared.
        mapperField().set(null, mapper);
    }

    @After
    public void removeIncludesMapper() throws Exception {
        // Clearing the static field after each test keeps this test's mapper from staying in place
        // for other tests run in the same process.
        mapperField().set(null, null);
    }

    private static Field mapperField() throws Exception {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        return field;
    }

    // A linear search by the option's value, returning its index in the list; it throws
    // AssertionError instead of -1, so a missing option fails the test with the value named.
    private static int indexOf(List<TextDropdownItem<Integer>> options, int value) {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).value == value) return i;
        }
        throw new AssertionError("no option " + value);
    }

    /** A step pick keeps the zones and pulses; a pulse pick keeps the steps; picking the shown value changes nothing. */
    @Test
    public void dropdownPicksEditOnlyTheirValueAndConfirmSendsTheEditedGoal() {
        // These two lists record every call the view model makes to its Actions, which lets the
        // test check how often each callback fired and with which object.
        List<ActivityGoalData> confirmed = new ArrayList<>();
        List<ActivityGoalSelectionArgumentsItem> details = new ArrayList<>();
        ActivityGoalSelectionViewModel viewModel = new ActivityGoalSelectionViewModel(new ActivityGoalSelectionViewModel.Actions() {
            @Override public void onItemSelected(ActivityGoalSelectionArgumentsItem item) { details.add(item); }
            @Override public void onItemsChanged(ActivityGoalData goal) { confirmed.add(goal); } });
        ItemGoalSelectionActivityContentBindingImpl binding = new ItemGoalSelectionActivityContentBindingImpl(null,
                LayoutInflater.from(context).inflate(R.layout.item_goal_selection_activity_content, new FrameLayout(context), false));
        // setVariable returns true only if the binding accepts variable id 35, so this assertion
        // also checks that the id matches the view model.
        assertTrue(binding.setVariable(35, viewModel));
        SyncInfoData sync = new SyncInfoData(null, 5L);
        ActivityGoalData goal = new ActivityGoalData("2025-03-01", 10000, null, null, null, sync);
        viewModel.selection.set(ActivityGoalSelectionArgumentsItem.factory.create(DeviceType.AS97, false, goal, user));
        ActivityGoalSelectionArgumentsItem start = viewModel.selection.get();
        // The expected pulse maximum and heart-rate zones are computed here the same way as the
        // values the test checks against after each pick.
        int max = 220 - user.getAge();
        ActivityGoalHeartRate zones = ActivityGoalHeartRate.DEFAULT.calculate(max);

        // Listener id 2 is the step dropdown. Picking 10000, the goal's current value, must leave
        // the very same selection object in place.
        binding.onSelectionChanged(2, viewModel.stepGoalOptions.get(indexOf(viewModel.stepGoalOptions, 10000)));
        assertSame("the shown step goal picked again leaves the selection", start, viewModel.selection.get());

        // Picking 12000 replaces only activityGoal: the id, the syncInfo instance, both pulses and
        // the heart-rate zones are asserted unchanged.
        binding.onSelectionChanged(2, viewModel.stepGoalOptions.get(indexOf(viewModel.stepGoalOptions, 12000)));
        ActivityGoalSelectionArgumentsItem stepped = viewModel.selection.get();
        assertEquals(12000, stepped.currentGoal.activityGoal);
        assertEquals("2025-03-01", stepped.currentGoal.id);
        assertSame(sync, stepped.currentGoal.syncInfo);
        assertEquals(Integer.valueOf(max), stepped.currentGoal.maxActivityPulse);
        assertEquals(Integer.valueOf(80), stepped.currentGoal.minActivityPulse);
        assertEquals(zones, stepped.currentGoal.heartRate);
        assertSame("the specs stay", start.specs, stepped.specs);
        assertTrue(stepped.canSetUpHeartRateGoal);
        assertEquals(Integer.valueOf(12000), viewModel.stepGoal.get().value);

        // Listener id 3 is the pulse dropdown. Picking 100 replaces minActivityPulse only, and the
        // earlier step pick of 12000 is kept.
        binding.onSelectionChanged(3, viewModel.activityPulseOptions.get(indexOf(viewModel.activityPulseOptions, 100)));
        ActivityGoalData edited = viewModel.selection.get().currentGoal;
        assertEquals(Integer.valueOf(100), edited.minActivityPulse);
        assertEquals("the step pick stays", 12000, edited.activityGoal);
        assertEquals(Integer.valueOf(max), edited.maxActivityPulse);
        assertEquals(zones, edited.heartRate);
        assertEquals(Integer.valueOf(100), viewModel.activityPulse.get().value);
        assertTrue(viewModel.canSetUpHeartRateGoal.get());

        // Id 5, the confirm button, must send the edited goal to onItemsChanged. Id 4, the
        // subtitle root, must send the current selection to onItemSelected. Each callback is
        // expected exactly once.
        binding.onItemClick(5, binding.firstView);
        binding.onItemClick(4, binding.titleSubtitle.getRoot());
        assertEquals(1, confirmed.size());
        assertSame(edited, confirmed.get(0));
        assertEquals(1, details.size());
        assertSame(viewModel.selection.get(), details.get(0));
    }
}
