/*
 * Drives the welcome tutorial through its presenter and checks the pager model it exposes after
 * each change of the selected index. A recording screen keeps every showProgress flag and counts
 * onContinue calls, and activePage scans the page list to confirm that exactly one page is marked
 * active.
 */
package pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.device.store.PreferenceStore;
import java.util.ArrayList;
import java.util.List;
import onboarding.WelcomePresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome tutorial: paging marks one page active, and only the last page shows the action and tells the screen. */
@RunWith(RobolectricTestRunner.class)
public class TutorialPagerTest {

    /**
     * Records calls in order. last() reads the newest showProgress flag and throws if none was
     * recorded yet, so the first check also proves the presenter reported a flag when it was
     * created.
     */
    private static final class Screen implements WelcomePresenter.WelcomeActions {
        final List<Boolean> progress = new ArrayList<>();
        int continued;
        @Override public void showProgress(boolean show) { progress.add(show); }
        @Override public void onContinue() { continued++; }
        boolean last() { return progress.get(progress.size() - 1); }
    }

    /**
     * Returns the index of the active page, or -1 when none is active; a second active page fails
     * the assertion inside the loop.
     */
    private static int activePage(TutorialViewModel pager) {
        int active = -1;
        for (int i = 0; i < pager.pages.size(); i++) {
            if (pager.pages.get(i).active.get()) {
                assertEquals("only one page is active", -1, active);
                active = i;
            }
        }
        return active;
    }

    @Test
    public void pagingMarksOnePageAndTheLastPageShowsTheAction() {
        Screen screen = new Screen();
        WelcomePresenter presenter = new WelcomePresenter(screen, new PreferenceStore(RuntimeEnvironment.getApplication()));
        presenter.onPresenterCreated();
        TutorialViewModel pager = presenter.stepper;

        assertEquals(ItemListModel.PageType.WELCOME, pager.pages.get(0).page);
        assertEquals(4, pager.pages.size());
        assertEquals(0, activePage(pager));
        assertFalse(pager.showNext.get());
        assertFalse(screen.last());

        // Index 3 is the last of the four pages.
        pager.selectedIndex.set(3);
        assertEquals(3, activePage(pager));
        assertTrue("the last page shows the action", pager.showNext.get());
        assertTrue("the screen is told it is on the last page", screen.last());

        pager.selectedIndex.set(1);
        assertEquals(1, activePage(pager));
        assertFalse(pager.showNext.get());
        assertFalse(screen.last());

        // Even with page 1 selected, next() reaches the screen as one onContinue call.
        pager.tutorialNavigator.next();
        assertEquals(1, screen.continued);
    }
}
