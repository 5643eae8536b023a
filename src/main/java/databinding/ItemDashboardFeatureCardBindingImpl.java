/*
 * Binds a dashboard feature card from a DashboardFeatureCardItem: a title, a subtitle, an icon, a
 * badge and two included rows, each fed the item's primary or secondary action as its view model.
 * The item and both actions are observed as local fields 1, 0 and 2, and a change in each sets its
 * own dirty bit (0x2, 0x1, 0x4). invalidateAll sets 0x20 and also invalidates both includes.
 * executeBindings reads only the inputs whose bits are set, updates the matching views, then runs
 * the pending bindings of both included layouts. Tapping the row calls the item's onOpen, and
 * tapping the right icon calls onDetail; both receive the item's menu.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.dashboard.DashboardFeatureCardItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.model.counter.RecipeSectionItem;

public final class ItemDashboardFeatureCardBindingImpl extends TextInputBinding3 implements PositionClickListener.ClickCallback {

	/**
	 * Eight slots in all. The same included layout appears twice under the view at index 0, at
	 * slots 6 and 7.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

	static {
		sIncludes.setIncludes(0, new String[]{"item_matter_of_heart_list", "item_matter_of_heart_list"}, new int[]{6, 7},
				new int[]{2131558694, 2131558694});
	}

	// views
	public final AppCompatImageView leftIcon;
	/**
	 * Slot 5. Its visibility follows the item's enabled value, and it receives clickListener.
	 */
	public final AppCompatImageView rightIcon;
	// variables
	public long dirtyFlags = -1L;
	// listeners
	public final PositionClickListener clickListener;
	public final PositionClickListener rowClickListener;
	/**
	 * The base holds these views as leading, container, trailing and separator; the item is kept
	 * here under its own type.
	 */
	public final RecyclerListBinding3 topBinding;
	public final ConstraintLayout rowLayout;
	public final RecyclerListBinding3 bottomBinding;
	public final AppCompatTextView badgeText;
	/**
	 * The bound item, read by executeBindings and again when a click happens.
	 */
	public DashboardFeatureCardItem clickHandler;

	public ItemDashboardFeatureCardBindingImpl(DataBindingComponent component, View root) {
		// Eight slots, the include table and no id lookup table.
		this(component, root, ViewDataBinding.mapBindings(component, root,  8,  sIncludes,  null));
	}

	private ItemDashboardFeatureCardBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root,  5,
				(RecyclerListBinding3) bindings[6],
				(ConstraintLayout) bindings[0],
				(AppCompatTextView) bindings[3],
				(RecyclerListBinding3) bindings[7],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[2]);
		this.topBinding = (RecyclerListBinding3) this.leading;
		this.rowLayout = (ConstraintLayout) this.container;
		this.bottomBinding = (RecyclerListBinding3) this.trailing;
		this.badgeText = (AppCompatTextView) this.separator;
		RecyclerListBinding3 topView = this.topBinding;
		if (topView != null) {
			// Linking each include to this binding routes the include's rebind requests through
			// this binding, so both run within this binding's pass.
			topView.mContainingBinding = this;
		}
		this.rowLayout.setTag(null);
		this.leftIcon= (AppCompatImageView) bindings[1];
		this.leftIcon.setTag(null);
		this.rightIcon = (AppCompatImageView) bindings[5];
		this.rightIcon.setTag(null);
		this.subtitleText.setTag(null);
		RecyclerListBinding3 bottomView = this.bottomBinding;
		if (bottomView != null) {
			bottomView.mContainingBinding = this;
		}
		this.badgeText.setTag(null);
		this.titleText.setTag(null);
		root.setTag(R.id.dataBinding, this);

		// Id 2 marks the right-icon click and id 1 the row click. onItemClick switches on these
		// ids.
		this.clickListener = new PositionClickListener(this, 2);
		this.rowClickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns 0x20, which every mask in executeBindings includes, so the whole card is
			// rebound. The includes are invalidated as well, since their own views are bound by
			// their own flags.
			this.dirtyFlags = 0x20L;
		}
		((RecyclerListBinding3) this.topBinding).invalidateAll();
		((RecyclerListBinding3) this.bottomBinding).invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either include also counts, because executeBindings ends by running
		// their passes.
		if (((RecyclerListBinding3) this.topBinding).hasPendingBindings()) {
			return true;
		}
		if (((RecyclerListBinding3) this.bottomBinding).hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 35 is accepted. The item is observed as local field 1, so its later
		// notifications also set 0x2.
		if (35 == variableId) {
			DashboardFeatureCardItem ClickHandler = (DashboardFeatureCardItem) variable;
			updateRegistration(1, ClickHandler);

			this.clickHandler = ClickHandler;
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(35);
			requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids map to dirty bits: 0 is the primary action (0x1), 1 the item (0x2), 2 the
		// secondary action (0x4), and 3 and 4 the included bindings (0x8 and 0x10). Any other id
		// returns false.
		switch (localFieldId) {
			case 0:
				return onChangePrimaryAction((RecipeSectionItem) object, fieldId);
			case 1:
				return onChangeClickHandler((DashboardFeatureCardItem) object, fieldId);
			case 2:
				return onChangeSecondaryAction((RecipeSectionItem) object, fieldId);
			case 3:
				return onChange$leftActionBinding((RecyclerListBinding3) object, fieldId);
			case 4:
				return onChange$rightActionBinding((RecyclerListBinding3) object, fieldId);
		}
		return false;
	}

	private boolean onChangePrimaryAction(RecipeSectionItem primaryAction, int fieldId) {
		// Only field id 0, a whole-object change, marks the bit. Each handler below follows the
		// same rule.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeClickHandler(DashboardFeatureCardItem ClickHandler, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeSecondaryAction(RecipeSectionItem secondaryAction, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChange$leftActionBinding(RecyclerListBinding3 leftActionBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChange$rightActionBinding(RecyclerListBinding3 rightActionBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Bits are read and cleared under the lock, so bits that arrive mid-pass are kept for the
		// next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// variables
		RecipeSectionItem primaryAction = null;
		boolean enabledClickHandler = false;
		int iconResClickHandler = 0;
		boolean highlightedClickHandler = false;
		int titleResClickHandler = 0;
		RecipeSectionItem secondaryAction = null;
		boolean enabledJavaLangBooleanFalseClickHandler = false;
		DashboardFeatureCardItem clickHandler = this.clickHandler;
		int visibilityClickHandlerHighlighted = 0;
		int subtitleResClickHandler = 0;
		Integer badgeCountClickHandler = null;

		// 0x27 covers 0x20, 0x4, 0x2 and 0x1. For example, with only 0x1 dirty, just the 0x23
		// branch runs: the top include gets the refreshed primary action and every other view is
		// left as it is.
		if ((dirtyFlags & 0x27L) != 0) {
			if ((dirtyFlags & 0x23L) != 0) {
				// read clickHandler.getPrimaryAction()
				primaryAction = (clickHandler != null) ? clickHandler.getPrimaryAction() : null;
				// Re-points observation slot 0 at the current primary action, so an action that
				// was replaced stops marking this card dirty.
				updateRegistration(0, primaryAction);
			}
			if ((dirtyFlags & 0x22L) != 0) {
				// With a null item, every value keeps its default: resource ids 0, flags false and
				// a null badge count.
				if (clickHandler != null) {
					// read clickHandler.enabled
					enabledClickHandler = clickHandler.getEnabled();
					// read clickHandler.iconRes
					iconResClickHandler = clickHandler.getIconRes();
					// read clickHandler.highlighted
					highlightedClickHandler = clickHandler.getHighlighted();
					// read clickHandler.titleRes
					titleResClickHandler = clickHandler.getTitleRes();
					// read clickHandler.subtitleRes
					subtitleResClickHandler = clickHandler.getSubtitleRes();
					// read clickHandler.badgeCount
					badgeCountClickHandler = clickHandler.getBadgeCount();
				}
				if((dirtyFlags & 0x22L) != 0) {
					if(highlightedClickHandler) {
						dirtyFlags |= 0x80L;
					}
					else {
						dirtyFlags |= 0x40L;
					}
				}

				// read clickHandler.highlighted ? View.VISIBLE : View.GONE
				visibilityClickHandlerHighlighted = highlightedClickHandler ? 0 : 8;
				// read !clickHandler.enabled
				enabledJavaLangBooleanFalseClickHandler = !enabledClickHandler;
			}
			if ((dirtyFlags & 0x26L) != 0) {
				// read clickHandler.getSecondaryAction()
				secondaryAction = (clickHandler != null) ? clickHandler.getSecondaryAction() : null;
				updateRegistration(2, secondaryAction);
			}
		}
		// A highlighted card shows both includes and the badge (0, View.VISIBLE). Otherwise they
		// are gone (8, View.GONE). The right icon's visibility is driven by the inverse of
		// enabled.
		if ((dirtyFlags & 0x22L) != 0) {
			((RecyclerListBinding3) this.topBinding).contentView.setVisibility(visibilityClickHandlerHighlighted);
			app.compose.util.BindingAdapters.bindImageResource(this.leftIcon, iconResClickHandler);
			this.rightIcon.setVisibility(BindingConversions.convertBooleanToVisibility(enabledJavaLangBooleanFalseClickHandler));
			// A resource id of 0 is not a valid resource, so for both subtitle and title the text
			// is cleared with null instead of calling setText(int).
			if (subtitleResClickHandler != 0) {
				this.subtitleText.setText(subtitleResClickHandler);
			} else {
				this.subtitleText.setText(null);
			}
			((RecyclerListBinding3) this.bottomBinding).contentView.setVisibility(visibilityClickHandlerHighlighted);
			app.animation.TextViewKt.setValueText(this.badgeText, badgeCountClickHandler);
			this.badgeText.setVisibility(visibilityClickHandlerHighlighted);
			if (titleResClickHandler != 0) {
				this.titleText.setText(titleResClickHandler);
			} else {
				this.titleText.setText(null);
			}
		}
		// The top include gets the primary action when the action changed, when the item changed,
		// or on full invalidation.
		if ((dirtyFlags & 0x23L) != 0) {
			((RecyclerListBinding3) this.topBinding).setViewModel(primaryAction);
		}
		// Listeners and outline clipping do not depend on the item, so they are set only on full
		// invalidation.
		if ((dirtyFlags & 0x20L) != 0) {
			this.rowLayout.setOnClickListener(this.rowClickListener);
			app.animation.ViewExtensionsKt.setClipToOutlineEnabled(this.rowLayout);
			this.rightIcon.setOnClickListener(this.clickListener);
		}
		// The bottom include gets the secondary action on bits 0x4, 0x2 or 0x20.
		if ((dirtyFlags & 0x26L) != 0) {
			((RecyclerListBinding3) this.bottomBinding).setViewModel(secondaryAction);
		}
		// Runs each include's pending bindings now, after its view model was set above, so the
		// card and both rows update in the same pass.
		executeBindingsOn(((RecyclerListBinding3) this.topBinding));
		executeBindingsOn(((RecyclerListBinding3) this.bottomBinding));
	}
	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View viewSrc) {
		// A null item makes either click a no-op. Other source ids are ignored.
		switch(sourceId) {
			case 2: {
				// clickHandler != null
				boolean clickHandlerJavaLangObjectNull = false;
				// clickHandler
				DashboardFeatureCardItem clickHandler = this.clickHandler;

				clickHandlerJavaLangObjectNull = (clickHandler) != (null);
				// Right-icon click: onDetail receives the item's menu.
				if (clickHandlerJavaLangObjectNull) {

					(clickHandler.getOnDetail()).invoke(clickHandler.getMenu());
				}
				break;
			}
			case 1: {
				// clickHandler != null
				boolean clickHandlerJavaLangObjectNull = false;
				// clickHandler
				DashboardFeatureCardItem clickHandler = this.clickHandler;

				clickHandlerJavaLangObjectNull = (clickHandler) != (null);
				// Row click: onOpen receives the item's menu.
				if (clickHandlerJavaLangObjectNull) {

					(clickHandler.getOnOpen()).invoke(clickHandler.getMenu());
				}
				break;
			}
		}
	}
}
