/*
 * Binds an ActionItem to a card layout; a tap on the card goes through a PositionClickListener
 * back into onItemClick, which runs the item's onClick function. dirtyFlags decides what
 * executeBindings applies: bit 0x1 marks an item change and bit 0x2 a full rebind, and only 0x2 is
 * read there. setVariable stores and observes the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.ActionItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;

public final class CardItemBinding extends FrameBinding implements PositionClickListener.ClickCallback {

	/**
	 * Maps two view ids to slots 2 and 3 of the array filled by mapBindings; the constructor hands
	 * those slots to the superclass as its TextView and ImageView.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(2131362355, 2);
		viewIdMap.put(2131362445, 3);
	}

	/**
	 * The initial -1 is overwritten with 0x2 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	/**
	 * The card view.
	 */
	public final CardView cardView;

	/**
	 * The click listener to bind to the click target.
	 */
	public final PositionClickListener clickHandler;

	public CardItemBinding(DataBindingComponent component, View view) {
		// mapBindings fills four slots: the root FrameLayout at 0, the card at 1, and the two
		// views from viewIdMap at 2 and 3.
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
	}

	private CardItemBinding(DataBindingComponent component, View view, Object root[]) {
		super(component, view, 1, (TextView) root[2], (ImageView) root[3]);
		((FrameLayout) root[0]).setTag(null);
		cardView = (CardView) root[1];
		cardView.setTag(null);
		view.setTag(R.id.dataBinding, this);

		// The listener is created once here but only attached to the card in executeBindings.
		clickHandler = new PositionClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View v) {
		// The item is read at click time, so a null item or a null onClick makes the tap do
		// nothing.
		final ActionItem item = (ActionItem) this.item;
		final boolean javaLangObjectNull = item != null;
		if (javaLangObjectNull) {
			final kotlin.jvm.functions.Function0<kotlin.Unit> onClick = item.onClick;
			final boolean javaLangObjectNull2 = onClick != null;
			if (javaLangObjectNull2) {
				onClick.invoke();
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Only a full rebind attaches the listener; an item change sets 0x1 alone and leaves it as
		// it is.
		if ((dirtyFlags & 0x2L) != 0) {
			this.cardView.setOnClickListener(clickHandler);
		}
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
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItem((ActionItem) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItem(ActionItem Item, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 35 is the binding id of the bound item variable
		if (35 == variableId) {
			final ActionItem item = (ActionItem) variable;
			// Watching the item at local field 0 routes its changes to case 0 of onFieldChange.
			updateRegistration(0, item);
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
