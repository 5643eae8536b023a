/*
 * Binds a ValueItem to a single TextView and shows the string resource whose id is in the item's
 * value. Bit 0x1 of dirtyFlags marks an item change and bit 0x2, set by invalidateAll, a full
 * rebind. Either bit makes executeBindings refresh the text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.ValueItem;
import de.renvivex.mvplib.R;

public final class TextBinding2 extends InputBinding {

	public long dirtyFlags = -1L;

	/**
	 * The text view.
	 */
	public final TextView titleText;

	public TextBinding2(DataBindingComponent component, View view) {
		super(component, view, 1);
		// Two slots: the root FrameLayout at 0 and the text view at 1.
		final Object root[] = ViewDataBinding.mapBindings(component, view, 2, null, null);
		((FrameLayout) root[0]).setTag(null);
		titleText = (TextView) root[1];
		titleText.setTag(null);
		view.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		int titleResource = 0;

		final ValueItem item = (ValueItem) this.item;
		if ((dirtyFlags & 0x3L) != 0) {
			// A missing item yields 0, the same as an item whose value is 0.
			titleResource = item != null ? item.value : 0;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Zero means no resource. A value of 0 or no item clears the text to "" rather than
			// trying to look up resource id 0.
			if (titleResource != 0) {
				this.titleText.setText(titleResource);
			} else {
				this.titleText.setText("");
			}
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItem((ValueItem) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItem(ValueItem Item, int fieldId) {
		// Only fieldId 0 marks the item dirty; other ids return false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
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
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 35 is the binding id of the bound item variable
		if (35 == variableId) {
			final ValueItem item = (ValueItem) variable;
			updateRegistration(0, item);
			// The item is stored in the superclass field that executeBindings casts back to
			// ValueItem.
			this.item = item;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
