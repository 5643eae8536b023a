package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import app.account.settings.ItemActionPresenter;
import app.activityentry.ItemListViewModel;
import app.dashboard.chart.PairingDependencies;
import app.databinding.BadgeCounterBinding;
import app.keyvalue.RealmAccountRepository;
import app.presenter.input.TextInputPresenter;
import app.profile.model.Gender;
import app.realmdb.GeneralRealmProvider;
import app.registration.RegistrationRequest;
import cabinet.model.DoseForm;
import cabinet.model.DoseUnit;
import cabinet.model.MedicineData;
import cabinet.model.Route;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.dbimpl.base.module.RealmGeneralModule;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings.ActionDialogPresenter;
import settings3.BiologicalSex;

/** Trend chart selection (listeners wired as ChartFragmentBinding wires them), general settings buttons, note input dialog,
 * registration e-mail step and medication list row, each built as its fragment / presenter builds it. */
@RunWith(RobolectricTestRunner.class)
public class ChartSelectionAndDialogPresentersTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> calls = new ArrayList<>();

    @After
    public void deleteRealm() {
        Realm.deleteRealm(new RealmConfiguration.Builder().name("app-general.realm").modules(new RealmGeneralModule()).build());
    }

    /** A chart whose values sit 100 px apart (value = x / 100); nothing lies above y = 0. */
    private CombinedChart chart() {
        CombinedChart chart = new CombinedChart(context) {
            @Override
            public Highlight getHighlightByTouchPoint(float x, float y) {
                if (y < 0) return null;
                Highlight h = new Highlight((int) (x / 100), 7f, 0);
                h.setDraw(x, y);
                return h;
            }
        };
        chart.setId(R.id.chart);
        chart.layout(0, 0, 1000, 400);
        return chart;
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static String item(HighlightedItem i) {
        return i == null ? "none" : i.viewX + "/" + i.viewWidth + "@" + i.index + " " + i.timePeriod;
    }

    /** A long press stops panning and selects the value under the finger (pixel position first, then the value itself);
     * moving notifies only when another value is reached; lifting the finger restores panning and clears the selection. */
    @Test
    public void longPressSelectsValuesAndReleaseRestoresPanning() {
        CombinedChart chart = chart();
        List<String> selected = new ArrayList<>();
        List<String> scrolled = new ArrayList<>();
        ObjectRef<Highlight> last = new ObjectRef<>();
        kotlin.jvm.functions.Function1<HighlightedItem, Unit> onSelected = i -> { selected.add(item(i)); return Unit.INSTANCE; };
        kotlin.jvm.functions.Function1<HighlightedItem, Unit> onScrolled = i -> { scrolled.add(item(i)); return Unit.INSTANCE; };
        chart.setOnChartValueSelectedListener(new ChartValueSelectionListener(onSelected, chart, Period.WEEK));
        GestureDetector detector = new GestureDetector(context, new ChartGestureListener(chart, last, Period.WEEK, onSelected, onScrolled));
        ChartTouchListener touch = new ChartTouchListener(detector, chart, last, Period.WEEK, onSelected, onScrolled);
        chart.setOnTouchListener(touch);

        assertFalse(touch.onTouch(chart, event(MotionEvent.ACTION_DOWN, 250, 100)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(chart.isDragEnabled());
        assertEquals(Collections.singletonList("250.0/1000.0@-1.0 WEEK"), selected);
        assertEquals(Collections.singletonList("250.0/1000.0@2.0 WEEK"), scrolled);

        touch.onTouch(chart, event(MotionEvent.ACTION_MOVE, 280, 100));   // same value: no new callback
        touch.onTouch(chart, event(MotionEvent.ACTION_MOVE, 300, -5));    // nothing under the finger
        assertEquals(1, scrolled.size());
        touch.onTouch(chart, event(MotionEvent.ACTION_MOVE, 420, 100));
        assertEquals(Arrays.asList("250.0/1000.0@2.0 WEEK", "420.0/1000.0@4.0 WEEK"), scrolled);
        assertEquals("420.0/1000.0@-1.0 WEEK", selected.get(1));

        touch.onTouch(chart, event(MotionEvent.ACTION_UP, 420, 100));
        assertTrue(chart.isDragEnabled());
        assertNull(chart.getHighlighted());
        assertEquals("none", selected.get(2));

        // A plain tap that the chart selects itself reports the entry's x as the index.
        Highlight tap = new Highlight(6f, 3f, 0);
        tap.setDraw(610f, 50f);
        new ChartValueSelectionListener(onSelected, chart, Period.MONTH).onValueSelected(new Entry(6f, 3f), tap);
        assertEquals("610.0/1000.0@6.0 MONTH", selected.get(3));
    }

    /** Once the finger is lifted, a new long press on the value it left selects that value again. */
    @Test
    public void aNewLongPressOnTheReleasedValueSelectsItAgain() {
        CombinedChart chart = chart();
        List<String> scrolled = new ArrayList<>();
        ObjectRef<Highlight> last = new ObjectRef<>();
        kotlin.jvm.functions.Function1<HighlightedItem, Unit> onSelected = i -> Unit.INSTANCE;
        kotlin.jvm.functions.Function1<HighlightedItem, Unit> onScrolled = i -> { scrolled.add(item(i)); return Unit.INSTANCE; };
        GestureDetector detector = new GestureDetector(context, new ChartGestureListener(chart, last, Period.WEEK, onSelected, onScrolled));
        ChartTouchListener touch = new ChartTouchListener(detector, chart, last, Period.WEEK, onSelected, onScrolled);
        for (int press = 0; press < 2; press++) {
            touch.onTouch(chart, event(MotionEvent.ACTION_DOWN, 420, 100));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            touch.onTouch(chart, event(MotionEvent.ACTION_UP, 420, 100));
        }
        assertEquals(Arrays.asList("420.0/1000.0@4.0 WEEK", "420.0/1000.0@4.0 WEEK"), scrolled);
    }

    private BadgeCounterBinding card() {
        return new BadgeCounterBinding(null, LayoutInflater.from(context).inflate(R.layout.item_card_button, new FrameLayout(context), false));
    }

    /** General settings: its two cards (bound as DoubleCardButtonsBinding binds them: positive action and label on the first)
     * open the units settings and the date format; once the presenter is destroyed the cards no longer reach the screen. */
    @Test
    public void generalSettingsCardsReachTheScreenUntilDestroyed() {
        ActionDialogPresenter presenter = new ActionDialogPresenter(new ActionDialogPresenter.ActionListener() {
            public void onNegative() { calls.add("date format"); }
            public void onPositive() { calls.add("units"); }
        });
        BadgeCounterBinding first = card(), second = card();
        first.setAction(presenter.positiveAction); first.setLabelRes(presenter.positiveLabelRes);
        second.setAction(presenter.negativeAction); second.setLabelRes(presenter.negativeLabelRes);
        first.executePendingBindings(); second.executePendingBindings();
        assertEquals(context.getString(R.string.action_confirm), first.titleView.getText().toString());
        assertEquals(context.getString(R.string.action_cancel), second.titleView.getText().toString());
        first.getRoot().performClick(); second.getRoot().performClick();
        assertEquals(Arrays.asList("units", "date format"), calls);

        presenter.onDestroy();
        first.getRoot().performClick(); second.getRoot().performClick();
        assertEquals(2, calls.size());
    }

    /** The name dialog starts with the given name, submits what the user typed and closes on the close button. */
    @Test
    public void noteDialogSubmitsTheEditedTextAndCloses() {
        TextInputPresenter presenter = new TextInputPresenter("Scale 1", new TextInputPresenter.TextInputActions() {
            public void onClose() { calls.add("close"); }
            public void onSubmit(String value) { calls.add("submit " + value); }
        });
        app.intake.NoteViewModel note = (app.intake.NoteViewModel) presenter.content;
        assertEquals("Scale 1", note.note.get());
        note.note.set("Bathroom scale");
        presenter.onPrimaryClick();
        presenter.onCloseClick();
        assertEquals(Arrays.asList("submit Bathroom scale", "close"), calls);
    }

    /** Submitting e-mail and password drops registrations kept from before, then goes on with the local-user flag. */
    @Test
    public void registrationCredentialsDropKeptRegistrationsAndCarryTheLocalUserFlag() {
        RealmAccountRepository accounts = new RealmAccountRepository(new GeneralRealmProvider());
        accounts.saveReading(new RegistrationRequest("old@example.org", "secret", BiologicalSex.values()[0], "Jo", "Doe", true, "de",
                "DE", 86_400_000L, 41, 178, Gender.Companion.fromCode(1), "JD", true, "local-7", null, null, 80, "v2", 0x18000));
        ItemActionPresenter presenter = new ItemActionPresenter((user, password, local) -> calls.add(user + " " + password + " " + local),
                true, new PairingDependencies(null, null, accounts, null, null));
        presenter.itemPresenter.actions.onCredentialsSubmitted("new@example.org", "pw123456");
        assertNull(accounts.getRecordById("old@example.org"));
        assertEquals(Collections.singletonList("new@example.org pw123456 true"), calls);
    }

    private static MedicineData medicine(String id, String name) {
        return new MedicineData(id, name, 500.0, DoseUnit.values()[0], 1.0, DoseForm.values()[0], null, Route.values()[0], null, null, null);
    }

    /** The medication row lists the chosen medicines by name; choosing some counts as a change, choosing none again does not. */
    @Test
    public void medicationRowSummarisesChosenMedicinesAndTracksChanges() {
        ItemListViewModel row = new ItemListViewModel(() -> { });
        row.updateItems(Arrays.asList(medicine("m1", "Aspirin"), medicine("m2", "Ibuprofen")));
        assertEquals("Aspirin, Ibuprofen", row.summary.get());
        assertTrue(row.hasChanges());
        row.updateItems(Collections.emptyList());
        assertEquals("", row.summary.get());
        assertFalse(row.hasChanges());
    }
}
