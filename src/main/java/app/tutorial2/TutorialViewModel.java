/*
 * Presenter for the tutorial. It builds a pager state that holds three pages in fixed order
 * (dashboard, timeline and category details), each with no extra data.
 */
package app.tutorial2;

import app.data.loader.BottomSheetPresenter;

import app.protocol.CoroutineUtils;

import pager.ItemListModel;

public final class TutorialViewModel extends BottomSheetPresenter {
    public final pager.TutorialViewModel tutorialState;

    public TutorialViewModel() {
        super(null, 1, null);
        pager.TutorialViewModel tutorialItemViewModel = new pager.TutorialViewModel(null, 0, false, false, false, false, 59);
        tutorialItemViewModel.setItems(CoroutineUtils.listOf(new ItemListModel[]{new ItemListModel(ItemListModel.PageType.TUTORIAL_DASHBOARD, null), new ItemListModel(ItemListModel.PageType.TUTORIAL_TIMELINE, null), new ItemListModel(ItemListModel.PageType.TUTORIAL_CATEGORY_DETAILS, null)}));
        this.tutorialState = tutorialItemViewModel;
    }
}
