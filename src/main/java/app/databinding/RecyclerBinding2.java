/*
 * Binds the layout's two RecyclerViews to the bound item's lists. setVariable, the change
 * callbacks and invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings
 * clears the bits and pushes only the lists those bits touch. The bits are 0x1 goalItems, 0x2
 * item, 0x4 settingItems and 0x8 everything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.goal.items.GoalSettingsItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

/**
 * Layout item_activity_overlay: shows the goal and setting lists of the bound GoalSettingsItem and
 * observes three slots: 0 is goalItems, 1 is the item itself and 2 is settingItems.
 */
public final class RecyclerBinding2 extends RecyclerItemBinding4 {

	public long dirtyFlags = -1L;

	/**
	 * The first list view.
	 */
	public final RecyclerView firstList;

	/**
	 * The second list view.
	 */
	public final RecyclerView secondList;

	public RecyclerBinding2(DataBindingComponent component, View view) {
		super(component, view, 3);
		// Finds the three views of the layout; their tags are then cleared, and the root is tagged
		// with this binding so the binding can be looked up from the view.
		final Object root[] = ViewDataBinding.mapBindings(component, view, 3, null, null);
		((LinearLayout) root[0]).setTag(null);
		firstList = (RecyclerView) root[1];
		firstList.setTag(null);
		secondList = (RecyclerView) root[2];
		secondList.setTag(null);
		view.setTag(R.id.dataBinding, this);

		// Marks everything dirty so that the first executeBindings fills both lists.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking and clearing the bits under the lock means that changes arriving during
			// binding set fresh bits for the next pass and are not lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		final GoalSettingsItem item = (GoalSettingsItem) this.item;
		ObservableArrayList goalItems = null;
		ObservableArrayList settingItems = null;

		if ((dirtyFlags & 0xfL) != 0) {
			// 0xb is goalItems, item or everything: a goal list change alone sets 0x1, which
			// matches here but not 0xe, so only firstList is reset.
			if ((dirtyFlags & 0xbL) != 0) {
				goalItems = item != null ? item.goalItems : null;
				// Re-registering slot 0 moves the list observer to the current list; a null item
				// leaves the slot unregistered.
				updateRegistration(0, goalItems);
			}
			if ((dirtyFlags & 0xeL) != 0) {
				settingItems = item != null ? item.settingItems : null;
				updateRegistration(2, settingItems);
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			RecyclerViewBindings.setItems(this.secondList, settingItems);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			RecyclerViewBindings.setItems(this.firstList, goalItems);
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItemGoalItems((ObservableArrayList) object, fieldId);
			case 1:
				return onChangeItem((GoalSettingsItem) object, fieldId);
			case 2:
				return onChangeItemSettingItems((ObservableArrayList) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItemGoalItems(ObservableArrayList ItemGoalItems, int fieldId) {
		// Only fieldId 0 marks the slot dirty; any other property id returns false and causes no
		// rebind.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItem(GoalSettingsItem Item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemSettingItems(ObservableArrayList ItemSettingItems, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, since 0x8 already covers every other bit.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 35 is the binding id of the bound item variable
		if (35 == variableId) {
			final GoalSettingsItem item = (GoalSettingsItem) variable;
			// Slot 1 observes the item itself, and bit 0x2 makes both lists be read again from it.
			updateRegistration(1, item);
			this.item = item;
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
