/*
 * Binds one activity-level item to a row with a radio button, a header text, an arrow image and a
 * description text. setVariable registers the item, and changes to the item or its observed fields
 * set bits in dirtyFlags through the onFieldChange overloads. executeBindings then copies and
 * clears those bits and updates only the views whose masks match. Every access to dirtyFlags is
 * guarded by the instance lock. Clicks reach onItemClick through three PositionClickListeners. The
 * arrow's click changes expandItem and expandText, which feed back into the observed slots. The
 * radio's and the description's clicks pass the item's level to its onSelected callback.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import app.databinding.adapters.CheckBindingUtil;
import app.ui.listener.PositionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.profile.items.ActivityLevelItem;
import app.scale.ScaleUserDataMapper;
import app.weight.ActivityLevel;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

/**
 * Binds one ActivityLevelItem as a radio row with an expandable description. Dirty bits: 1 item, 2
 * expandItem, 4 selectedLevel, 8 expandDescription, 16 full invalidation.
 */
public final class ItemWeightProfileActivityBindingImpl extends DropdownFieldBinding implements PositionClickListener.ClickCallback {
   /**
    * Each listener forwards a click to onItemClick with the fixed sourceId it was built with. All
    * three are created once, in the constructor.
    */
   public final PositionClickListener firstClickListener;
   public final PositionClickListener secondClickListener;
   public final PositionClickListener thirdClickListener;
   /**
    * Starts with every bit set. The constructor's invalidateAll then replaces this with 16.
    */
   public long dirtyFlags = -1L;

   public ItemWeightProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Five entries: the root layout at 0, the radio button at 1, the description text at 2, the
      // arrow image at 3 and the header at 4. No id-only views are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
   }

   private ItemWeightProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the superclass parameter order. The count 4 matches the four
      // observable slots used in onFieldChange.
      super(bindingComponent, root, 4, (ConstraintLayout)bindings[0], (TextView)bindings[4], (ImageView)bindings[3], (AppCompatRadioButton)bindings[1], (TextView)bindings[2]);
      ((ConstraintLayout)this.actionButton).setTag(null);
      ((TextView)this.header).setTag(null);
      ((ImageView)this.iconView).setTag(null);
      ((AppCompatRadioButton)this.label).setTag(null);
      ((TextView)this.dropdownInput).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // The sourceIds do not follow field order: 3 is set on iconView (the arrow), 1 on label (the
      // radio button) and 2 on dropdownInput (the description), as wired in executeBindings.
      this.firstClickListener = new PositionClickListener(this, 3);
      this.secondClickListener = new PositionClickListener(this, 1);
      this.thirdClickListener = new PositionClickListener(this, 2);
      // Bit 16 is part of every mask tested in executeBindings, so the first pass sets every view.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // An unknown slot returns false and leaves the flags unchanged.
      boolean result = false;
      // Slots are 0 item, 1 expandItem, 2 selectedLevel, 3 expandDescription. The private overload
      // is chosen by the cast type.
      switch(localFieldId) {
      case 0:
         return this.onFieldChange((ActivityLevelItem)object, fieldId);
      case 1:
         return this.onFieldChange((ObservableBoolean)object, fieldId);
      case 2:
         return this.onFieldChange((ObservableField)object, fieldId);
      case 3:
         return this.onFieldChange((ObservableString)object, fieldId);
      default:
         return result;
      }
   }

   /**
    * Bit 1 is in masks 0x15, 0x11, 0x13 and 0x19. A change to the whole item therefore refreshes
    * every view and redoes every nested registration.
    */
   private boolean onFieldChange(ActivityLevelItem levelItem, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 2 reaches only mask 0x13, which covers the header's visibility and the arrow.
    */
   private boolean onFieldChange(ObservableBoolean observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 4 reaches only mask 0x15, which covers the radio's checked state.
    */
   private boolean onFieldChange(ObservableField observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Bit 8 reaches only mask 0x19, which covers the arrow's content description.
    */
   private boolean onFieldChange(ObservableString observable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      // A change that arrives during the pass sets fresh bits and schedules another pass, so it is
      // not lost.
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once, so every branch below sees the same item even if setVariable runs meanwhile.
      ActivityLevelItem levelItem = (ActivityLevelItem)this.viewModel;
      boolean expanded = false;
      int titleRes;
      int descriptionRes;
      boolean selected;
      String expandDescription;
      String radioDescription;
      // Each mask tested below is a subset of 0x1f. When none of these bits is set, no view is
      // touched and the defaults are never used.
      if ((flags & 0x1fL) != 0L) {
         // The mask 0x15 = 1 | 4 | 16 rechecks selection when the item, its selectedLevel or
         // everything changes.
         if ((flags & 0x15L) != 0L) {
            ActivityLevel level;
            ObservableField<ActivityLevel> selectedLevel;
            if (levelItem != null) {
               level = levelItem.level;
               selectedLevel = levelItem.selectedLevel;
            } else {
               level = null;
               selectedLevel = null;
            }

            // Redone on each matching pass. This moves the listener to the current item's
            // selectedLevel, or drops it when there is no item.
            this.updateRegistration(2, selectedLevel);
            // Compared by identity. With no item both sides are null, so the row reads as
            // selected.
            if (level == (selectedLevel != null ? selectedLevel.get() : null)) {
               selected = true;
            } else {
               selected = false;
            }
         } else {
            // Example: with flags 4, mask 0x15 matches and the selection is recomputed. Masks
            // 0x11, 0x13 and 0x19 miss, so only setChecked runs at the end.
            selected = false;
         }

         // Title and description come only from level, which is not observed, so they refresh only
         // on an item change or a full bind.
         if ((flags & 0x11L) != 0L) {
            if (levelItem != null) {
               titleRes = ScaleUserDataMapper.getLevelTitleRes(levelItem.level);
               descriptionRes = ScaleUserDataMapper.getLevelDescriptionRes(levelItem.level);
            } else {
               titleRes = 0;
               descriptionRes = 0;
            }

            // The string is looked up only when there is an item. Without one, descriptionRes is 0
            // and the content description is null.
            radioDescription = levelItem != null ? this.mRoot.getContext().getString(descriptionRes) : null;
         } else {
            titleRes = 0;
            descriptionRes = 0;
            radioDescription = null;
         }

         // There is no else branch. When this mask misses, expanded keeps its initial false, and
         // no view that reads it is updated.
         if ((flags & 0x13L) != 0L) {
            ObservableBoolean expandItem;
            if (levelItem != null) {
               expandItem = levelItem.expandItem;
            } else {
               expandItem = null;
            }

            this.updateRegistration(1, expandItem);
            if (expandItem != null) {
               // Reads the backing field directly instead of calling get().
               expanded = expandItem.mValue;
            }
         }

         if ((flags & 0x19L) != 0L) {
            ObservableField descriptionField;
            if (levelItem != null) {
               descriptionField = levelItem.expandText;
            } else {
               descriptionField = null;
            }

            this.updateRegistration(3, descriptionField);
            if (descriptionField != null) {
               // A null field or a null value both leave expandDescription null.
               expandDescription = (String)descriptionField.get();
            } else {
               expandDescription = null;
            }
         } else {
            expandDescription = null;
         }
      } else {
         expandDescription = null;
         expanded = false;
         titleRes = 0;
         selected = false;
         radioDescription = null;
         descriptionRes = 0;
      }

      if ((flags & 0x11L) != 0L) {
         // A resource id of 0 clears the text instead of passing 0 to setText.
         if (titleRes != 0) {
            ((TextView)this.header).setText(titleRes);
         } else {
            ((TextView)this.header).setText(null);
         }
         if (descriptionRes != 0) {
            ((TextView)this.dropdownInput).setText(descriptionRes);
         } else {
            ((TextView)this.dropdownInput).setText(null);
         }
         // Content descriptions are set only from API level 4 upward.
         if (ViewDataBinding.SDK_INT >= 4) {
            ((AppCompatRadioButton)this.label).setContentDescription(radioDescription);
         }
      }

      // The header's visibility and the arrow's rotation share this mask, so they always switch
      // together.
      if ((flags & 0x13L) != 0L) {
         ((TextView)this.header).setVisibility(BindingConversions.convertBooleanToVisibility(expanded));
         ViewExtensionsKt.setArrowRotation((ImageView)this.iconView, expanded);
      }

      // Click listeners are attached once, on the full bind.
      if ((flags & 0x10L) != 0L) {
         ((ImageView)this.iconView).setOnClickListener(this.firstClickListener);
         ((AppCompatRadioButton)this.label).setOnClickListener(this.secondClickListener);
         ((TextView)this.dropdownInput).setOnClickListener(this.thirdClickListener);
      }

      // Both conditions must hold. A miss on either leaves the arrow's previous content
      // description in place.
      if ((flags & 0x19L) != 0L && ViewDataBinding.SDK_INT >= 4) {
         ((ImageView)this.iconView).setContentDescription(expandDescription);
      }

      // With no item, selected is true here, as the identity check above shows.
      if ((flags & 0x15L) != 0L) {
         CheckBindingUtil.setChecked((AppCompatRadioButton)this.label, selected);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      // This assignment replaces any pending bits rather than adding to them. Bit 16 alone still
      // matches every mask.
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      ActivityLevelItem levelItem;
      Function1<ActivityLevel, Unit> onLevelSelected;
      // sourceIds 1 and 2 both report the item's level through onLevelSelected. A missing item or
      // callback makes the click do nothing.
      if (sourceId != 1) {
         if (sourceId != 2) {
            // sourceId 3 belongs to the arrow image. Any other id ends the click with no effect.
            if (sourceId != 3) {
               return;
            }

            // Toggles the expanded state and updates the matching content description
            ActivityLevelItem expandableItem = (ActivityLevelItem)this.viewModel;
            if (expandableItem != null) {
               Context context = this.mRoot.getContext();
               ObservableBoolean expandItem = expandableItem.expandItem;
               // Each set goes through an observed field, so the toggle marks bits 2 and 8 and the
               // next pass redraws header, arrow and description.
               boolean expanded = !expandItem.mValue;
               expandItem.set(expanded);
               // The new state picks the string: the first resource when expanding, the second
               // when collapsing.
               int descriptionRes = expanded ? 2131820587 : 2131820588;
               expandableItem.expandText.set(context.getString(descriptionRes));
            }

            return;
         }

         // sourceId 2 is the description text's listener. It repeats the radio path below.
         levelItem = (ActivityLevelItem)this.viewModel;
         if (levelItem == null) {
            return;
         }

         onLevelSelected = levelItem.onSelected;
         if (onLevelSelected == null) {
            return;
         }
      } else {
         // sourceId 1 is the radio button's listener.
         levelItem = (ActivityLevelItem)this.viewModel;
         if (levelItem == null) {
            return;
         }

         onLevelSelected = levelItem.onSelected;
         if (onLevelSelected == null) {
            return;
         }
      }

      // Passes the item's fixed level, not selectedLevel. The checked state here changes only when
      // something sets selectedLevel, which then marks bit 4.
      onLevelSelected.invoke(levelItem.level);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean result = false;
      // Only variable id 35 is accepted. The item goes to slot 0, so its whole-object changes set
      // bit 1.
      if (35 == variableId) {
         ActivityLevelItem levelItem = (ActivityLevelItem)variable;
         // Moves the slot-0 listener to the new item, or drops it when the item is null.
         this.updateRegistration(0, levelItem);
         this.viewModel = levelItem;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(35);
         this.requestRebind();
         result = true;
      }

      // Any other id returns false without touching the item or the flags.
      return result;
   }
}
