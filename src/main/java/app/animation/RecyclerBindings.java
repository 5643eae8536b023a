/*
 * Static binding adapters for RecyclerView, plus a Fahrenheit-to-Celsius FloatMapper. The list
 * setters reuse an existing MVPListAdapter or create one, adding a vertical LinearLayoutManager
 * only when none is set. They submit a copy of the list, so later edits to the caller's list do
 * not reach the adapter's diffing. Other helpers build a seven-column grid, add a decoration only
 * when none exists, or set items and scroll once after the next layout.
 */
package app.animation;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.adapter.MVPListAdapter;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import java.util.List;

import kotlin.Unit;


import density.ModelMappers;

import app.analytics.MVPItemDiffCallback;

import app.units.FloatMapper;
import kotlin.collections.CollectionsKt;

public final class RecyclerBindings implements FloatMapper {
	/**
	 * Shared instance for places that need a FloatMapper object.
	 */
	public static final RecyclerBindings instance = new RecyclerBindings();
	// standard Base64 alphabet
	public static final byte[] BASE64_ALPHABET = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81,
			82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
			112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};

	public static final void setGridItems(RecyclerView recyclerView, ObservableList gridItems) {
		// Seven columns, set on every call and replacing any existing layout manager.
		recyclerView.setLayoutManager(
		            new GridLayoutManager(
		                recyclerView.getContext(),
		                7
		            )
		    );
		RecyclerViewBindings.setItems(recyclerView, gridItems);
	}


	public static final Unit addItemDecorationIfAbsent(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
		Unit result;
		if (decoration != null) {
			// Any existing decoration blocks this one, so repeated calls add it only once; the
			// result is null when decoration is null and Unit otherwise.
			if (recyclerView.getItemDecorationCount() == 0) {
				recyclerView.addItemDecoration(decoration);
			}
			result = Unit.INSTANCE;
		} else {
			result = null;
		}

		return result;
	}

	public static final void setItemsAndScrollTo(RecyclerView recyclerView, ObservableList items, int scrollToItem) {
		RecyclerViewBindings.setItems(recyclerView, items);
		// The scroll waits for the next global layout, and the listener removes itself after one
		// use.
		ScrollToPositionListener onGlobalLayout = new ScrollToPositionListener(recyclerView, scrollToItem);
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayout);
	}

	public static final void submitItems(
		RecyclerView recyclerView,
		final List items,
		final DiffUtil.ItemCallback diffCallback
	) {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		// An adapter of any other type is replaced outright.
		if (!(adapter instanceof MVPListAdapter)) {
			adapter = new MVPListAdapter<>(diffCallback);
			if (recyclerView.getLayoutManager() == null) {
				recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
			}
			recyclerView.setAdapter(adapter);
		}
		((MVPListAdapter) adapter).submitList(CollectionsKt.toList(items));
	}


	public static final void updateList(RecyclerView recyclerView, List items, RecyclerView.ItemDecoration itemDecoration) {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (!(adapter instanceof MVPListAdapter)) {
			adapter = new MVPListAdapter<>(new MVPItemDiffCallback<>());
			if (recyclerView.getLayoutManager() == null) {
				recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
			}
			recyclerView.setAdapter(adapter);
		}
		if (itemDecoration != null && recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(itemDecoration);
		}

		// Null items leave the current list in place, while the adapter and decoration are still
		// set up.
		if (items != null) {
			((MVPListAdapter) adapter).submitList(CollectionsKt.toList(items));
		}
	}

	/**
	 * The bindings' name for updateList: same adapter, decoration and null handling.
	 */
	public static final void setItems(RecyclerView recyclerView, List items, RecyclerView.ItemDecoration itemDecoration) {
		updateList(recyclerView, items, itemDecoration);
	}

	@Override
	public float apply(float fahrenheit) {
		// Rounded to 3 decimals, e.g. 98.6 gives 66.6 × 5 / 9 = 37.0, and 212 gives 100.
		return ModelMappers.roundToDecimals(((fahrenheit - 32) * 5 / 9), 3);
	}
}
