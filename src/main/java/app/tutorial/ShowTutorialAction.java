/*
 * No-argument callback that opens a tutorial page, titled by titleId, in an expanded bottom sheet
 * and then removes its snackbar entry. Unlike the inline action in showTutorialSnackbar, it passes
 * a title and closes the sheet through CloseBottomSheetAction.
 */
package app.tutorial;

import app.bloodpressure4.TutorialPage;

import app.ui.dialog.BaseMvpFragment;

import kotlin.Unit;

import pager.TutorialPageViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.viewmodel.ListItemViewModel;

public final class ShowTutorialAction extends Lambda implements Function0 {
    public final ListItemViewModel item;
    public final BaseMvpFragment<?> fragment;
    public final int titleId;
    public final TutorialPage tutorial;

    public ShowTutorialAction(BaseMvpFragment<?> fragment, TutorialPage tutorial, int titleId, ListItemViewModel item) {
        super(0);
        this.fragment = fragment;
        this.tutorial = tutorial;
        this.titleId = titleId;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        BaseMvpFragment<?> baseMvpFragment = this.fragment;
        TutorialPageViewModel tutorialPageViewModel = new TutorialPageViewModel(this.tutorial.getPageType(), Integer.valueOf(this.titleId), new CloseBottomSheetAction(this.fragment));
        // The arguments false, true and the drawable id match those used in showTutorialSnackbar.
        baseMvpFragment.showExpandedBottomSheet(tutorialPageViewModel, false, true, 2131230936);
        // item must be the ListItemViewModel that was bound for this snackbar entry.
        this.fragment.getSnackBarActions().removeItem(this.item);
        return Unit.INSTANCE;
    }
}
