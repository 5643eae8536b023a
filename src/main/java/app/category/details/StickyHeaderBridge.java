/*
 * Feeds the sticky header decoration by reading the fragment's presenter on every call, so the
 * format settings and selected date reflect the presenter's state at that moment rather than a
 * copy.
 */
package app.category.details;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.CategoryStickyHeaderItemDecoration;

import app.settings.DateTimeFormatSettings;
import de.renvivex.mvplib.view.MVPFragment;

import java.util.Date;

public final class StickyHeaderBridge implements CategoryStickyHeaderItemDecoration.StickyHeaderListener {
    public final CategoryDetailsFragment fragment;

    @Override
    public final DateTimeFormatSettings getDateTimeFormatSettings() {
        // mPresenter must already be a CategoryDetailsFragmentPresenter when the decoration asks,
        // or the cast fails.
        MVPFragment mvpFragment = fragment;
        CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.companion;
        return ((CategoryDetailsFragmentPresenter) mvpFragment.mPresenter).getFormatSettings();
    }

    @Override
    public final Date getSelectedDate() {
        MVPFragment mvpFragment = fragment;
        CategoryDetailsFragment.Companion companion = CategoryDetailsFragment.companion;
        return ((CategoryDetailsFragmentPresenter) mvpFragment.mPresenter).getSelectedMeasurementDate();
    }

    public StickyHeaderBridge(CategoryDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
