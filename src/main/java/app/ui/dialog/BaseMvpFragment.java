/*
 * A fragment base that takes its navigator, sync view and snack-bar list from the hosting activity
 * in onAttach and clears the navigator in onDetach. Before the view is built it wires itself into
 * the presenter as the bottom-sheet, callback and error target. The presenter's messages are then
 * turned into snack-bar items, and its bottom-sheet requests are passed on to the activity. In
 * onResume the overridable getters set the toolbar title, navigation icon, action mode and options
 * menu.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import app.data.loader.BottomSheetPresenter;

import app.tutorial.FragmentExtensionsKt;

import app.ui.list.BooleanStateView;
import app.ui.list.ItemListView;
import app.ui.list.ToolbarButton;


import com.obbetia.healthmanager.ui.view.BottomSheetLayout;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import mm.FragmentTransition;

import kotlin.jvm.functions.Function0;

import ui.viewmodel.ActionItemViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.ProgressViewModel;
import ui.viewmodel.SelectableListViewModel;

/**
 * Base class for MVP fragments that are hosted by a {@link Navigator} and show snack bars and bottom sheets.
 */
public abstract class BaseMvpFragment<T extends BottomSheetPresenter> extends BaseFragment<T>
        implements BottomSheetPresenter.Callbacks, BottomSheetPresenter.ErrorListener, BottomSheetLayout.Actions {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Always navigates with the OPEN transition and adds to the back stack, whatever transition,
     * flag, mask and marker are passed; returns null when no navigator is attached.
     */
    public static Unit navigateToDefault(BaseMvpFragment baseMvpFragment, Fragment fragment, FragmentTransition fragmentTransition, boolean addToBackStack, int mask, Object marker) {
        return baseMvpFragment.navigateTo(fragment, FragmentTransition.OPEN, true);
    }

    /**
     * Set in onAttach only when the context implements Navigator, and cleared in onDetach, so all
     * navigation through it is skipped while detached.
     */
    public Navigator listener;
    /**
     * When not null, onResume passes this resource id to the navigator as the toolbar title.
     */
    public Integer getMenuResId() {
        return null;
    }

    public String getTitleText() {
        return null;
    }

    public NavigationType getNavigationType() {
        return NavigationType.NONE;
    }

    public View.OnClickListener getBackClickListener() {
        // By default a tap triggers the activity's back handling; nothing happens if the fragment
        // is detached.
        return view -> { FragmentActivity activity = getActivity(); if (activity != null) activity.onBackPressed(); };
    }

    public ActionMode getActionMode() {
        return ActionMode.NONE;
    }

    public View.OnClickListener getActionClickListener() {
        return null;
    }

    public boolean hasSearch() {
        return false;
    }

    /**
     * A non-null value turns on the options menu in onResume and is the menu inflated in
     * onCreateOptionsMenu.
     */
    public Integer getOptionsMenuResId() {
        return null;
    }
    /**
     * By default only onboarding fragments enable the bottom sheet (OnBoardingFragment overrides this).
     */
    public boolean isBottomSheetEnabled() {
        return false;
    }

    @Override
    public final void showBottomSheet(MVPRecyclerItem content, boolean dismissOnClick, int styleResId) {
        // Each bottom-sheet method forwards only when the activity implements
        // BottomSheetLayout.Actions; otherwise, or when detached, the request is dropped without
        // error.
        Intrinsics.checkNotNullParameter(content, "content");
        FragmentActivity activity = getActivity();
        BottomSheetLayout.Actions actions = null;
        if (activity instanceof BottomSheetLayout.Actions) {
            actions = (BottomSheetLayout.Actions) activity;
        }
        if (actions != null) {
            actions.showBottomSheet(content, dismissOnClick, styleResId);
        }
    }

    @Override
    public final void showBottomSheet(Object variable, int titleResId, boolean hasCloseIcon, int dismissDelayMillis) {
        Intrinsics.checkNotNullParameter(variable, "variable");
        FragmentActivity activity = getActivity();
        BottomSheetLayout.Actions actions = null;
        if (activity instanceof BottomSheetLayout.Actions) {
            actions = (BottomSheetLayout.Actions) activity;
        }
        if (actions != null) {
            actions.showBottomSheet(variable, titleResId, hasCloseIcon, dismissDelayMillis);
        }
    }

    @Override
    public void closeBottomSheet() {
        FragmentActivity activity = getActivity();
        BottomSheetLayout.Actions actions = null;
        if (activity instanceof BottomSheetLayout.Actions) {
            actions = (BottomSheetLayout.Actions) activity;
        }
        if (actions != null) {
            actions.closeBottomSheet();
        }
    }

    @Override
    public final void showExpandedBottomSheet(MVPRecyclerItem content, boolean hasCloseIcon, boolean hasOptions, int dismissDelayMillis) {
        Intrinsics.checkNotNullParameter(content, "content");
        FragmentActivity activity = getActivity();
        BottomSheetLayout.Actions actions = null;
        if (activity instanceof BottomSheetLayout.Actions) {
            actions = (BottomSheetLayout.Actions) activity;
        }
        if (actions != null) {
            actions.showExpandedBottomSheet(content, hasCloseIcon, hasOptions, dismissDelayMillis);
        }
    }

    @Override
    public final void showExpandedBottomSheet(Object variable, int titleResId, boolean hasCloseIcon, boolean hasOptions, int dismissDelayMillis) {
        Intrinsics.checkNotNullParameter(variable, "variable");
        FragmentActivity activity = getActivity();
        BottomSheetLayout.Actions actions = null;
        if (activity instanceof BottomSheetLayout.Actions) {
            actions = (BottomSheetLayout.Actions) activity;
        }
        if (actions != null) {
            actions.showExpandedBottomSheet(variable, titleResId, hasCloseIcon, hasOptions, dismissDelayMillis);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Clears first, so menu items from other fragments or earlier calls do not build up.
        menu.clear();
        Integer menuRes = getOptionsMenuResId();
        if (menuRes != null) {
            inflater.inflate(menuRes.intValue(), menu);
        }
    }

    @Override
    public final void onMessage(String message) {
        ListItemViewModel listItem = new ListItemViewModel();
        // Retry is false here, so no action is attached and the default no-op is never stored in
        // the item.
        getSnackBarActions().bindItem(listItem, createBottomSheetItem(false, message, DefaultNavigationAction.INSTANCE));
    }

    @Override
    public final void onInfoMessage(String message) {
        ListItemViewModel listItem = new ListItemViewModel();
        ItemListView snackBarActions = getSnackBarActions();
        // A shorter duration than the 10 used for the other snack bars; unlike them, this item has
        // no icon and no action.
        Long duration = 3L;
        SelectableListViewModel item = new SelectableListViewModel();
        item.primaryItems.set(null);
        item.secondaryItems.set(null);
        item.selectedIndex = null;
        item.labels.set(message);
        item.selectedId = duration;
        snackBarActions.bindItem(listItem, item);
    }

    /**
     * The last snack bar is removed before showing the connection-error text. A retry action is offered only
     * when isNetworkError is true.
     */
    @Override
    public final void onRetryRequested(boolean isNetworkError, Function0<Unit> actionOnClick) {
        ListItemViewModel listItem = new ListItemViewModel();
        ItemListView snackBarActions = getSnackBarActions();
        String message = getString(2131820749);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.connection_error)");
        // Removes the last snack bar before binding the new one, so the error replaces any earlier
        // message.
        getSnackBarActions().removeItem(null);
        snackBarActions.bindItem(listItem, createBottomSheetItem(isNetworkError, message, actionOnClick));
    }

    /**
     * Builds the snack-bar model: progress icon, message, duration 10, and the action with its
     * label id only when retry is available. For example, retryAvailable true gives an action and
     * label id 2131821889, while false leaves both null and ignores actionOnClick.
     */
    public final SelectableListViewModel createBottomSheetItem(boolean retryAvailable, String message, Function0<Unit> actionOnClick) {
        ProgressViewModel primaryItems = new ProgressViewModel(2131231282);
        ActionItemViewModel action = null;
        Integer customLabelId = null;
        if (retryAvailable) {
            action = new ActionItemViewModel(2131821889, actionOnClick);
            customLabelId = Integer.valueOf(2131821889);
        }

        Long duration = 10L;
        SelectableListViewModel item = new SelectableListViewModel();
        item.primaryItems.set(primaryItems);
        item.secondaryItems.set(action);
        item.selectedIndex = customLabelId;
        item.labels.set(message);
        item.selectedId = duration;
        return item;
    }

    /**
     * Throws UninitializedPropertyAccessException until onAttach has set the field, that is when
     * the host is not a Navigator; the final throw is never reached.
     */
    public final ItemListView getSnackBarActions() {
        ItemListView itemListView = this.snackBarActions;
        if (itemListView != null) {
            return itemListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("snackBarActions");
        throw null;
    }

    public final BooleanStateView getSyncActions() {
        BooleanStateView booleanStateView = this.syncActions;
        if (booleanStateView != null) {
            return booleanStateView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncActions");
        throw null;
    }

    public BooleanStateView syncActions;
    public ItemListView snackBarActions;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Navigator) {
            this.listener = (Navigator) context;
            // Assumes a Navigator host also implements BooleanStateView and ItemListView; if it
            // does not, these casts throw ClassCastException.
            this.syncActions = (BooleanStateView) context;
            this.snackBarActions = (ItemListView) context;
        }
    }
    @Override
    public final void onDetach() {
        super.onDetach();
        // Only the navigator is cleared; the sync and snack-bar references keep pointing at the
        // old activity.
        this.listener = null;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        T mPresenter = this.mPresenter;
        // Wiring happens before super builds the view, so the presenter can reach this fragment
        // once the content view exists; mPresenter must already be set.
        mPresenter.bottomSheetActions = this;
        mPresenter.callbacks = this;
        mPresenter.errorListener = this;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Integer menuResId = getMenuResId();
        if (menuResId != null) {
            int menuRes = menuResId.intValue();
            Navigator navigator = this.listener;
            if (navigator != null) {
                // The menu resource id is used as a title resource here.
                navigator.setTitle(menuRes);
            }
        }
        String titleText = getTitleText();
        if (titleText != null) {
            Navigator navigator2 = this.listener;
            if (navigator2 != null) {
                // Called after the resource title, so when both getters give a value the text
                // title is set last.
                navigator2.setTitle(titleText);
            }
        }
        Navigator navigator3 = this.listener;
        if (navigator3 != null) {
            navigator3.setNavigation(getNavigationType(), getBackClickListener());
        }
        Navigator navigator4 = this.listener;
        if (navigator4 != null) {
            navigator4.setActionMode(getActionMode(), getActionClickListener());
        }
        // Drives whether the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(getOptionsMenuResId() != null);
    }

    public final Unit navigateTo(Fragment fragment, FragmentTransition animation, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        Navigator navigator = this.listener;
        if (navigator == null) {
            // Returns null instead of Unit when detached, so callers can tell the navigation was
            // skipped.
            return null;
        }

        navigator.navigateTo(fragment, animation, addToBackStack);
        return Unit.INSTANCE;
    }

    public final void showToast(String message) {
        FragmentExtensionsKt.showSnackbar(this, message, 2131231455);
    }

    /**
     * Implemented by the hosting activity; it owns the toolbar and fragment transactions that
     * subclasses drive through these calls.
     */
    public interface Navigator {
        void navigateTo(Fragment fragment, FragmentTransition transition, boolean addToBackStack);
        void clearToolbarButtons();
        void setNavigation(NavigationType type, View.OnClickListener onClick);
        void resetToolbar();
        void addToolbarButton(ToolbarButton toolbarButton);
        void hideKeyboard();
        void setActionMode(ActionMode mode, View.OnClickListener onClick);
        void setTitle(int titleResId);
        void setTitle(CharSequence titleText);
    }

    public enum NavigationType {
        BACK,
        BACK_GREY,
        CLOSE,
        CUSTOM,
        NONE,
        GONE;
    }

    public enum ActionMode {
        NONE,
        EDIT,
        DELETE,
        ADD,
        INFO,
        SETTING;
    }
}
