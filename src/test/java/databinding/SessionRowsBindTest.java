/*
 * Checks that four kinds of list row show their item's data and pass on taps once bound. Each test
 * builds a model item and hands it to bind, which inflates the item's layout, checks that layout's
 * resource name, builds the binding class by reflection, sets the item as its variable and runs
 * the pending bindings. The tests then read the bound views or click them. They check what reached
 * the item's callbacks, a registered event receiver or a shared observable. The stub helper
 * supplies interface collaborators whose methods return one fixed answer.
 */
package databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.dashboard.DashboardInstalledDeviceItem;
import app.databinding.ItemDetailBinding2;
import app.databinding.TemperatureTachoBinding;
import app.databinding.TitleSubtitleBinding6;
import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.resourcemap.DeviceResources;
import app.sleep.SleepChartEntry;
import app.sleep.SleepDurationItem;
import app.sync.SyncInfoData;
import app.temperature.TemperatureData;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.DashboardEvents;
import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoData;
import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.TemperatureFormat;
import sleep.SleepStage;
import temperature.TemperatureTachoItem;
import temperature2.TemperatureGoalData;

/**
 * Rows that joined the build this session, bound as the adapter binds them: the item's own layout is inflated and
 * the binding DataBinderMapperImpl builds for it (new XBinding(null, view)) takes the item as variable 35.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRowsBindTest {
    /**
     * Wrapping the application in the app theme lets inflated layouts resolve theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * The layout-name check fails early, with the binding's name in the message, when getLayoutId
     * points at another layout. The constructor is found by its (DataBindingComponent, View)
     * signature and called with a null component. setVariable has to return true, which shows the
     * binding accepts the item's variable id.
     */
    private <B extends ViewDataBinding> B bind(MVPRecyclerItem item, Class<B> type, String layout) throws Exception {
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        assertEquals("the layout whose mapper case builds " + type.getSimpleName(),
                layout, context.getResources().getResourceEntryName(item.getLayoutId()));
        B binding = type.getConstructor(androidx.databinding.DataBindingComponent.class, View.class).newInstance(null, view);
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    /**
     * The proxy answers equals by identity and hashCode by identity hash. Any other method returns
     * answer when its return type accepts it, and null otherwise, so a single stub serves every
     * getter of that one type.
     */
    private static <T> T stub(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) ->
                m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p)
                        : m.getReturnType().isInstance(answer) ? answer : null));
    }

    /** A dashboard device row shows the device's name and last-sync title; a tap reports the device type. */
    @Test
    public void installedDeviceRowShowsDeviceAndReportsItsTap() throws Exception {
        // The profile source stub returns the first AppCode constant from each method typed to
        // return it.
        DeviceResources resources = new DeviceResources(stub(ProfileSource.class, app.region.AppCode.values()[0]));
        DashboardInstalledDeviceItem item = new DashboardInstalledDeviceItem("Today 08:00", DeviceType.BM54, resources);
        ItemDashboardInstalledDevicesBindingImpl row = bind(item, ItemDashboardInstalledDevicesBindingImpl.class, "item_dashboard_installed_devices");
        // The title observable is set only after binding, so the next executePendingBindings has
        // to carry it into deviceName. The name view keeps the constructor's first argument.
        item.getTitle().set(item.getDeviceName()); // as DashboardDataLoader fills it
        row.executePendingBindings();
        assertEquals("Today 08:00", row.name.getText().toString());
        assertEquals(context.getString(resources.getDeviceNameRes(DeviceType.BM54)), row.deviceName.getText().toString());
        List<Object> selected = new ArrayList<>();
        // The receiver records the argument of each onDeviceSelected call. equals is identity,
        // hashCode is constant and every other method returns null.
        Object receiver = Proxy.newProxyInstance(DashboardEvents.class.getClassLoader(), new Class<?>[] {DashboardEvents.class},
                (p, m, a) -> { if (m.getName().equals("onDeviceSelected")) selected.add(a[0]);
                    return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 1 : null; });
        MVPEventEmitter.register(receiver);
        // Unregistering in finally keeps the receiver out of the emitter's registry even if the
        // click throws.
        try {
            row.root.performClick();
        } finally {
            MVPEventEmitter.unregister(receiver);
        }
        assertEquals(List.of(DeviceType.BM54), selected);
    }

    /** Sleep rows: a level row shows the stage title and its duration (0 s has its own text); a duration row splits value and unit. */
    @Test
    public void sleepRowsShowStageAndDuration() throws Exception {
        // 5400 s is 1.5 h. The expected text comes from the same formatter call, so the check ties
        // the row to that formatter and not to a fixed string.
        ItemDetailBinding2 level = bind(new SleepChartEntry(SleepStage.LIGHT, 5400), ItemDetailBinding2.class, "item_sleep_level");
        assertEquals(context.getString(R.string.sleep_details_level_light), ((TextView) level.thirdView).getText().toString());
        String duration = ((TextView) level.secondView).getText().toString();
        assertEquals(mm.HealthValueFormatter.INSTANCE.formatDuration(context, 5400L, true, false), duration);
        // A zero duration takes its own text, two resource strings joined by a space, instead of
        // the formatter's output.
        ItemDetailBinding2 none = bind(new SleepChartEntry(SleepStage.AWAKE, 0), ItemDetailBinding2.class, "item_sleep_level");
        assertEquals(context.getString(2131821918) + " " + context.getString(2131821703), ((TextView) none.secondView).getText().toString());
        assertEquals(context.getString(R.string.sleep_details_level_awake), ((TextView) none.thirdView).getText().toString());

        // splitDurationParts returns value and unit as a pair. The first goes to contentView and
        // the second to mboundView1.
        TitleSubtitleBinding6 total = bind(new SleepDurationItem(SleepStage.DEEP, 5400), TitleSubtitleBinding6.class, "item_sleep_chart_overlay_time");
        kotlin.Pair<String, String> parts = mm.HealthValueFormatter.INSTANCE.splitDurationParts(context, 5400L, true);
        assertEquals(parts.getFirst(), ((TextView) total.contentView).getText().toString());
        assertEquals(parts.getSecond(), total.mboundView1.getText().toString());
    }

    /** The temperature tacho: value text, scale 2 beyond goal and value, labels only with a goal, the tap runs onClick. */
    @Test
    public void temperatureTachoScalesAroundGoalAndValue() throws Exception {
        // A US default locale makes decimals use a dot, so "38.5" and the scale labels compare as
        // written.
        Locale.setDefault(Locale.US);
        TemperatureTachoItem item = new TemperatureTachoItem(TemperatureFormat.CELSIUS);
        item.setTemperature(new TemperatureData("t", 38.5, null, null, new SyncInfoData(null, null), null), new TemperatureGoalData(true, 36.0F, 37.5F, "g", new SyncInfoData(null, null)));
        assertEquals("38.5", item.temperatureText.get());
        // With goal 36.0–37.5 and value 38.5, the scale runs from 36.0 − 2 = 34.0 to 38.5 + 2 =
        // 40.5. That is 2 beyond the lower of goal minimum and value, and 2 beyond the higher of
        // goal maximum and value.
        assertEquals(new TemperatureTachoData(36.0F, 37.5F, 38.5F, 34.0F, 40.5F), item.tachoData.get());
        TemperatureTachoBinding tacho = bind(item, TemperatureTachoBinding.class, "item_temperature_tacho");
        // labelView shows the scale's upper end and valueView its lower end.
        assertEquals("40.5", tacho.labelView.getText().toString());
        assertEquals("34.0", ((TextView) tacho.valueView).getText().toString());
        int[] taps = {0};
        // onClick is assigned after binding, so the count of 1 shows that the tap reads the item's
        // callback at click time.
        item.onClick = () -> { taps[0]++; return Unit.INSTANCE; };
        tacho.spaceView.performClick();
        assertEquals(1, taps[0]);

        // 37.0 °C × 9/5 + 32 gives 98.6 °F. With a null goal no scale is built, so the label is
        // hidden.
        TemperatureTachoItem fahrenheit = new TemperatureTachoItem(TemperatureFormat.FAHRENHEIT);
        fahrenheit.setTemperature(new TemperatureData("t", 37.0, null, null, new SyncInfoData(null, null), null), null);
        assertEquals("98.6", fahrenheit.temperatureText.get());
        assertNull("no goal, no scale", fahrenheit.tachoData.get());
        TemperatureTachoBinding plain = bind(fahrenheit, TemperatureTachoBinding.class, "item_temperature_tacho");
        assertEquals(View.GONE, plain.labelView.getVisibility());
    }

    /** A user row on the scale's user picker: the tapped row becomes the selected one and its user is reported. */
    @Test
    public void userPickerRowSelectsAndReportsItsUser() throws Exception {
        // selected starts at 0 while the item carries 1, so the radio starts unchecked. The tap
        // writes 1 into selected and hands the user to the callback, and the rebind then shows the
        // radio checked.
        androidx.databinding.ObservableInt selected = new androidx.databinding.ObservableInt(0);
        List<Object> chosen = new ArrayList<>();
        app.bloodpressure4.WeightUser user = new app.bloodpressure4.WeightUser(7L, "AB", -1L, 180,
                app.profile.model.Gender.FEMALE, app.weight.ActivityLevel.values()[0]);
        app.bloodpressure4.WeightPickerItem item = new app.bloodpressure4.WeightPickerItem(DeviceType.BM54, 1, user, selected,
                null, settings3.DistanceFormat.values()[0], u -> { chosen.add(u); return Unit.INSTANCE; });
        app.databinding.GenderRadioBinding row = bind(item, app.databinding.GenderRadioBinding.class, "item_user_info");
        assertTrue(!((android.widget.CompoundButton) row.fourthView).isChecked());
        row.rootLayout.performClick();
        row.executePendingBindings();
        assertEquals(1, selected.get());
        assertEquals(List.of(user), chosen);
        assertTrue(((android.widget.CompoundButton) row.fourthView).isChecked());
    }
}
