/*
 * Hosts fragments in R.id.container and a bottom sheet, and serves as the view side for an
 * ItemListPresenter. Most view callbacks only write the presenter's observable flags, such as
 * emptyVisible, progressVisible, errorVisible and toolbarButtons. Sheet requests inject an overlay
 * drawable and then pass the item and layout to BottomSheetLayoutKt.setVariable. Background work
 * goes through startBackendSync, which enqueues the sync service with a receiver that calls the
 * given Function2 back; observeConnected, observeEnabled, navigateBack and refresh all start it.
 * Back presses are filtered by the hosted fragments' hasSearch and isBottomSheetEnabled.
 */
package app.ui.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.dialog.BaseMvpFragment;
import app.ui.list.BooleanStateView;
import app.ui.list.CallbackResultReceiver;
import app.ui.list.ItemListPresenter;
import app.ui.list.ItemListView;
import app.ui.list.ToolbarButton;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.events.OptionsItemEvents;
import com.obbetia.healthmanager.ui.view.BottomSheetLayout;
import com.obbetia.healthmanager.ui.view.BottomSheetLayoutKt;
import com.obbetia.healthmanager.utils.service.backendsync.BackendSyncService;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;

import mm.FragmentTransition;

public abstract class BaseBottomSheetActivity<T extends ItemListPresenter> extends BaseActivity<T> implements BaseMvpFragment.Navigator, ItemListPresenter.Navigator, BooleanStateView, ItemListView, BottomSheetLayout.Actions, ToolbarCallbacks {

    /**
     * Can be null; every use here null-checks it and then skips the sheet call.
     */
    public BottomSheetLayout bottomSheet;
    /**
     * setLoadingState(true) saves the app bar height here and setLoadingState(false) restores it;
     * the value is 0 until the first loading call.
     */
    public int savedToolbarHeight;
    /**
     * Maps view ids to views found by findCachedView; only successful lookups are stored.
     */
    public LinkedHashMap viewCache;

    /**
     * Created in the instance initializer; onOptionsItemSelected forwards every menu item to its
     * events.
     */
    public final MVPEventEmitter<OptionsItemEvents> eventEmitter;

    // Enqueues the backend sync work; the receiver reports the result to the callback
    public final void startBackendSync(Function2<? super Integer, ? super Bundle, Unit> callback) {
        BackendSyncService.Companion companion = BackendSyncService.Companion;
        CallbackResultReceiver resultReceiver = new CallbackResultReceiver(callback);
        Intent intent = new Intent(this, BackendSyncService.class);
        intent.putExtra("key_sync_result_receiver", resultReceiver);
        ComponentName component = new ComponentName(this, BackendSyncService.class);
        // Enqueued through JobIntentService.enqueueWork.
        // ensureJobId throws if this component was enqueued before with a different job id, so 359
        // must stay fixed.
        JobIntentService.enqueueWork(this, component, 359, intent);
    }

    @Override
    public final void observeConnected(Function1<? super Boolean, Unit> callback) {
        // PrivacyDialogAction wraps the callback as the sync result handler, so observeConnected
        // starts a sync and answers through that wrapper.
        this.startBackendSync((Function2) (new PrivacyDialogAction((BaseBottomSheetActivity<ItemListPresenter>) (BaseBottomSheetActivity) this, callback)));
    }

    /**
     * Hook called on every navigateTo after the transaction begins and before the fragment is
     * replaced; it is empty here.
     */
    public void onFragmentTransactionReady() {
    }

    /** Shows the fragment in the container, the same way as navigateTo. */
    public final void showFragment(Fragment fragment, FragmentTransition animation, boolean addToBackStack) {
        navigateTo(fragment, animation, addToBackStack);
    }

    @Override
    public final void navigateTo(Fragment fragment, FragmentTransition animation, boolean addToBackStack) {
        int anim;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        this.onFragmentTransactionReady();
        // Replaces the fragment in the container
        transaction.replace(R.id.container, fragment, null);
        // The back stack entry is added only on request, and a transaction that disallows it
        // throws instead of quietly skipping it.
        if (addToBackStack) {
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }

            transaction.addToBackStack(null);
        }

        // Maps FragmentTransition to the transition constant for setTransition, with NONE as 0; a
        // null animation throws NullPointerException at this switch.
        switch (animation) {
            case NONE:
                anim = 0;
                break;
            case FADE:
                anim = 4099;
                break;
            case OPEN:
                anim = 4097;
                break;
            case CLOSE:
                anim = 8194;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        transaction.setTransition(anim);
        // commit schedules the transaction asynchronously and throws IllegalStateException if
        // called after the activity state was saved.
        transaction.commit();
    }

    @Override
    public final void bindItem(ListItemViewModel model, SelectableListViewModel selectableList) {
        ((ItemListPresenter) this.mPresenter).bindItem(model, selectableList);
    }

    public final void showEmptyState() {
        ((ItemListPresenter) this.mPresenter).emptyVisible.set(true);
    }

    @Override
    public final void clearToolbarButtons() {
        ((ItemListPresenter) this.mPresenter).toolbarButtons.set(null);
    }

    public final void hideEmptyState() {
        ((ItemListPresenter) this.mPresenter).emptyVisible.set(false);
    }

    @Override
    public final void navigateBack() {
        // Starts a backend sync through observeConnected with a callback that ignores the result;
        // the fragment back stack is not touched here.
        this.observeConnected((Function1) NoOpCallback.INSTANCE);
    }

    @Override
    public final void closeBottomSheet() {
        BottomSheetLayout sheet = this.bottomSheet;
        if (sheet != null) {
            // Hands setVariable a null item with both layout arguments null; without a sheet
            // nothing happens.
            BottomSheetLayoutKt.setVariable(sheet, null, false, false, null, null, false);
        }
    }

    @Override
    public final void observeEnabled(Function1<? super Boolean, Unit> callback) {
        // BundleResultCallback invokes callback with true only for a non-zero sync result code;
        // code 0 produces no call.
        this.startBackendSync((Function2) (new BundleResultCallback(callback)));
    }

    @Override
    public final void onBackPressed() {
        List<Fragment> fragments;
        BottomSheetLayout sheet = this.bottomSheet;
        // A missing sheet counts as not expanded, so the search check below is skipped.
        boolean expanded = sheet != null && sheet.isExpanded();
        boolean callSuper = true;
        boolean flag;
        Iterator<Fragment> iterator;
        Fragment it;
        // With an expanded sheet, nothing happens while a fragment reports hasSearch()
        if (expanded) {
            fragments = this.getSupportFragmentManager().getFragments();
            iterator = fragments.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    it = iterator.next();
                    // Both loops skip fragments that are not BaseMvpFragment.
                    if (!(it instanceof BaseMvpFragment) || !((BaseMvpFragment) it).hasSearch()) {
                        continue;
                    }

                    flag = true;
                    break;
                }
                flag = false;
                break;
            }

            if (flag) {
                return;
            }
        }
        fragments = this.getSupportFragmentManager().getFragments();
        iterator = fragments.iterator();
        // The default back handling runs only when no fragment reports isBottomSheetEnabled()
        while (true) {
            if (iterator.hasNext()) {
                it = iterator.next();
                if (!(it instanceof BaseMvpFragment) || !((BaseMvpFragment) it).isBottomSheetEnabled()) {
                    continue;
                }
                callSuper = false;
                break;
            } else {
                break;
            }
        }
        // Example: with a collapsed sheet and one fragment whose isBottomSheetEnabled() is true,
        // the first check is skipped, the second loop sets callSuper false, and the back press is
        // consumed.
        if (callSuper) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onClose() {
        this.finish();
    }

    /** Hides the soft keyboard of the focused view, if any. */
    @Override
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            // If getSystemService returns null, the keyboard stays shown.
            InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** Removes the toolbar button and hides its slot. */
    @Override
    public final void resetToolbar() {
        this.clearToolbarButtons();
        this.hideEmptyState();
    }

    /** Starts a backend sync whose result nobody waits for. */
    @Override
    public final void refresh() {
        this.observeConnected((Function1) NoOpCallback.INSTANCE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true without calling super, so every item counts as handled and the activity's
        // own menu handling does not run.
        this.eventEmitter.getEvents().onOptionsItemSelected(item);
        return true;
    }

    @Override
    public final void removeItem(MVPRecyclerItem item) {
        ((ItemListPresenter) this.mPresenter).removeItem(item);
    }

    public final void removeSelectedItem() {
        ItemListPresenter presenter = (ItemListPresenter) this.mPresenter;
        List items = presenter.items;
        // List.remove(Object) removes only the first entry equal to selectedItem and changes
        // nothing when it is absent.
        items.remove(presenter.selectedItem);
    }

    /**
     * Loading also sets errorVisible to the same value and collapses the app bar to height 0 with
     * scrolling off; ending it restores the scroll flags and the saved height and expands the bar.
     * Calls must alternate, because two true calls in a row save the already zeroed height and a
     * false call before any true call sets height 0. Example: with height 200, true saves 200 and
     * sets 0, and false sets 200 again.
     */
    @Override
    public final void setLoadingState(boolean loading) {
        ((ItemListPresenter) this.mPresenter).errorVisible.set(loading);
        // Both views must be in the layout, because findCachedView returns null for a missing id
        // and getLayoutParams then fails.
        ViewGroup.LayoutParams layoutParams = ((CollapsingToolbarLayout) this.findCachedView(R.id.toolbarLayout)).getLayoutParams();
        // Params of any other type become null, and the scroll flag and height steps below are
        // skipped.
        AppBarLayout.LayoutParams toolBarLayout = layoutParams instanceof AppBarLayout.LayoutParams ? (AppBarLayout.LayoutParams) layoutParams : null;
        layoutParams = ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).getLayoutParams();
        ViewGroup.MarginLayoutParams appBarLayout = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (loading) {
            // Collapse the app bar and remember its height for restoring
            this.savedToolbarHeight = appBarLayout != null ? appBarLayout.height : 0;
            if (toolBarLayout != null) {
                toolBarLayout.setScrollFlags(0);
            }

            ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).setExpanded(false, false);
            if (appBarLayout != null) {
                appBarLayout.height = 0;
            }

            ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).setLayoutParams(appBarLayout);
            ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).setExpanded(false, false);
        } else {
            if (toolBarLayout != null) {
                toolBarLayout.setScrollFlags(19);
            }

            if (appBarLayout != null) {
                appBarLayout.height = this.savedToolbarHeight;
            }

            ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).setLayoutParams(appBarLayout);
            ((AppBarLayout) this.findCachedView(R.id.appBarLayout)).setExpanded(true, false);
        }
    }

    /**
     * Shows the button and sets emptyVisible true; resetToolbar undoes both writes, while
     * clearToolbarButtons undoes only the button.
     */
    @Override
    public final void addToolbarButton(ToolbarButton button) {
        ((ItemListPresenter) this.mPresenter).emptyVisible.set(true);
        ((ItemListPresenter) this.mPresenter).toolbarButtons.set(button);
    }

    // Does nothing here; subclasses may override
    @Override
    public void setActionMode(BaseMvpFragment.ActionMode actionMode, View.OnClickListener listener) {
    }

    // Does nothing here; subclasses may override
    @Override
    public void setNavigation(BaseMvpFragment.NavigationType navType, View.OnClickListener listener) {
    }

    /**
     * Writes the arguments straight into progressVisible and contentVisible, in that order.
     */
    @Override
    public final void setVisibilityState(boolean loading, boolean empty) {
        ((ItemListPresenter) this.mPresenter).progressVisible.set(loading);
        ((ItemListPresenter) this.mPresenter).contentVisible.set(empty);
    }

    @Override
    public final void showBottomSheet(MVPRecyclerItem item, boolean cancelable, int overlayDrawable) {
        this.showBottomSheet(item, item.getLayoutId(), cancelable, overlayDrawable);
    }

    /**
     * The overlay drawable is injected before setVariable. This collapsed variant passes layoutId
     * as the fifth argument and null as the sixth, the reverse of showExpandedBottomSheet.
     */
    @Override
    public final void showBottomSheet(Object item, int layoutId, boolean cancelable, int overlayDrawable) {
        BottomSheetLayout it = this.bottomSheet;
        if (it != null) {
            BottomSheetLayoutKt.injectTransitionDrawable(it, overlayDrawable);
        }

        BottomSheetLayout sheet = this.bottomSheet;
        if (sheet != null) {
            BottomSheetLayoutKt.setVariable(sheet, item, false, false, layoutId, null, cancelable);
        }
    }

    @Override
    public final void showExpandedBottomSheet(MVPRecyclerItem item, boolean fullscreen, boolean cancelable, int overlayDrawable) {
        this.showExpandedBottomSheet(item, item.getLayoutId(), fullscreen, cancelable, overlayDrawable);
    }

    /**
     * Passes true for the expanded flag, then the fullscreen flag, and layoutId as the sixth
     * argument with the fifth null.
     */
    @Override
    public final void showExpandedBottomSheet(Object item, int layoutId, boolean fullscreen, boolean cancelable, int overlayDrawable) {
        BottomSheetLayout sheet = this.bottomSheet;
        if (sheet != null) {
            BottomSheetLayoutKt.injectTransitionDrawable(sheet, overlayDrawable);
        }

        sheet = this.bottomSheet;
        if (sheet != null) {
            BottomSheetLayoutKt.setVariable(sheet, item, true, fullscreen, null, layoutId, cancelable);
        }
    }

    /**
     * A cache hit returns at once. A miss calls findViewById and stores only a found view, so a
     * missing id is looked up again on every call.
     */
    public View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    {
        // Runs in every constructor right after the superclass constructor, so the cache and
        // emitter exist before onCreate.
        this.viewCache = new LinkedHashMap();
        MVPEventEmitter emitter = MVPEventEmitter.create(OptionsItemEvents.class);
        this.eventEmitter = emitter;
    }
}
