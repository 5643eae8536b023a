package pager;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.obbetia.healthmanager.R;

import java.util.List;

import de.renvivex.mvplib.BR;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * A pager of tutorial pages with tabs and an action button below (layout item_tutorial). The
 * action calls the navigator's next(); each page change marks the selected page active and tells
 * whether the last page is shown.
 */
public final class TutorialViewModel extends MVPRecyclerItem {
    /** Receives the action button's click and the last-page state; null for a pager without an action. */
    public final TutorialNavigator tutorialNavigator;
    /** The action button's text. */
    public final ObservableInt textRes;
    /** The same field as {@link #textRes}, under the name the pairing tutorial sets. */
    public final ObservableInt title;
    public final boolean showAction;
    public final boolean hasTabs;
    /** Whether the action shows on every page, or (false) only on the last one. */
    private final boolean showNextOnEveryPage;

    public final ObservableArrayList<ItemListModel> tutorialPages = new ObservableArrayList<>();
    /** The same list as {@link #tutorialPages}, under the names PageChangeCallback and the pairing tutorial read. */
    public final ObservableArrayList<ItemListModel> pages = tutorialPages;
    public final ObservableArrayList<ItemListModel> items = tutorialPages;

    public final ObservableInt selectedIndex = new ObservableInt(0);
    /** The same field as {@link #selectedIndex}, under the names PageChangeCallback and the pairing tutorial use. */
    public final ObservableInt selected = selectedIndex;
    public final ObservableInt viewPager = selectedIndex;

    /** Whether the action button is visible on the selected page (it keeps its space when not). */
    public final ObservableBoolean showNext;
    /** While set, a progress bar stands in place of the pager. */
    public final ObservableBoolean busy = new ObservableBoolean(false);
    /** While set, the action button shows a progress bar instead of its text and cannot be clicked. */
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    /** The same field as {@link #showLoading}, under the name the CARDIOLYSE purchase screen sets. */
    public final ObservableBoolean loading = showLoading;
    /** Whether the pages are shown; set by the RalviRo purchase screen together with {@link #busy}. */
    public final ObservableBoolean content = new ObservableBoolean(true);

    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);

    /**
     * The last argument is a Kotlin defaults mask: bit 0 navigator (null), bit 1 textRes
     * (action_button_continue), bit 2 showAction (true), bit 3 showNextOnEveryPage (false),
     * bit 4 the fifth argument (false), bit 5 hasTabs (false). No file in the tree shows what the
     * fifth argument (set only by the CARDIOLYSE purchase screen) changes, so it is not used.
     */
    public TutorialViewModel(TutorialNavigator tutorialNavigator, int textRes, boolean showAction, boolean showNextOnEveryPage, boolean fifthFlag, boolean hasTabs, int mask) {
        this.tutorialNavigator = (mask & 1) != 0 ? null : tutorialNavigator;
        this.textRes = new ObservableInt((mask & 2) != 0 ? R.string.action_button_continue : textRes);
        this.title = this.textRes;
        this.showAction = (mask & 4) != 0 || showAction;
        this.showNextOnEveryPage = (mask & 8) == 0 && showNextOnEveryPage;
        this.hasTabs = (mask & 32) == 0 && hasTabs;
        this.showNext = new ObservableBoolean(this.showNextOnEveryPage);
        this.selectedIndex.addOnPropertyChangedCallback(this.pageChangeCallback);
    }

    /** Replaces the pages and marks the selected one, as a page change does. */
    public final void setItems(List<ItemListModel> items) {
        this.tutorialPages.clear();
        this.tutorialPages.addAll(items);
        this.pageChangeCallback.onPropertyChanged(this.selectedIndex, 0);
    }

    /** The same as {@link #setItems}, under the name the welcome screen calls (it passes a List of Object). */
    @SuppressWarnings("unchecked")
    public final void setSteps(List<?> steps) {
        setItems((List<ItemListModel>) steps);
    }

    /** Shows the action on the last page (or on every page) and tells the navigator. */
    public final void setLastPage(boolean isLastPage) {
        this.showNext.set(this.showNextOnEveryPage || isLastPage);
        TutorialNavigator navigator = this.tutorialNavigator;
        if (navigator != null) {
            navigator.onLastPage(isLastPage);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_tutorial;
    }

    @Override
    public final int getItemId() {
        return BR.item;
    }

    public interface TutorialNavigator {
        /** The action button was clicked. */
        void next();

        /** The selected page is (true) or is no longer (false) the last one. */
        void onLastPage(boolean isLastPage);
    }
}
