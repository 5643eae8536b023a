/*
 * Tests the decision dialog, the note editor, the ECG axis labels and the two tacho gauges. The
 * show helper writes a dialog type and its extras into the dialog's arguments, adds the dialog
 * with its lifecycle capped at CREATED, and returns its presenter. Clicks on that presenter reach
 * Host's Actions methods, which record each answer as a string in order. The axis and gauge tests
 * call the renderers and views directly and read back their computed entries and angles, after
 * ending any animation.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoData;
import com.obbetia.healthmanager.ui.view.tacho.TemperatureTachoView;
import com.obbetia.healthmanager.ui.view.tacho.WaterTachoData;
import com.obbetia.healthmanager.ui.view.tacho.WaterTachoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activityentry.MeasurementEditViewModel;
import app.activityentry.NoteViewModel;
import app.analytics.DialogType;
import app.analytics.InitialEditTextArgsSetter;
import app.analytics.PrivacyPolicyArgsSetter;
import app.data.loader.ItemActionPresenter;
import app.data.loader.NavigationEvent;
import app.model.list.IconTextItem;
import chart.axis.CustomXAxisRenderer;
import chart.axis.CustomYAxisRenderer;
import app.ui.bloodpressure.PickerConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class DecisionDialogAndGaugesTest {

    /** A screen that answers decision dialogs (as ProfileDetailFragment does, here as the host activity). */
    public static class Host extends FragmentActivity implements DecisionDialogFragment.Actions {
        /**
         * Each answer is recorded as its kind, then the dialog type, then any text, for example
         * "text TYPE Morning".
         */
        final List<String> calls = new ArrayList<>();
        public void onDismissed(DialogFragment dialog, DialogType type) { calls.add("dismissed " + type); }
        public void onTextEntered(DialogFragment dialog, DialogType type, String text) { calls.add("text " + type + " " + text); }
        public void onConfirmed(DialogFragment dialog, DialogType type) { calls.add("confirmed " + type); }
        public void onAction(NavigationEvent action) { calls.add("action"); }
    }

    /** Opened as NavigationUtils.showDialog does, held at CREATED: its view needs the pending DataBinderMapperImpl. */
    private static ItemActionPresenter show(Host host, DialogType type, Function1<Bundle, Unit> extras) {
        DecisionDialogFragment dialog = new DecisionDialogFragment();
        Bundle arguments = new Bundle();
        // ShowDialogAction writes the type and extras into the bundle. The arguments must be set
        // before the add so the dialog reads them when it is created.
        new ShowDialogAction(type, extras).invoke(arguments); dialog.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(dialog, "dialog")
                .setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow();
        // The presenter is read straight from the fragment, which already exists at CREATED.
        return dialog.mPresenter;
    }

    @Test
    public void decisionDialogShowsTheButtonsOfItsTypeAndReportsEachAnswer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        // An info dialog: OK and close. OK on a dialog without text to edit reports no text.
        ItemActionPresenter info = show(host, DialogType.MARKED_TO_DELETE_ERROR, b -> Unit.INSTANCE);
        assertTrue(info.hasPrimaryButton);
        assertFalse(info.hasSecondaryButton);
        assertTrue(info.closeVisible.get());
        assertTrue(info.primaryEnabled.get());
        assertEquals(Integer.valueOf(R.string.dialog_button_ok), info.primaryTextResId);
        // OK on a dialog with no text to edit still reports through onTextEntered, with null text.
        info.onPrimaryClick();
        info.onCloseClick();
        // Running the main looper's pending tasks completes the dismissal, so no fragment is left
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("text MARKED_TO_DELETE_ERROR null", "dismissed MARKED_TO_DELETE_ERROR"), host.calls);
        assertEquals(0, host.getSupportFragmentManager().getFragments().size());
        // The closed dialog's presenter no longer forwards clicks.
        info.onPrimaryClick();
        // The count stays at 2 after the extra click.
        assertEquals(2, host.calls.size());

        // A destructive confirmation: two buttons, the second in the destructive colour, no close button.
        host.calls.clear();
        ItemActionPresenter delete = show(host, DialogType.DELETE_MEASUREMENT_CONFIRMATION, b -> Unit.INSTANCE);
        assertFalse(delete.closeVisible.get());
        assertTrue(delete.hasSecondaryButton);
        assertEquals(Integer.valueOf(R.color.dialog_destructive_button), delete.secondaryColorResId);
        // The destructive button answers through onConfirmed.
        delete.onSecondaryClick();
        assertEquals(List.of("confirmed DELETE_MEASUREMENT_CONFIRMATION"), host.calls);

        // A text dialog hands back the text it was opened with; privacy text is shown as the label.
        host.calls.clear();
        // The initial text "Morning" comes back unchanged on OK.
        show(host, DialogType.MATTER_OF_HEART_CHANGE_REMINDER_NAME, new InitialEditTextArgsSetter("Morning")).onPrimaryClick();
        assertEquals(List.of("text MATTER_OF_HEART_CHANGE_REMINDER_NAME Morning"), host.calls);
        // The privacy dialog's content is an icon-text item, with the policy text as its label and
        // the title resource as its summary.
        IconTextItem privacy = (IconTextItem) show(host, DialogType.AUTH_PRIVACY_POLICY, new PrivacyPolicyArgsSetter("policy")).content;
        assertEquals("policy", privacy.label);
        assertEquals(Integer.valueOf(R.string.dialog_auth_privacy_policy_title), privacy.summaryRes);
    }

    @Test
    public void noteCountsRemainingCharactersAndReportsWhetherItDiffersFromTheOriginal() {
        // Every onDirtyChanged report, in order.
        List<Boolean> dirty = new ArrayList<>();
        NoteViewModel note = new NoteViewModel(new MeasurementEditViewModel.MeasurementEditActions() {
            public void setSaveEnabled(boolean enabled) { }
            public void onValueSelected(PickerConfiguration value, int position, int itemPosition) { }
            public void onTimeSelected(Calendar start) { }
            public void onDateSelected(Calendar start) { }
            public void onDirtyChanged(boolean changed) { dirty.add(changed); }
        });
        // The original text is the base that each edit is compared with to decide dirtiness.
        note.originalText = "abc";
        // The limit is 250, as the null case below shows, so 4 characters leave 246.
        note.noteText.set("abcd");
        assertEquals(246, note.remainingChars.get());
        // Back to the original, so the report is false.
        note.noteText.set("abc");
        // 250 characters leave 0 remaining and reach the limit.
        note.noteText.set("x".repeat(250));
        assertEquals(0, note.remainingChars.get());
        assertTrue(note.isLimitReached.get());
        // Null counts as empty: 250 characters remain, and the note differs from "abc".
        note.noteText.set(null);
        assertEquals(250, note.remainingChars.get());
        assertFalse(note.isLimitReached.get());
        // The reports come from "abcd", "abc", the 250 x's and null, in that order.
        assertEquals(List.of(true, false, true, true), dirty);
    }

    @Test
    public void ecgAxesPutTheirLabelsOnTheGridStep() {
        ViewPortHandler port = new ViewPortHandler();
        // Default port and transformer, needed only to construct the renderers.
        Transformer transformer = new Transformer(port);
        // Time axis at the normal amplitude step 0.04 (as EcgChartFragment sets it): labels from the first step inside the range.
        XAxis x = new XAxis();
        CustomXAxisRenderer time = new CustomXAxisRenderer(port, x, transformer);
        // With the 0.04 step, the first multiple at or above 0.13 is 0.16. It is followed by 0.20,
        // 0.24 and 0.28, and 0.32 lies past 0.3, which makes 4 entries with 2 decimals.
        time.computeAxisValues(0.13f, 0.3f);
        assertEquals(4, x.mEntryCount);
        assertEquals(0.16f, x.mEntries[0], 1e-4);
        assertEquals(0.28f, x.mEntries[3], 1e-4);
        assertEquals(2, x.mDecimals);
        // Centred labels get one more slot, a step earlier, each shifted by half a step.
        x.setCenterAxisLabels(true);
        time.computeAxisValues(0.13f, 0.3f);
        assertEquals(6, x.mEntryCount);
        assertEquals(0.12f, x.mEntries[0], 1e-4);
        // The first entry is 0.12, and its centred position is 0.12 plus half of 0.04, which gives
        // 0.14.
        assertEquals(0.14f, x.mCenteredEntries[0], 1e-4);
        // An empty range clears the labels.
        time.computeAxisValues(0.3f, 0.3f);
        assertEquals(0, x.mEntryCount);
        // The entries array itself is emptied, not just the count.
        assertEquals(0, x.mEntries.length);

        // Amplitude axis with its 0.1 step across zero, then the wide step of the smaller time scale.
        YAxis y = new YAxis();
        CustomYAxisRenderer amplitude = new CustomYAxisRenderer(port, y, transformer);
        // The multiples of 0.1 within −0.25..0.25 are −0.2, −0.1, 0, 0.1 and 0.2, which makes 5
        // entries with 1 decimal.
        amplitude.computeAxisValues(-0.25f, 0.25f);
        assertEquals(5, y.mEntryCount);
        assertEquals(-0.2f, y.mEntries[0], 1e-4);
        assertEquals(0f, y.mEntries[2], 1e-4);
        assertEquals(0.2f, y.mEntries[4], 1e-4);
        assertEquals(1, y.mDecimals);
        amplitude.granularity = 2.0;
        // With the step set to 2, the multiples within −1..5 are 0, 2 and 4, which makes 3 entries
        // with no decimals.
        amplitude.computeAxisValues(-1f, 5f);
        assertEquals(3, y.mEntryCount);
        assertEquals(0, y.mDecimals);
    }

    @Test
    public void temperatureAndWaterGaugesMarkTheGoalBandAndPointAtTheValue() {
        TemperatureTachoView temperature = new TemperatureTachoView(RuntimeEnvironment.getApplication());
        // Scale 34..42 degrees, goal 36..37.5, measured 38: band from a quarter of the 260 degree sweep, arrow at the top.
        temperature.updateData(new TemperatureTachoData(36f, 37.5f, 38f, 34f, 42f), 0);
        // Ending the animator jumps to its final values, so the angles read here are the settled
        // ones.
        temperature.animator.end();
        // The 8-degree scale spans the 260-degree sweep, or 32.5 per degree. The band starts at
        // (36 − 34) × 32.5 = 65 and sweeps 1.5 × 32.5 = 48.75.
        assertEquals(65f, temperature.getStartAngle(), 0.01);
        assertEquals(48.75f, temperature.getSweepAngle(), 0.01);
        // The arrow angle is measured from the middle of the sweep. 38 is the midpoint of 34..42,
        // so the arrow sits at 0.
        assertEquals(0f, temperature.getArrowAngle(), 0.01);
        assertEquals("no colour paints the ring transparent", 0, temperature.getRingPaint().getColor());

        WaterTachoView water = new WaterTachoView(RuntimeEnvironment.getApplication());
        // 25 maps to 65 of the 260 degrees, a quarter of the sweep. The arrow sits at 65 − 130 =
        // −65.
        water.updateData(new WaterTachoData(25));
        water.animator.end();
        assertEquals(0f, water.getStartAngle(), 0.01);
        assertEquals(65f, water.getSweepAngle(), 0.01);
        assertEquals(-65f, water.getArrowAngle(), 0.01);
        // More than the scale holds stops at its end.
        water.updateData(new WaterTachoData(180));
        water.animator.end();
        // The sweep stops at the full 260 degrees, which puts the arrow at 260 − 130 = 130.
        assertEquals(260f, water.getSweepAngle(), 0.01);
        assertEquals(130f, water.getArrowAngle(), 0.01);
        // Null data leaves the gauge where it was.
        water.updateData(null);
        // The data is cleared, but the angles keep their last values.
        assertNull(water.getTachoData());
        assertEquals(130f, water.getArrowAngle(), 0.01);
    }
}
