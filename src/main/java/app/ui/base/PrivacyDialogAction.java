/*
 * Handles a dialog result made of an int code and an optional Bundle, and shows the outcome on the
 * presenter's selected item. Code 0 binds a loading indicator with a message and no countdown.
 * Code 1 reports true to onResult and shows a message that depends on how many measurements were
 * synced. Any other code reports true and shows an icon with a message. Both non-zero paths start
 * a countdown with selectedId 3.
 */
package app.ui.base;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import app.ui.list.ItemListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.viewmodel.ProgressViewModel;
import ui.viewmodel.ListItemViewModel;
import ui.viewmodel.LoadingIndicatorViewModel;
import ui.viewmodel.SelectableListViewModel;

public final class PrivacyDialogAction extends Lambda implements Function2 {
	/**
	 * Activity whose presenter receives every view model built here.
	 */
	public final BaseBottomSheetActivity<ItemListPresenter> presenterHolder;

	/**
	 * Receives TRUE on both non-zero codes; code 0 does not call it.
	 */
	public final Function1<Boolean, Unit> onResult;

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final int resultCode = ((Number) obj).intValue();
        final BaseBundle bundle = (Bundle) obj2;
		if (resultCode != 0) {
			if (resultCode != 1) {
				onResult.invoke(Boolean.TRUE);
				ItemListPresenter presenter = presenterHolder.mPresenter;
				ListItemViewModel selectedItem = presenter.selectedItem;
				String message = presenter.getStringOrEmpty(2131822109);
				ProgressViewModel icon = new ProgressViewModel(2131231282);
				Long countdown = 3L;
				SelectableListViewModel viewModel = new SelectableListViewModel();
				viewModel.primaryItems.set(icon);
				viewModel.secondaryItems.set(null);
				viewModel.selectedIndex = null;
				viewModel.labels.set(message);
				viewModel.selectedId = countdown;
				presenter.startCountdown(selectedItem, viewModel);
			} else {
				onResult.invoke(Boolean.TRUE);
				int syncedCount = 0;
				// A null bundle, or one without the key, gives a count of 0.
				if (bundle != null) {
					syncedCount = bundle.getInt("key_measurements_synced");
				}
				ItemListPresenter itemListPresenter = presenterHolder.mPresenter;
				Long countdown = 3L;
				SelectableListViewModel selectableListViewModel;
				// A count of 0 uses a plain message; any other count is formatted into a second
				// string, so a count of 5 is passed as the single format argument 5.
				if (syncedCount == 0) {
					String message = itemListPresenter.getStringOrEmpty(2131822108);
					selectableListViewModel = new SelectableListViewModel();
					selectableListViewModel.primaryItems.set(null);
					selectableListViewModel.secondaryItems.set(null);
					selectableListViewModel.selectedIndex = null;
					selectableListViewModel.labels.set(message);
					selectableListViewModel.selectedId = countdown;
				} else {
					Object[] objArr = new Object[1];
					objArr[0] = Integer.valueOf(syncedCount);

					int messageRes = 2131822110;
					String message;
					Context context = itemListPresenter.getContext();
				    // Without a context, or if getString returns null, the label falls back to an
				    // empty string.
				    if (context == null || (message = context.getString(messageRes, new Object[]{objArr[0]})) == null) {
		    			message = "";
		    		}
					selectableListViewModel = new SelectableListViewModel();
					selectableListViewModel.primaryItems.set(null);
					selectableListViewModel.secondaryItems.set(null);
					selectableListViewModel.selectedIndex = null;
					selectableListViewModel.labels.set(message);
					selectableListViewModel.selectedId = countdown;
				}
				itemListPresenter.startCountdown(itemListPresenter.selectedItem, selectableListViewModel);
			}
		} else {
			// Code 0 binds the item directly instead of starting a countdown, and selectedId stays
			// null.
			ItemListPresenter presenter = presenterHolder.mPresenter;
			ListItemViewModel selectedItem = presenter.selectedItem;
			LoadingIndicatorViewModel loadingIndicator = new LoadingIndicatorViewModel();
			String message = presenter.getStringOrEmpty(2131822107);
			SelectableListViewModel viewModel = new SelectableListViewModel();
			viewModel.primaryItems.set(loadingIndicator);
			viewModel.secondaryItems.set(null);
			viewModel.selectedIndex = null;
			viewModel.labels.set(message);
			viewModel.selectedId = null;
			presenter.bindItem(selectedItem, viewModel);
		}
		return Unit.INSTANCE;
	}

	public PrivacyDialogAction(final BaseBottomSheetActivity<ItemListPresenter> baseBottomSheetActivity, final Function1<? super Boolean, Unit> function1) {
		super(2);
		presenterHolder = baseBottomSheetActivity;
		onResult = (Function1<Boolean, Unit>) function1;
	}
}
