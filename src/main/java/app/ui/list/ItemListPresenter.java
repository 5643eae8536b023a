/*
 * Base presenter for list screens: it keeps an observable list of recycler items plus visibility
 * flags for bindings, and manages per-item timeouts and back navigation. While resumed it installs
 * a back handler in the static DeviceRepository.backAction that forwards to its navigator, and
 * onPause clears it again. bindItem adds an item once and restarts its countdown, whose finish
 * action takes the item back out of the list.
 */
package app.ui.list;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;


import mm.CallbackCountDownTimer;
import mm.FragmentTransition;
import mm.NoOpLongAction;

import core.DeviceRepository;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.SelectableListViewModel;
import kotlin.collections.CollectionsKt;

public abstract class ItemListPresenter extends MVPPresenter implements ItemListView {
    public Navigator navigator;
    /**
     * loading, refreshing and emptyVisible start true; errorVisible, progressVisible,
     * contentVisible and shown start false.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ObservableBoolean refreshing = new ObservableBoolean(true);
    public final ObservableArrayList<MVPRecyclerItem> items = new ObservableArrayList<>();
    public final ListItemViewModel selectedItem = new ListItemViewModel();
    public final ObservableField<ToolbarButton> toolbarButtons = new ObservableField<>();
    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);
    public final ObservableBoolean errorVisible = new ObservableBoolean();
    public final ObservableBoolean progressVisible = new ObservableBoolean();
    public final ObservableBoolean contentVisible = new ObservableBoolean();
    // Read by the bottom sheet list bindings: the close icon and the cancel button.
    public final ObservableBoolean shown = new ObservableBoolean();
    public final ObservableBoolean cancelEnabled = new ObservableBoolean(true);

    // the navigator argument is not stored here; the field stays null until assigned
    public ItemListPresenter(Navigator navigator, int mask, DefaultConstructorMarker marker) {
    }

    public ItemListPresenter() {
        this(null, 1, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler reads this.navigator at call time, so after onDestroy nulls it a back press
        // does nothing.
        DeviceRepository.backAction = () -> {
            Navigator navigator = this.navigator;
            if (navigator != null) {
                navigator.navigateBack();
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        navigator = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume, so the static handler is not left installed while this screen is
        // paused.
        DeviceRepository.backAction = null;
    }

    // binds the item and, if it has a timeout, removes the view model from the list once it runs out
    public final void startCountdown(ListItemViewModel viewModel, SelectableListViewModel item) {
        viewModel.items.set(item);
        Function0<Unit> onFinished = () -> {
            items.remove(viewModel);
            return Unit.INSTANCE;
        };
        CountDownTimer countDownTimer = viewModel.config;
        if (countDownTimer != null) {
            // A rebind first cancels any timer from an earlier bind, so the older timeout can no
            // longer remove the item.
            countDownTimer.cancel();
        }
        SelectableListViewModel value = viewModel.items.get();
        // The item's selectedId is read as a timeout in seconds; when it is null no new timer
        // starts and the item stays until removed.
        Number number = value != null ? value.selectedId : null;
        if (number != null) {
            long timeoutSeconds = number.longValue();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // For selectedId 5 this builds a timer of 5000 ms stepping every 1000 ms, with
            // onFinished as its finish action and a no-op per tick; it is kept in config for the
            // next cancel.
            CallbackCountDownTimer countDownTimer2 = new CallbackCountDownTimer(timeUnit.toMillis(timeoutSeconds), timeUnit.toMillis(1L), onFinished, NoOpLongAction.instance);
            countDownTimer2.start();
            viewModel.config = countDownTimer2;
        }
    }

    @Override
    public final void bindItem(ListItemViewModel viewModel, SelectableListViewModel item) {
        // The contains check keeps a rebound view model from being listed twice.
        if (!items.contains(viewModel)) {
            items.add(viewModel);
        }
        startCountdown(viewModel, item);
    }

    @Override
    public final void removeItem(MVPRecyclerItem item) {
        // A given item is removed by equality; null removes the last item instead, and does
        // nothing on an empty list.
        if (item != null) {
            items.remove(item);
        } else if (!items.isEmpty()) {
            ObservableArrayList<MVPRecyclerItem> observableList = items;
            observableList.remove(CollectionsKt.last(observableList));
        }
    }

    public final String getStringOrEmpty(int resId) {
        // Falls back to an empty string when getContext() is null instead of failing.
        Context context = getContext();
        String string = context != null ? context.getString(resId) : null;
        return string == null ? "" : string;
    }

    public interface Navigator {
        void navigateTo(Fragment fragment, FragmentTransition fragmentTransition, final boolean addToBackStack);

        void navigateBack();

        void onClose();

        public static final class NavigatorDefaults {
            public static void navigateTo(Navigator navigator, Fragment fragment, FragmentTransition fragmentTransition, final boolean addToBackStack, final int mask, final Object marker) {
                navigator.navigateTo(fragment, FragmentTransition.OPEN, true);
            }
        }
    }

}
