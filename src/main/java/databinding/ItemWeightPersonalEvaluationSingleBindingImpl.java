/*
 * Binds one MeasurementEntryItem, set through variable 35, onto a row of two colour image views, a
 * footer text and an action text. setVariable and onFieldChange only set dirty bits;
 * executeBindings later takes and clears those bits under the lock, reads the item's entry and
 * pushes colour, visibility and texts onto the views. Bit 0x1 marks a new or changed item and bit
 * 0x2 a full invalidation, which the constructor requests so the first pass always runs. The
 * header image is shown when the entry is not selected and the content image when it is.
 */
package databinding;

import app.databinding.*;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.TextBindings;
import app.profile.items2.MeasurementEntry;
import app.profile.items2.MeasurementEntryItem;
import app.resourcemap.LevelColorResources;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class ItemWeightPersonalEvaluationSingleBindingImpl extends FiveViewBinding {

	/**
	 * Maps a view that has no binding tag to slot 5 of the bindings array, which becomes the
	 * Barrier passed to the superclass.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(2131362526, 5);
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	public ItemWeightPersonalEvaluationSingleBindingImpl(DataBindingComponent component, View view) {
		// Walks the view tree into a 6-slot array: slot 0 is the root layout, slots 1 to 4 are
		// tagged views and slot 5 comes from viewIdMap.
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
	}

	private ItemWeightPersonalEvaluationSingleBindingImpl(DataBindingComponent component, View view, Object root[]) {
		super(component, view, 1, (ImageView) root[1], (ImageView) root[2], (TextView) root[3], (Barrier) root[5], (TextView) root[4]);
		((ImageView) headerView).setTag(null);
		((ImageView) contentView).setTag(null);
		((TextView) footerView).setTag(null);
		((ConstraintLayout) root[0]).setTag(null);
		((TextView) actionView).setTag(null);
		// Stores this binding on the root view so that looking up the root's binding returns this
		// instance.
		view.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
		// gets its own pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		boolean contentVisibility = false;
		int color = 0;
		int footerTextValue = 0;
		boolean headerVisibility = false;
		String actionText = null;

		final MeasurementEntryItem boundListener = (MeasurementEntryItem) this.boundListener;
		// 0x3 is true for a changed item (0x1) or a full invalidation (0x2).
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item counts as a null entry: colour stays 0, texts stay null and selected
			// stays false.
			final MeasurementEntry entry = boundListener != null ? boundListener.entry : null;
			boolean selected = false;
			if (entry != null) {
				// This yields a colour resource id, which is resolved to a colour only below.
				color = LevelColorResources.getLevelColorRes(entry.who);
				footerTextValue = entry.position;
				actionText = entry.value;
				selected = entry.selected;
				contentVisibility = selected;
			}
			if (entry != null) {
				// Resolved only for a present entry; otherwise the ColorDrawable gets 0, which is
				// a fully transparent colour.
				color = mRoot.getContext().getColor(color);
			}
			headerVisibility = !selected;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			((ImageView) this.headerView).setImageDrawable(new ColorDrawable(color));
			((ImageView) this.headerView).setVisibility(BindingConversions.convertBooleanToVisibility(headerVisibility));
			((ImageView) this.contentView).setImageDrawable(new ColorDrawable(color));
			((ImageView) this.contentView).setVisibility(BindingConversions.convertBooleanToVisibility(contentVisibility));
			// footerTextValue is used as a string resource id, and 0 is not a valid one, so 0
			// clears the text.
			if (footerTextValue != 0) {
				((TextView) this.footerView).setText(footerTextValue);
			} else {
				((TextView) this.footerView).setText(null);
			}
			TextBindings.setText((TextView) this.actionView, actionText);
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
			// Setting only 0x2 is enough because every block in executeBindings tests 0x3.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBoundListener((MeasurementEntryItem) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBoundListener(MeasurementEntryItem BoundListener, int fieldId) {
		// Only fieldId 0, a whole-object change, marks the item dirty; other ids return false.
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
			final MeasurementEntryItem boundListener = (MeasurementEntryItem) variable;
			// Moves the observer in slot 0 from the previous item to this one, so later changes
			// reach onFieldChange.
			updateRegistration(0, boundListener);
			this.boundListener = boundListener;
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else {
			// Any other variable id is not handled here and is reported by returning false.
			variableSet = false;
		}
		return variableSet;
	}

}
