/*
 * Binds one CategoryProgressItem to a grid cell whose three included text sub-bindings, icon
 * sub-binding, status icon, segment ring, unit label and hint follow the item's values and
 * observables. Changes arrive as dirty bits: setVariable and item property changes set 0x1 and
 * 0x20 to 0x80, the four registered observables set 0x2 to 0x10, and invalidateAll sets 0x100.
 * executeBindings takes the flags under the lock, recomputes only the values whose masks match,
 * writes them to the views, then flushes the included bindings. Clicks from the included roots and
 * the ring return through onItemClick and are routed to the item's callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obbetia.healthmanager.ui.view.SegmentsCircleBorderView;
import com.obbetia.healthmanager.ui.view.SegmentsCircleBorderViewKt;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import app.goal3.NumberFormatUtils;
import app.icons.MeasurementCategoryResources;
import app.ui.listener.PositionClickListener;
import app.model8.CategoryProgressItem;
import text.StringHelper;
import app.units2.UnitLabelResolver;
import app.compose.util.BindingAdapters;
import app.weight.WeightMeasurement;

/**
 * Binds a CategoryProgressItem held in item to a grid cell with three text sub-items, an icon
 * sub-item, a segment ring, a status icon and a hint. It also receives the clicks of its five
 * PositionClickListener instances.
 */
public final class TachoDetailBinding extends GridCellBinding implements PositionClickListener.ClickCallback {
  /**
   * Thirteen binding slots; the root at index 0 includes four layouts, three of one kind and one
   * of another, which land in slots 6 to 9.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Maps the ids of views that carry no binding tag to slots 10 to 12, which hold the two
   * Guidelines and the first view passed to the superclass.
   */
  public static final SparseIntArray VIEW_IDS;
  /**
   * Inputs use bits 0x1 to 0x100; executeBindings ORs higher bits only into its local copy,
   * recording which branch a pass took, so they never reach this field.
   */
  public long dirtyFlags;
  public final AppCompatImageView icon;
  public final IconBinding2 iconItem;
  public final PositionClickListener secondListener;
  public final PositionClickListener thirdListener;
  public final PositionClickListener fourthListener;
  public final PositionClickListener fifthListener;
  public final PositionClickListener firstListener;
  public final SmallTextTachoBinding firstItem;
  public final SmallTextTachoBinding secondItem;
  public final SmallTextTachoBinding thirdItem;
  public final TextView unitLabel;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    INCLUDES.setIncludes(0, new String[] { "item_small_text_tacho","item_small_text_tacho","item_small_icon_tacho","item_small_text_tacho" }, new int[] { 6,7,8,9 }, new int[] { 2131558767,2131558767,2131558766,2131558767 });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362386, 10);
    VIEW_IDS.put(2131362378, 11);
    VIEW_IDS.put(2131362056, 12);
  }

  public TachoDetailBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings walks the inflated tree once and returns all thirteen slots, which the private
    // constructor then casts and assigns.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, INCLUDES, VIEW_IDS));
  }

  private TachoDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Five local observer slots: 0 for the item, and 1 to 4 for its background colour, value text,
    // isUsingGoal flag and status colour.
    super(bindingComponent, view, 5, (View) bindings[12]
    , (AppCompatImageView) bindings[1]
    , (Guideline) bindings[11]
    , (Guideline) bindings[10]
    , (TextView) bindings[4]
    , (SegmentsCircleBorderView) bindings[2]);
    // The all-ones start value is replaced by 0x100 in invalidateAll at the end of this
    // constructor.
    this.dirtyFlags = -1;
    ((AppCompatImageView) this.slot2).setTag(null);
    this.icon = ((AppCompatImageView) bindings[3]);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconItem = ((IconBinding2) bindings[8]);
    // Setting mContainingBinding makes the included binding defer its rebind requests to this
    // binding, whose executeBindings flushes it at the end.
    if(this.iconItem!=null) {
      this.iconItem.mContainingBinding = this;
    }
    this.firstItem = ((SmallTextTachoBinding) bindings[6]);
    if(this.firstItem!=null) {
      this.firstItem.mContainingBinding = this;
    }
    this.secondItem = ((SmallTextTachoBinding) bindings[7]);
    if(this.secondItem!=null) {
      this.secondItem.mContainingBinding = this;
    }
    this.thirdItem = ((SmallTextTachoBinding) bindings[9]);
    if(this.thirdItem!=null) {
      this.thirdItem.mContainingBinding = this;
    }
    this.unitLabel = ((TextView) bindings[5]);
    this.unitLabel.setTag(null);
    ((TextView) this.slot5).setTag(null);
    ((SegmentsCircleBorderView) this.slot6).setTag(null);
    // The tag lets the binding be looked up from its root view.
    view.setTag(R.id.dataBinding, this);
    // Ids map to click targets in executeBindings: 1 the first text item, 2 the second, 3 the
    // segment ring, 4 the icon item, 5 the third text item; onItemClick switches on these ids.
    this.secondListener = new PositionClickListener(this, 2);
    this.thirdListener = new PositionClickListener(this, 3);
    this.fourthListener = new PositionClickListener(this, 4);
    this.fifthListener = new PositionClickListener(this, 5);
    this.firstListener = new PositionClickListener(this, 1);
    this.invalidateAll();
  }

  // The position is the id each listener was created with in the constructor.
  @Override
  public final void onItemClick(int position, View view) {
    CategoryProgressItem viewModel0;
    // Ids 2 and 3 both run the primary click, so the second text item and the ring behave alike;
    // every case does nothing while no item is bound.
    switch(position) {
      case 1:
        viewModel0 = (CategoryProgressItem) this.item;
        if(viewModel0!=null) {
          viewModel0.getOnStatusClick().invoke(view, viewModel0.getStatus());
        }
      break;
      case 2:
        viewModel0 = (CategoryProgressItem) this.item;
        if(viewModel0!=null) {
          viewModel0.getOnPrimaryClick().invoke();
        }
      break;
      case 3:
        viewModel0 = (CategoryProgressItem) this.item;
        if(viewModel0!=null) {
          viewModel0.getOnPrimaryClick().invoke();
        }
      break;
      case 4:
        viewModel0 = (CategoryProgressItem) this.item;
        // Only the view callback is null-checked; the status, primary and secondary callbacks are
        // invoked directly.
        if(viewModel0!=null && viewModel0.getOnViewClick()!=null) {
          viewModel0.getOnViewClick().invoke(view);
        }
      break;
      case 5:
        viewModel0 = (CategoryProgressItem) this.item;
        if(viewModel0!=null) {
          viewModel0.getOnSecondaryClick().invoke();
        }
      break;
      default:
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags0;
    synchronized(this) {
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    CategoryProgressItem viewModel = (CategoryProgressItem) this.item;
    // A null item leaves these zero or null, and the branches below then hide the third item, the
    // status icon, the second item and the ring.
    boolean iconHighlighted = false;
    int secondItemColor = 0;
    String hint = null;
    boolean hasHint = false;
    int unitNameRes = 0;
    int categoryIconRes = 0;
    String unitName = null;
    int thirdItemVisibility = 0;
    String thirdItemValue = null;
    String firstItemTitle = null;
    int statusIconVisibility = 0;
    int firstItemColor = 0;
    CategoryProgressItem.ProgressValues progressValues = null;
    boolean hasProgress = false;
    int segmentsVisibility = 0;
    int secondItemVisibility = 0;

    // Bits 0x1-0x80 mark changed observables, 0x100 requests a full bind.
    if((0x1ffL & dirtyFlags0)!=0L) {
      // Example: after invalidateAll the flags are 0x100, which matches every mask below, so all
      // values are recomputed; a lone background colour change sets only 0x2, so only the 0x103
      // branch runs and only the second item's text colour is rewritten.
      if((dirtyFlags0 & 0x181L)!=0L && viewModel!=null) {
        iconHighlighted = viewModel.isTara();
      }

      if((dirtyFlags0 & 0x103L)!=0L) {
        ObservableInt secondColor = viewModel!=null ? viewModel.getBackgroundColor() : null;
        // Registering on every pass moves the observer to the current item's observable, so a
        // replaced item's colour no longer triggers rebinds.
        this.updateRegistration(1, secondColor);
        if(secondColor!=null) {
          secondItemColor = secondColor.mValue;
        }
      }

      if((dirtyFlags0 & 0x141L)!=0L) {
        if(viewModel!=null) {
          hint = viewModel.getValue();
        }
        // hasHint drives the visibility of both the hint view and the unit label through the same
        // conversion below.
        hasHint = hint!=null;
      }

      if((dirtyFlags0 & 0x101L)!=0L) {
        boolean hasThirdValue = false;
        if(viewModel!=null) {
          WeightMeasurement measurement = viewModel.getWeightMeasurement();
          // The third item shows the pulse from the body analysis: a pulse of 72 gives the text
          // "72" and visibility 0, while a missing measurement, analysis or pulse gives an empty
          // text and 8, which removes it from layout.
          Integer level = (measurement!=null && measurement.typeThreeBodyAnalysis!=null) ? measurement.typeThreeBodyAnalysis.pulse : null;
          hasThirdValue = level!=null;
          unitNameRes = UnitLabelResolver.getUnitNameRes(viewModel.getUnitSystem());
          categoryIconRes = MeasurementCategoryResources.getIconResId(viewModel.getCategory());
          thirdItemValue = level!=null ? level.toString() : "";
        }
        dirtyFlags0 |= hasThirdValue ? 4096L : 2048L;
        thirdItemVisibility = hasThirdValue ? 0 : 8;
        if(viewModel!=null) {
          // The unit name is read only while an item is present, because a null item leaves
          // unitNameRes at 0, which is not a string resource.
          unitName = this.mRoot.getContext().getString(unitNameRes);
        }
      }

      if((dirtyFlags0 & 0x105L)!=0L) {
        ObservableField firstTitle = viewModel!=null ? viewModel.getValueText() : null;
        this.updateRegistration(2, firstTitle);
        firstItemTitle = StringHelper.concat("", firstTitle!=null ? (String) firstTitle.get() : null);
      }

      if((dirtyFlags0 & 0x109L)!=0L) {
        ObservableBoolean iconVisible = viewModel!=null ? viewModel.isUsingGoal() : null;
        this.updateRegistration(3, iconVisible);
        boolean visible = iconVisible!=null && iconVisible.mValue;
        dirtyFlags0 |= visible ? 65536L : 32768L;
        // 4 makes the status icon invisible while keeping its space, unlike the 8 used for the
        // text items.
        statusIconVisibility = visible ? 0 : 4;
      }

      if((dirtyFlags0 & 0x111L)!=0L) {
        ObservableInt firstColor = viewModel!=null ? viewModel.getStatusColor() : null;
        this.updateRegistration(4, firstColor);
        if(firstColor!=null) {
          firstItemColor = firstColor.mValue;
        }
      }

      if((dirtyFlags0 & 0x121L)!=0L) {
        if(viewModel!=null) {
          progressValues = viewModel.getProgress();
        }
        hasProgress = progressValues!=null;
        if(hasProgress) {
          // 0x4000 is the marker the goal-text step reads.
          dirtyFlags0 |= 0x400L | 0x4000L | 262144L;
        }
        else {
          dirtyFlags0 |= 0x200L | 0x2000L | 131072L;
        }
        segmentsVisibility = hasProgress ? 0 : 4;
        secondItemVisibility = hasProgress ? 0 : 8;
      }
    }

    String goalText = null;
    // The goal target is formatted only in a pass where progress values exist; a null target is
    // formatted as 0.
    if((dirtyFlags0 & 0x4000L)!=0L && progressValues!=null) {
      Float goalTarget = progressValues.getGoalTarget();
      double target = goalTarget!=null ? goalTarget.floatValue() : 0.0;
      goalText = NumberFormatUtils.format(1, 1, target, "format.format(number)");
    }

    long progressFlags = 0x121L & dirtyFlags0;
    // goalText is nulled unless this pass both handled a progress bit and found progress, so a
    // pass without progress writes a null value to the second item.
    if(progressFlags==0L || !hasProgress) {
      goalText = null;
    }

    if((0x109L & dirtyFlags0)!=0L) {
      ((AppCompatImageView) this.slot2).setVisibility(statusIconVisibility);
    }

    // Listeners, fixed titles, tints and icons are set only on a full bind, since none of them
    // depend on the item.
    if((0x100L & dirtyFlags0)!=0L) {
      this.firstItem.mRoot.setOnClickListener(this.firstListener);
      this.firstItem.setIconRes(0);
      this.firstItem.setIconTint(1);
      this.secondItem.mRoot.setOnClickListener(this.secondListener);
      this.secondItem.setIconRes(0);
      this.secondItem.setTitle(this.mRoot.getResources().getString(2131820692));
      this.secondItem.setIconTint(1);
      this.iconItem.mRoot.setOnClickListener(this.fourthListener);
      this.iconItem.setTintColor(ViewDataBinding.getColorFromResource(this.mRoot, 2131099911));
      this.iconItem.setIconDrawable(AppCompatResources.getDrawable(this.mRoot.getContext(), 2131231116));
      this.thirdItem.mRoot.setOnClickListener(this.fifthListener);
      this.thirdItem.setTextColor(ViewDataBinding.getColorFromResource(this.mRoot, 2131099912));
      this.thirdItem.setIconRes(0);
      this.thirdItem.setTitle(this.mRoot.getResources().getString(2131821979));
      this.thirdItem.setIconTint(1);
      ((SegmentsCircleBorderView) this.slot6).setOnClickListener(this.thirdListener);
    }

    if((0x111L & dirtyFlags0)!=0L) {
      this.firstItem.setTextColor(firstItemColor);
    }

    // A unitNameRes of 0 clears the unit label rather than asking setText for resource 0.
    if((0x101L & dirtyFlags0)!=0L) {
      this.firstItem.setValue(unitName);
      this.thirdItem.mRoot.setVisibility(thirdItemVisibility);
      this.thirdItem.setValue(thirdItemValue);
      BindingAdapters.setImageResource(this.icon, categoryIconRes);
      if(unitNameRes!=0) {
        this.unitLabel.setText(unitNameRes);
      }
      else {
        this.unitLabel.setText(null);
      }
    }

    if((dirtyFlags0 & 0x105L)!=0L) {
      this.firstItem.setTitle(firstItemTitle);
    }

    // The second item's visibility, its goal text, the ring's visibility and the ring's data are
    // written together whenever a progress-related bit was set, even when progressValues is null.
    if(progressFlags!=0L) {
      this.secondItem.mRoot.setVisibility(secondItemVisibility);
      this.secondItem.setValue(goalText);
      ((SegmentsCircleBorderView) this.slot6).setVisibility(segmentsVisibility);
      SegmentsCircleBorderViewKt.injectData((SegmentsCircleBorderView) this.slot6, progressValues);
    }

    if((0x103L & dirtyFlags0)!=0L) {
      this.secondItem.setTextColor(secondItemColor);
    }

    if((0x181L & dirtyFlags0)!=0L) {
      this.iconItem.setIconVisible(iconHighlighted);
    }

    if((dirtyFlags0 & 0x141L)!=0L) {
      this.unitLabel.setVisibility(BindingConversions.convertBooleanToVisibility(hasHint));
      TextViewBindingAdapter.setText((TextView) this.slot5, hint);
      ((TextView) this.slot5).setVisibility(BindingConversions.convertBooleanToVisibility(hasHint));
    }

    // The included bindings are flushed last, after the setters above have queued their changes,
    // so one pass updates the whole cell.
    this.firstItem.executePendingBindings();
    this.secondItem.executePendingBindings();
    this.iconItem.executePendingBindings();
    this.thirdItem.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags!=0) {
        return true;
      }
    }

    // Pending work in any included binding also counts, since this binding's pass is what flushes
    // them.
    if(this.firstItem.hasPendingBindings()) {
      return true;
    }
    if(this.secondItem.hasPendingBindings()) {
      return true;
    }
    if(this.iconItem.hasPendingBindings()) {
      return true;
    }
    if(this.thirdItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing drops any earlier bits; 0x100 alone matches every mask in
      // executeBindings.
      this.dirtyFlags = 256L;
    }

    this.firstItem.invalidateAll();
    this.secondItem.invalidateAll();
    this.iconItem.invalidateAll();
    this.thirdItem.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the registrations: 0 the item, 1 background colour, 2 value text, 3
    // isUsingGoal, 4 status colour.
    switch(localFieldId) {
      case 0: {
        return this.onFieldChangeItem(((CategoryProgressItem)object), fieldId);
      }
      case 1: {
        return this.onFieldChangeItemSecondItemColor(((ObservableInt)object), fieldId);
      }
      case 2: {
        return this.onFieldChangeItemFirstItemTitle(((ObservableString)object), fieldId);
      }
      case 3: {
        return this.onFieldChangeItemStatusIconVisible(((ObservableBoolean)object), fieldId);
      }
      case 4: {
        return this.onFieldChangeItemFirstItemColor(((ObservableInt)object), fieldId);
      }
      default: {
        return false;
      }
    }
  }

  private boolean onFieldChangeItem(CategoryProgressItem item, int fieldId) {
    // Field 0 marks the whole item as changed; fields 68, 60 and 50 set bits 0x20, 0x40 and 0x80,
    // which refresh only the progress, the hint and the highlighted icon respectively.
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      return true;
    }
    if(fieldId==68) {
      synchronized(this) {
        this.dirtyFlags |= 32;
      }

      return true;
    }
    if(fieldId==60) {
      synchronized(this) {
        this.dirtyFlags |= 64;
      }

      return true;
    }
    if(fieldId==50) {
      synchronized(this) {
        this.dirtyFlags |= 128;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeItemSecondItemColor(ObservableInt secondItemColor, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 2;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeItemStatusIconVisible(ObservableBoolean statusIconVisible, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 8;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeItemFirstItemColor(ObservableInt firstItemColor, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 16;
      }

      return true;
    }
    return false;
  }

  private boolean onFieldChangeItemFirstItemTitle(ObservableString firstItemTitle, int fieldId) {
    if(fieldId==0) {
      synchronized(this) {
        this.dirtyFlags |= 4;
      }

      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean valpublic;
    // 35 is the only variable id this binding handles; any other id returns false without touching
    // state.
    if(35 != variableId) {
      valpublic = false;
    }
    else {
      this.updateRegistration(0, ((CategoryProgressItem)value));
      this.item = ((CategoryProgressItem)value);
      synchronized(this) {
        this.dirtyFlags |= 1;
      }

      valpublic = true;
      this.notifyPropertyChanged(35);
      this.requestRebind();
    }

    return valpublic;
  }
}
