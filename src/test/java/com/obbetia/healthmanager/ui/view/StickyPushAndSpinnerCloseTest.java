/*
 * Exercises three view-layer behaviours under Robolectric in legacy graphics mode. The sticky
 * header test builds a 400x300 list of 100 px rows and gives the decoration a ready-made 60 px
 * pinned copy. It then scrolls 60 px and reads back, through a recording Canvas, the vertical
 * shift used to draw that copy. The spinner test wraps the dropdown's own event listener to log
 * opens and closes while it feeds in clicks and window focus changes. The dialog test points a
 * decision dialog at a target fragment inside a host activity that also implements the callbacks,
 * and checks that only the fragment receives them.
 */
package com.obbetia.healthmanager.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.DialogType;
import app.analytics.InitialEditTextArgsSetter;
import app.category.DatePairItem;
import app.data.loader.ItemActionPresenter;
import app.data.loader.NavigationEvent;
import app.settings.DateTimeFormatSettings;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.dialog.SetTargetFragmentAction;
import app.ui.dialog.ShowDialogAction;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The sticky date header pushed up by the next category, the spinner's open/close events, and who answers a decision dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StickyPushAndSpinnerCloseTest {
    /**
     * Wrapping the application in the app theme lets views built here resolve themed attributes;
     * being an instance field, each test gets its own wrapper.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Shared by the listener and the prebuilt pinned item so both format dates with the same
     * settings.
     */
    private static final DateTimeFormatSettings FORMAT = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE,
            DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.STANDARD, DateTimeFormatSettings.WeekStart.SUNDAY);

    /** Records the vertical offset the decoration draws the pinned copy at. */
    static class OffsetCanvas extends Canvas {
        /**
         * Every translate call appends its y argument, so a test reads back how many vertical
         * shifts were made while drawing and their values; one entry means one translate.
         */
        final List<Float> dy = new ArrayList<>();
        /**
         * Backed by a real bitmap of the list's 400x300 size so draw calls have a target.
         */
        OffsetCanvas() { super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)); }
        /**
         * Records before delegating so the canvas still moves as a normal one would.
         */
        @Override public void translate(float dx, float y) { dy.add(y); super.translate(dx, y); }
    }

    /** 100 px rows: a down date header first, a category header at categoryPosition; scrolled by 60 px (past half the header). */
    private RecyclerView scrolledList(CategoryStickyHeaderItemDecoration sticky, int categoryPosition) {
        // The layout manager must be in place before measure and layout, or the list lays out no
        // children and the later scroll has nothing to move.
        RecyclerView list = new RecyclerView(context); list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // All holders are identical plain views, so rows differ only by type: position 0 and
            // categoryPosition report header layout ids as their types and every other row reports
            // 0.
            @Override public int getItemViewType(int p) { return p == 0 ? R.layout.item_header_down : p == categoryPosition ? R.layout.item_header_category : 0; }
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // Width -1 is MATCH_PARENT, so each row is 400 px wide at a fixed 100 px; three
                // rows fill the 300 px viewport.
                View item = new View(parent.getContext()); item.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(item) { };
            }
            // Nothing is bound because the tests depend only on row positions and types.
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            // Twenty rows make 2000 px of content, so the 60 px scroll below is not clamped at the
            // end.
            @Override public int getItemCount() { return 20; }
        });
        list.addItemDecoration(sticky);
        // Exact measure specs and a layout give the list real bounds and laid-out children before
        // any scroll or draw.
        list.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 300);
        // the copy is inflated through the pending DataBinderMapperImpl: hand over a 60 px copy as the first pin would build it
        sticky.stickyHeaderItem = new DatePairItem(FORMAT, false);
        // The 60 px height is carried only in layout params; the first test later reads
        // getHeight() as 60, which shows the decoration measures and lays out the copy itself.
        sticky.stickyHeaderView = new View(context); sticky.stickyHeaderView.setLayoutParams(new ViewGroup.LayoutParams(-1, 60));
        // Rows start at y 0, 100, 200 and 300; after scrolling 60 px they sit at -60, 40, 140 and
        // 240, the positions both tests rely on.
        list.scrollBy(0, 60);
        return list;
    }

    /**
     * Worked case: with the 60 px copy and the next category row at y 40, the copy is drawn at 40
     * - 60 = -20; with the category at y 240 the copy fits above it and stays at 0.
     */
    @Test public void pinnedHeaderSlidesUpAheadOfTheNextCategoryAndOtherwiseSitsAtTheTop() {
        // A fixed selected instant keeps the header's content independent of the clock.
        CategoryStickyHeaderItemDecoration.StickyHeaderListener listener = new CategoryStickyHeaderItemDecoration.StickyHeaderListener() {
            @Override public DateTimeFormatSettings getDateTimeFormatSettings() { return FORMAT; }
            @Override public Date getSelectedDate() { return new Date(1_700_000_000_000L); }
        };
        // Category row right below the header: at y 40 after the scroll, so the 60 px copy is drawn at -20.
        CategoryStickyHeaderItemDecoration near = new CategoryStickyHeaderItemDecoration(listener);
        RecyclerView list = scrolledList(near, 1);
        // sectionView is the category row the decoration tracks; its y of 40 is its 100 px start
        // minus the 60 px scroll.
        assertEquals(40f, near.sectionView.getY(), 0.01);
        OffsetCanvas canvas = new OffsetCanvas();
        // A fresh State is enough for drawing; stuck turning true shows the date header counted as
        // scrolled past.
        near.onDrawOver(canvas, list, new RecyclerView.State());
        assertTrue(near.stuck);
        // Exactly one entry is expected; a second translate would appear as a second value.
        assertEquals(List.of(-20f), canvas.dy);
        assertEquals("the copy is measured at its own height", 60, near.stickyHeaderView.getHeight());

        // Category row further down (y 240): the copy rests at the list's top edge.
        CategoryStickyHeaderItemDecoration far = new CategoryStickyHeaderItemDecoration(listener);
        // Position 3 lands at y 240, far below the copy's 60 px bottom, so the copy is not pushed.
        RecyclerView farList = scrolledList(far, 3);
        OffsetCanvas farCanvas = new OffsetCanvas();
        far.onDrawOver(farCanvas, farList, new RecyclerView.State());
        assertEquals(List.of(0f), farCanvas.dy);
    }

    /**
     * Trace: focus true before any click adds nothing; the click adds open; focus false adds
     * nothing; the first focus true adds close and the repeat adds nothing; the second click adds
     * open and the next focus true adds close.
     */
    @Test public void dropdownSpinnerReportsItsOpeningAndOneCloseWhenFocusReturns() {
        // setup drives the activity to resumed, so it has a window before setContentView is
        // called.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        DropdownInputView<Integer> dropdown = new DropdownInputView<>(activity);
        activity.setContentView(dropdown, new FrameLayout.LayoutParams(400, 200));
        // The spinner is found by id inside the dropdown's own inflated layout.
        SpinnerEventsWrapper spinner = dropdown.findViewById(R.id.dropdown_spinner);
        List<String> events = new ArrayList<>();
        // The dropdown's own listener is captured so the wrapper below forwards every event to it
        // instead of cutting the dropdown off from its events.
        SpinnerEventsWrapper.OnSpinnerEventsListener view = spinner.getOnSpinnerEventsListener();
        spinner.setOnSpinnerEventsListener(new SpinnerEventsWrapper.OnSpinnerEventsListener() {
            // Each callback logs before forwarding, so the list keeps the order in which events
            // arrive.
            public void onSpinnerOpened(Spinner s) { events.add("open"); view.onSpinnerOpened(s); }
            public void onSpinnerSameItemSelected(int position) { view.onSpinnerSameItemSelected(position); }
            public void onSpinnerClosed(Spinner s) { events.add("close"); view.onSpinnerClosed(s); }
        });

        // Focus coming back without an opened dropdown is no close.
        spinner.onWindowFocusChanged(true);
        spinner.performClick();
        // Losing focus to the picker is no close; regaining it is, once per opening.
        spinner.onWindowFocusChanged(false);
        spinner.onWindowFocusChanged(true);
        spinner.onWindowFocusChanged(true);
        spinner.performClick();
        spinner.onWindowFocusChanged(true);
        assertEquals(List.of("open", "close", "open", "close"), events);
    }

    /** A screen answering the dialog (as ProfileDetailFragment does) inside a host that answers too. */
    public static class Answering extends Fragment implements DecisionDialogFragment.Actions {
        /**
         * Entries carry the type or entered text, so the assertion checks arguments as well as
         * order.
         */
        final List<String> calls = new ArrayList<>();
        public void onDismissed(DialogFragment dialog, DialogType type) { calls.add("dismissed " + type); }
        public void onTextEntered(DialogFragment dialog, DialogType type, String text) { calls.add("text " + text); }
        public void onConfirmed(DialogFragment dialog, DialogType type) { calls.add("confirmed " + type); }
        public void onAction(NavigationEvent action) { calls.add("action"); }
    }
    /**
     * The host logs bare names; any entry at all means an answer reached it instead of the target.
     */
    public static class Host extends FragmentActivity implements DecisionDialogFragment.Actions {
        final List<String> calls = new ArrayList<>();
        public void onDismissed(DialogFragment dialog, DialogType type) { calls.add("dismissed"); }
        public void onTextEntered(DialogFragment dialog, DialogType type, String text) { calls.add("text"); }
        public void onConfirmed(DialogFragment dialog, DialogType type) { calls.add("confirmed"); }
        public void onAction(NavigationEvent action) { calls.add("action"); }
    }

    @Test public void decisionDialogAnswersGoToItsTargetScreenBeforeTheHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Answering screen = new Answering();
        // commitNow attaches the screen at once, so it is already in the fragment manager when it
        // becomes the dialog's target.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Built as DecisionDialogFragment.newInstance(screen, ...) has NavigationUtils.showDialog build it; held at CREATED
        // (its view needs the pending DataBinderMapperImpl).
        DecisionDialogFragment dialog = new DecisionDialogFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        // The action writes the dialog type and an initial text into the bundle; that text comes
        // back later through onTextEntered.
        new ShowDialogAction(DialogType.MATTER_OF_HEART_CHANGE_REMINDER_NAME, new InitialEditTextArgsSetter("Evening")).invoke(arguments);
        dialog.setArguments(arguments);
        // The target is set before the dialog is added, the same order in which a dialog is built
        // for a screen.
        new SetTargetFragmentAction(screen).invoke(dialog);
        // The CREATED cap lets the dialog's creation step run but keeps it from reaching the view
        // stage; by then the presenter read next is set.
        host.getSupportFragmentManager().beginTransaction().add(dialog, "dialog").setMaxLifecycle(dialog, Lifecycle.State.CREATED).commitNow();

        ItemActionPresenter presenter = dialog.mPresenter;
        assertSame("the selected item is the dialog's content", presenter.content, dialog.getSelectedItem());
        // Primary click yields the text entry, secondary the confirmation with its type, the deep
        // link the action: the three expected entries in that order.
        presenter.onPrimaryClick();
        presenter.onSecondaryClick();
        // A null payload is enough, since only the fact of the action is recorded.
        dialog.onDeepLink(new NavigationEvent.DeepLinkClicked(null));
        assertEquals(List.of("text Evening", "confirmed MATTER_OF_HEART_CHANGE_REMINDER_NAME", "action"), screen.calls);
        assertTrue("the host hears nothing while the target answers", host.calls.isEmpty());
    }
}
