/*
 * Static helpers for MVP fragments: snackbar entries shown through the fragment's snack-bar list,
 * a decision dialog builder, and dialog display with a target fragment. Each snackbar entry is a
 * fresh ListItemViewModel bound to a SelectableListViewModel whose primary item is a
 * ProgressViewModel for the icon. The tutorial variant adds an action whose callback logs
 * TUTORIAL_SHOW, opens the tutorial page in an expanded bottom sheet and removes its own entry.
 */
package app.tutorial;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.DialogType;
import app.bloodpressure4.TutorialPage;
import app.data.loader.BottomSheetPresenter;
import app.tracking2.AnalyticsReporter;
import app.ui.dialog.BaseMvpFragment;
import app.ui.dialog.DecisionDialogFragment;
import app.ui.list.ItemListView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import pager.TutorialPageViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.viewmodel.ActionItemViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.ProgressViewModel;
import ui.viewmodel.SelectableListViewModel;

public final class FragmentExtensionsKt {
    public static final void showSnackbar(BaseMvpFragment<?> fragment, String label, int iconRes) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // With no context nothing is bound, and no error is raised.
        if (fragment.getContext() != null) {
            ListItemViewModel item = new ListItemViewModel();
            ItemListView snackBarActions = fragment.getSnackBarActions();
            Long selectedId = 3L;
            ProgressViewModel progressViewModel = new ProgressViewModel(iconRes);
            SelectableListViewModel viewModel = new SelectableListViewModel();
            viewModel.primaryItems.set(progressViewModel);
            viewModel.secondaryItems.set(null);
            viewModel.selectedIndex = null;
            viewModel.labels.set(label);
            viewModel.selectedId = selectedId;
            snackBarActions.bindItem(item, viewModel);
        }
    }

    public static final void showTutorialSnackbar(BaseMvpFragment<?> fragment, final TutorialPage tutorial, AnalyticsReporter tracker) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(tutorial, "tutorial");
        Context context = fragment.getContext();
        if (context != null) {
            // Kept final so the action below can remove exactly this entry once the tutorial
            // opens.
            final ListItemViewModel bottomSheetItem = new ListItemViewModel();
            ItemListView snackBarActions = fragment.getSnackBarActions();

            // Opens the tutorial page and removes this snackbar entry.
            final class ExpandTutorialAction extends Lambda implements Function0 {
                ExpandTutorialAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    // A DismissSheetAction lets the tutorial page close the sheet; no title id is
                    // passed here, unlike in ShowTutorialAction.
                    fragment.showExpandedBottomSheet(new TutorialPageViewModel(tutorial.getPageType(), null, new DismissSheetAction(fragment)), false, true, 2131230936);
                    // Removal runs after the sheet is shown, so the snackbar entry goes away once
                    // the tutorial is open.
                    fragment.getSnackBarActions().removeItem(bottomSheetItem);
                    return Unit.INSTANCE;
                }
            }

            ExpandTutorialAction expandAction = new ExpandTutorialAction();
            Long selectedId = 30L;
            ProgressViewModel progressViewModel = new ProgressViewModel(2131231316);
            String label = context.getString(2131822239);
            Intrinsics.checkNotNullExpressionValue(label, "context.getString(R.string.tutorial_snackbar_text)");
            // The wrapper makes each tap log TUTORIAL_SHOW before the expand action runs.
            TutorialShownCallback tutorialShownCallback = new TutorialShownCallback(tracker, expandAction);
            ActionItemViewModel actionItemViewModel2 = new ActionItemViewModel(2131822238, tutorialShownCallback);
            SelectableListViewModel selectableListViewModel = new SelectableListViewModel();
            selectableListViewModel.primaryItems.set(progressViewModel);
            selectableListViewModel.secondaryItems.set(actionItemViewModel2);
            // selectedIndex reuses the id given to the action item above.
            selectableListViewModel.selectedIndex = Integer.valueOf(2131822238);
            selectableListViewModel.labels.set(label);
            selectableListViewModel.selectedId = selectedId;
            snackBarActions.bindItem(bottomSheetItem, selectableListViewModel);
        }
    }

    /**
     * Delegates to DecisionDialogFragment.Companion.newInstance with the fragment, the type, true
     * and a null argument. addExtras receives a Bundle, and NoExtras leaves it unchanged.
     */
    public static final <T extends BottomSheetPresenter, F extends BaseMvpFragment<T>> DialogFragment createDialog(F fragment, DialogType type, Function1<? super Bundle, Unit> addExtras) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(addExtras, "addExtras");
        return DecisionDialogFragment.Companion.newInstance(fragment, type, true, null, addExtras);
    }

    public static final void showDialogFragment(Fragment fragment, DialogFragment dialogFragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        // getFragmentManager returns null when the fragment is not attached; the dialog is then
        // not shown, and no error is raised.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            // The target must be set before show so the dialog can report back to this fragment
            // under requestCode.
            dialogFragment.setTargetFragment(fragment, requestCode);
            // With a null tag, the dialog cannot later be looked up by tag.
            dialogFragment.show(fragmentManager, (String) null);
        }
    }
}
