/*
 * Binds an IconTextItem to five views: an editable text field (headerView), an image
 * (contentView), a Space (footerView) and two text views (panelView, actionView). executeBindings
 * reads the item's description, label, iconRes, titleRes and summaryRes, sets each view's content
 * and shows each view only when its value is present. Edits in the text field flow back through
 * inputListener into the item's description. That listener is attached only on a full rebind. Bit
 * 0x1 of dirtyFlags marks an item change and bit 0x2 a full rebind; either one refreshes all five
 * views.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.animation.TextViewKt;
import bindings.TextBindings;
import app.compose.util.ViewExtensionsKt;
import app.model.list.IconTextItem;
import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class InputFieldBinding extends FiveViewBinding {

	/**
	 * Kept as a field so the same instance is passed to bindInverseListener on every full rebind;
	 * when no item is bound, the edited text is dropped.
	 */
	public InverseBindingListener inputListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Writes the edited text back into the bound item's description
            final String description = TextBindings.getText((CustomTextInputEditText) headerView);
            final IconTextItem boundListener = (IconTextItem) InputFieldBinding.this.boundListener;
			final boolean javaLangObjectNull = boundListener != null;
			if (javaLangObjectNull) {
				boundListener.description = description;
			}
        }
    };

	public long dirtyFlags = -1L;

	public InputFieldBinding(DataBindingComponent component, View view) {
		// mapBindings fills six slots with no id map: slot 0 is the root ConstraintLayout and
		// slots 1 to 5 become the superclass view fields.
		this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
	}

	private InputFieldBinding(DataBindingComponent component, View view, Object root[]) {
		super(component, view, 1, (CustomTextInputEditText) root[5], (AppCompatImageView) root[1], (Space) root[2], (AppCompatTextView) root[4], (AppCompatTextView) root[3]);
		((CustomTextInputEditText) headerView).setTag(null);
		((AppCompatImageView) contentView).setTag(null);
		((ConstraintLayout) root[0]).setTag(null);
		((Space) footerView).setTag(null);
		((AppCompatTextView) panelView).setTag(null);
		((AppCompatTextView) actionView).setTag(null);
		// Tagging the root with this binding lets the binding be found again from its view.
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

		// These defaults stand when no item is bound. All views are then hidden, the text field
		// gets null text, and label stays null rather than "".
		String label = null;
		String description = null;

		boolean visibilityHeader = false;
		boolean visibilityPanel = false;
		boolean visibilityContentAndFooter = false;
		boolean visibilityAction = false;
		Integer icon = null;
		Integer title = null;
		Integer summary = null;

		final IconTextItem boundListener = (IconTextItem) this.boundListener;
		if ((dirtyFlags & 0x3L) != 0) {
			if (boundListener != null) {
				summary = boundListener.summaryRes;
				title = boundListener.titleRes;
				description = boundListener.description;
				// The panel is shown when there is an icon resource or a label, even an empty one.
				visibilityPanel = boundListener.iconRes != null || boundListener.label != null;
				final Context context = mRoot.getContext();
				icon = boundListener.iconRes;
				// The icon resource wins over the label. With iconRes set, the panel shows that
				// resource's string whatever label holds. With both null, label becomes "" and the
				// panel is hidden.
				if (icon != null) {
					label = context.getString(icon.intValue());
				} else {
					label = boundListener.label;
					if (label == null) {
						label = "";
					}
				}
			}
			// Each visibility follows one value: summary drives actionView, title drives both the
			// image and the space, and description drives the text field.
			visibilityAction = summary != null;
			visibilityContentAndFooter = title != null;
			visibilityHeader = description != null;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextBindings.setText((CustomTextInputEditText) this.headerView, description);
			((CustomTextInputEditText) this.headerView).setVisibility(BindingConversions.convertBooleanToVisibility(visibilityHeader));
			((AppCompatImageView) this.contentView).setVisibility(BindingConversions.convertBooleanToVisibility(visibilityContentAndFooter));
			// titleRes is what this binding shows as the image resource.
			ViewExtensionsKt.bindImageResource((AppCompatImageView) this.contentView, title);
			((Space) this.footerView).setVisibility(BindingConversions.convertBooleanToVisibility(visibilityContentAndFooter));
			((AppCompatTextView) this.panelView).setVisibility(BindingConversions.convertBooleanToVisibility(visibilityPanel));
			// The label is rendered as HTML text in panelView.
			TextViewKt.setHtmlText((AppCompatTextView) this.panelView, label);
			TextViewKt.setTextResource((AppCompatTextView) this.actionView, summary);
			((AppCompatTextView) this.actionView).setVisibility(BindingConversions.convertBooleanToVisibility(visibilityAction));
		}
		// Limiting this to bit 0x2 keeps the inverse listener from being bound again on every item
		// change.
		if ((dirtyFlags & 0x2L) != 0) {
			TextBindings.bindInverseListener((CustomTextInputEditText) this.headerView, inputListener);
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
			// 0x2 matches both the 0x3 mask and the 0x2 mask, so a full rebind refreshes the views
			// and attaches the listener.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBoundListener((IconTextItem) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBoundListener(IconTextItem BoundListener, int fieldId) {
		// Only fieldId 0 marks the item dirty; any other id returns false and leaves the flags
		// unchanged.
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
			final IconTextItem boundListener = (IconTextItem) variable;
			// Registering at local field 0 routes later item changes to onChangeBoundListener.
			updateRegistration(0, boundListener);
			this.boundListener = boundListener;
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
