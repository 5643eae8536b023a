/*
 * Forwards category sheet events from CategoryViewModel to the article list: a diet choice
 * refilters and reloads the presenter's articles, and a reset closes the fragment's bottom sheet.
 */
package app.zaldato;

import android.content.Context;

import app.diet.DietType;
import app.filter.CategoryViewModel;
import app.ralviro.HealthyArticlesListPresenter;

public final class BottomSheetListener implements CategoryViewModel.CategoryListener {
    public final RalviRoCategoryFragment fragment;
    public final HealthyArticlesListPresenter presenter;

    public BottomSheetListener(RalviRoCategoryFragment fragment, HealthyArticlesListPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    /**
     * The filter is stored and the reload started only while the presenter has a context; with
     * none, the chosen diet type is dropped.
     */
    @Override // app.filter.CategoryViewModel.CategoryListener
    public final void onCategoryChanged(DietType dietType) {
        HealthyArticlesListPresenter presenter = this.presenter;
        Context context = presenter.getContext();
        if (context != null) {
            presenter.dietaryFilter = dietType;
            presenter.loadArticles(context);
        }
    }

    /**
     * Closing goes through the fragment, which also clears its own bottomSheet reference.
     */
    @Override // app.filter.CategoryViewModel.CategoryListener
    public final void onReset() {
        this.fragment.closeBottomSheet();
    }
}
