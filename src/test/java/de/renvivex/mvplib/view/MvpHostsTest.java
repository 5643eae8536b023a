/*
 * Hosts a LoadingPresenter in an MVPActivity and checks that background work is delivered once on
 * the main thread, is not redelivered after a restart, delivers errors, and reaches nobody after
 * the host is destroyed. A tutorial test binds WelcomePresenter's TutorialViewModel to a ViewPager
 * and checks sync in both directions and page removal. Other tests check that a pager's adapter
 * shows a replaced page list, and how DurationFormatter styles a sleep duration.
 */
package de.renvivex.mvplib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;
import app.dashboard.chart.DurationFormatter;
import app.databinding.LottieCardBinding;
import app.databinding.TutorialBinding;
import app.device.store.PreferenceStore;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.adapter.TutorialPageAdapter;
import de.renvivex.mvplib.bindings.ViewPagerBindings;
import de.renvivex.mvplib.presenter.MVPPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import onboarding.WelcomePresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import pager.ItemListModel;
import pager.TutorialViewModel;
import sleep.DrinkPlan;

/**
 * The MVP hosts at work: a presenter's background work runs through its activity's loaders and
 * reaches the presenter on the main thread; the tutorial pager is filled by its named adapter and
 * kept in step with its view model both ways; the sleep tile's duration label is styled in parts.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpHostsTest {

    /** A presenter that loads on creation, as the app's presenters do in onPresenterCreated. */
    public static class LoadingPresenter extends MVPPresenter {
        /**
         * Results and errors are appended in delivery order, so the size counts deliveries and
         * index 1 holds the error.
         */
        final List<Object> delivered = new ArrayList<>();
        /**
         * thread, fail and gate are volatile because the test thread writes or reads them while
         * the background work reads or writes them.
         */
        volatile String thread;
        volatile boolean fail;
        /**
         * A latch that, when set, holds the work inside the callable until the test counts it
         * down.
         */
        volatile java.util.concurrent.CountDownLatch gate;

        @Override
        public void onPresenterCreated() {
            load();
        }

        void load() {
            // Every load uses id 7. The work records its thread name, waits on gate if one is set,
            // and throws when fail is set, so one callable covers success, error and late
            // delivery.
            doInBackground(7, () -> {
                thread = Thread.currentThread().getName();
                if (gate != null) gate.await();
                if (fail) throw new IllegalStateException("no data");
                return "loaded";
            }).addOnSuccess(delivered::add).addOnError(delivered::add).execute();
        }
    }

    public static class Host extends MVPActivity<LoadingPresenter> {
        @Override
        public LoadingPresenter createPresenter() {
            return new LoadingPresenter();
        }
    }

    /** Runs the main looper until the presenter holds count results, or tries times 10 ms have passed. */
    private static void awaitMain(LoadingPresenter presenter, int count, int tries) throws InterruptedException {
        // The loop stops as soon as count results are present, so 500 tries wait at most about 5 s
        // and return early on success.
        for (int i = 0; i < tries && presenter.delivered.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backgroundWorkReachesThePresenterOnceThroughTheHostsLoaders() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        LoadingPresenter presenter = controller.get().mPresenter;
        // onPresenterCreated already started a load during setup, so the test only waits for its
        // single result.
        awaitMain(presenter, 1, 500);
        assertEquals(List.of("loaded"), presenter.delivered);
        assertNotEquals("the work ran off the main thread", Looper.getMainLooper().getThread().getName(), presenter.thread);

        // After a full stop and start of the host, the loop gives a second delivery 50 tries,
        // about 0.5 s, to appear, and the check expects none.
        controller.pause().stop().start().resume();
        awaitMain(presenter, 2, 50);
        assertEquals("a delivered result is not delivered again when the host starts again", 1, presenter.delivered.size());

        presenter.fail = true;
        // This reloads with the same id 7. The thrown exception reaches addOnError, which appends
        // it as the second entry.
        presenter.load();
        awaitMain(presenter, 2, 500);
        assertEquals(2, presenter.delivered.size());
        assertEquals("no data", ((Exception) presenter.delivered.get(1)).getMessage());

        presenter.fail = false;
        // The gate keeps the work running until after the host is destroyed.
        presenter.gate = new java.util.concurrent.CountDownLatch(1);
        presenter.load();
        controller.pause().stop().destroy();
        // The gate is released only after destroy, so the finished result has no host left to
        // reach.
        presenter.gate.countDown();
        awaitMain(presenter, 3, 50);
        assertEquals("work still running when the host goes away reaches nobody", 2, presenter.delivered.size());
    }

    @Test
    public void tutorialPagerIsFilledAndFollowsItsViewModelBothWays() {
        Context context = RuntimeEnvironment.getApplication();
        // The no-op actions keep WelcomePresenter independent of any screen, and the
        // PreferenceStore uses the application context.
        WelcomePresenter welcome = new WelcomePresenter(new WelcomePresenter.WelcomeActions() {
            @Override public void showProgress(boolean show) { }
            @Override public void onContinue() { }
        }, new PreferenceStore(context));
        // onPresenterCreated is called directly here, without a host, to build stepper and its
        // pages.
        welcome.onPresenterCreated();
        TutorialViewModel stepper = welcome.stepper;

        // As the app's mapper makes it (the mapper itself is still pending); pages are not laid out, so no page view is bound.
        TutorialBinding binding = new TutorialBinding(null,
                LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme)).inflate(R.layout.item_tutorial, null, false));
        // Binding the view model to the item variable and executing the pending bindings fills the
        // pager's adapter and sets its page.
        binding.setVariable(de.renvivex.mvplib.BR.item, stepper);
        binding.executePendingBindings();
        ViewPager pager = binding.viewPager;
        assertTrue(pager.getAdapter() instanceof TutorialPageAdapter);
        // The view model gives four tutorial pages.
        assertEquals(4, pager.getAdapter().getCount());
        assertSame(stepper.tutorialPages.get(0), ViewPagerBindings.getSelectedItem(pager));

        // Moving the pager is expected to write index 2 back into selectedIndex.
        pager.setCurrentItem(2);
        assertEquals("a page the user swipes to is written back", 2, stepper.selectedIndex.get());
        assertSame(stepper.tutorialPages.get(2), ViewPagerBindings.getSelectedItem(pager));

        // Setting the index only takes effect on the pager after executePendingBindings. At index
        // 3, showNext is expected to be true.
        stepper.selectedIndex.set(3);
        binding.executePendingBindings();
        assertEquals("the view model's page is shown", 3, pager.getCurrentItem());
        assertTrue(stepper.showNext.get());

        // Removing a page from the observable list is expected to reach the adapter, so the count
        // drops from 4 to 3.
        stepper.tutorialPages.remove(3);
        assertEquals("a change of the pages reaches the pager", 3, pager.getAdapter().getCount());
    }

    /** A pager already showing its pages shows the new list's page once its adapter is given a new list. */
    @Test
    public void tutorialPagerShowsTheNewListsPageAfterSetItems() {
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Context context = new ContextThemeWrapper(screen, R.style.AppTheme);
        ViewPager pager = new ViewPager(context);
        screen.setContentView(pager); // a pager fills its pages only once in a window
        TutorialPageAdapter adapter = new TutorialPageAdapter();
        ObservableArrayList<ItemListModel> pages = new ObservableArrayList<>();
        pages.add(new ItemListModel(ItemListModel.PageType.SETUP_AS80, null));
        // Items are set before the adapter is attached, so the first layout shows the page for
        // SETUP_AS80.
        adapter.setItems(pages);
        pager.setAdapter(adapter);
        // Idling the main looper lets the pager lay out and add the page view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the first list's page is shown", 1, pager.getChildCount());
        ObservableArrayList<ItemListModel> next = new ObservableArrayList<>();
        next.add(new ItemListModel(ItemListModel.PageType.SETUP_AS81, null));
        // Replacing the list on an adapter that is already attached must update the shown page
        // without setting a new adapter.
        adapter.setItems(next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getChildCount());
        // The page view's data binding gives access to its title, which must be the title of
        // SETUP_AS81.
        LottieCardBinding shown = (LottieCardBinding) ViewDataBinding.getBinding(pager.getChildAt(0));
        assertEquals("the shown page is the new list's", context.getString(R.string.page_setup_as81_title), shown.titleText.getText().toString());
    }

    /**
     * Only the seconds vary between calls, and every other argument is fixed.
     */
    private static DrinkPlan sleep(int seconds) {
        return new DrinkPlan("s", seconds, null, Collections.emptyList(), new SyncInfoData(), null);
    }

    @Test
    public void sleepDurationLabelIsStyledInPartsAndLeavesOutZeroParts() {
        Context context = RuntimeEnvironment.getApplication();
        DurationFormatter label = new DurationFormatter(context);
        String h = context.getString(R.string.hours_short);
        String min = context.getString(R.string.minutes_short);
        int spacing = context.getResources().getDimensionPixelSize(R.dimen.activity_summary_label_sub_spacing);

        // 7 * 3600 + 5 * 60 = 25500 s, shown as 7 h and 5 min.
        SpannableString text = (SpannableString) label.invoke(sleep(7 * 3600 + 5 * 60));
        assertEquals("7 " + h + " 5 " + min, text.toString());
        // The span check at character 0 (the digit 7) takes the last StyleSpan and expects bold.
        // The check at character 2 (the start of the hour unit) expects normal style.
        StyleSpan[] styles = text.getSpans(0, 1, StyleSpan.class);
        assertEquals(Typeface.BOLD, styles[styles.length - 1].getStyle());
        StyleSpan[] unit = text.getSpans(2, 3, StyleSpan.class);
        assertEquals(Typeface.NORMAL, unit[unit.length - 1].getStyle());
        // Character 1 is the gap after the number, which carries an AbsoluteSizeSpan equal to the
        // label spacing dimension.
        AbsoluteSizeSpan[] gap = text.getSpans(1, 2, AbsoluteSizeSpan.class);
        assertEquals("the gap between parts has the label's spacing", spacing, gap[gap.length - 1].getSize());

        // A zero part is left out: 45 min shows no hours, 3 h shows no minutes, and 0 s gives an
        // empty string.
        assertEquals("45 " + min, label.invoke(sleep(45 * 60)).toString());
        assertEquals("3 " + h, label.invoke(sleep(3 * 3600)).toString());
        assertEquals("", label.invoke(sleep(0)).toString());
    }
}
