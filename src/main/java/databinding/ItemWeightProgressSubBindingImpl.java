/*
 * Binds a WeightProgressSubItem to a layout holding three included segment circles, and turns the
 * item's measurement into one SegmentCircleSmallData per circle. setVariable stores the item and
 * registers it as local field 0, and onFieldChange turns changes to the item's properties into
 * dirty bits. executeBindings reads and clears those bits under the lock, rebuilds only the parts
 * they select, then runs the included bindings. Each value is classified against age- and
 * gender-dependent ranges, and that classification picks the segment passed on with the value. The
 * item's highlighted flag drives the visibility of the root and of every circle, and the titles
 * are set only after invalidateAll.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bloodpressure4.SegmentCircleSmallData;
import app.health.AgeGroup;
import app.health.PercentKt;
import app.health.RangesKt;
import app.profile.model.Gender;
import app.profile.model2.ValueFormattingKt;
import app.protocol.CoroutineUtils;
import app.settings.Priority;
import app.weight.WeightMeasurement;
import app.model8.WeightProgressSubItem;

import de.renvivex.mvplib.R;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemWeightProgressSubBindingImpl extends InputFieldBinding2 {

  /**
   * Declares the same included layout resource three times, at binding slots 1, 2 and 3 of the
   * root view at slot 0; mapBindings uses it to create the three SegmentCircleBinding instances.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"view_segment_circle_title", "view_segment_circle_title", "view_segment_circle_title"}, new int[]{1, 2, 3}, new int[]{2131558965, 2131558965, 2131558965});
  }

  public final ConstraintLayout rootLayout;
  /** The three included segment circles (body fat, muscle mass, water), typed. */
  public final SegmentCircleBinding inputView;
  public final SegmentCircleBinding inputView2;
  public final SegmentCircleBinding inputView3;

  public ItemWeightProgressSubBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // mapBindings returns four entries: the root ConstraintLayout at index 0 and the three
    // included bindings at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, ItemWeightProgressSubBindingImpl.sIncludes, null));
  }

  private ItemWeightProgressSubBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
    // The included bindings are passed out of index order: views[1] becomes super.inputView,
    // views[3] becomes super.titleView and views[2] becomes super.hintView. The typed fields below
    // copy that mapping, so inputView2 is views[3] and inputView3 is views[2].
    super(bindingComponent, root, 4, (SegmentCircleBinding) views[1], (SegmentCircleBinding) views[3], (SegmentCircleBinding) views[2]);
    SegmentCircleBinding segmentCircleBinding = (SegmentCircleBinding) super.inputView;
    // Registers the child as contained by this binding, so the child's rebind requests go through
    // this one; each non-null child below gets the same call.
    if (segmentCircleBinding != null) {
      setContainedBinding(segmentCircleBinding);
    }
    this.inputView = (SegmentCircleBinding) super.inputView;
    this.inputView2 = (SegmentCircleBinding) super.titleView;
    this.inputView3 = (SegmentCircleBinding) super.hintView;
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    segmentCircleBinding = (SegmentCircleBinding) super.titleView;
    if (segmentCircleBinding != null) {
      setContainedBinding(segmentCircleBinding);
    }
    segmentCircleBinding = (SegmentCircleBinding) super.hintView;
    if (segmentCircleBinding != null) {
      setContainedBinding(segmentCircleBinding);
    }
    // Storing this binding on the root under R.id.dataBinding lets data binding find it again from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Sets the first dirty state, so the first executeBindings fills titles, view models and
    // visibility.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Dirty bits: 0x1 means the item was replaced or changed as a whole, 0x10 item property 36,
    // 0x20 item property 70, and 0x40 a full invalidation; 0x2, 0x4 and 0x8 mark the included
    // bindings. Taking a snapshot and resetting under the lock means a change that arrives during
    // binding sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelItemVisibility = 0;
    boolean itemHighlighted = false;
    SegmentCircleSmallData waterViewModel = null;
    SegmentCircleSmallData muscleMassViewModel = null;
    SegmentCircleSmallData bodyFatViewModel = null;
    WeightProgressSubItem itemWeightProgressSubItem = (WeightProgressSubItem) item;
    // 0x71 covers every bit that reads the item. 0x61 (item, property 70, invalidation) rebuilds
    // the three view models, and 0x51 (item, property 36, invalidation) recomputes highlighting.
    // Without an item nothing is rebuilt here and the view models stay null.
    if ((dirtyFlags & 0x71) != 0) {
      if ((dirtyFlags & 0x61) != 0 && itemWeightProgressSubItem != null) {
        int itemPosition = 0;
        Gender itemUnit = null;
        WeightMeasurement itemMeasurement = null;
        if (itemWeightProgressSubItem != null) {
          itemPosition = itemWeightProgressSubItem.position;
          itemUnit = itemWeightProgressSubItem.unit;
          itemMeasurement = itemWeightProgressSubItem.getMeasurement();
        }

        // body water
        Float itemMeasurementWaterPercentage = itemMeasurement.bodyWaterPercentage;
        // itemPosition is the value tested against the age groups. In ZERO_NINE the circle gets
        // the three priorities, a null priority, the formatted value and 0.0, and every range
        // below is skipped.
        if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.ZERO_NINE)) {
          // the youngest age group gets no classification
          waterViewModel = new SegmentCircleSmallData(CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL}), null, ValueFormattingKt.formatThirdValue(itemMeasurement), 0.0);
        } else {
          // Past the first age group, water uses one range per gender whatever the age: the first
          // pair (50 to 65) or the second (45 to 60), as selectRangeByGender decides from
          // itemUnit.
          Pair range = RangesKt.selectRangeByGender(itemUnit, new Pair<>(50.0F, 65.0F), new Pair<>(45.0F, 60.0F));
          float floatLow = ((Number) range.getFirst()).floatValue();
          float floatHigh = ((Number) range.getSecond()).floatValue();
          // a missing value is classified as 0
          Float waterValue = itemMeasurementWaterPercentage != null ? itemMeasurementWaterPercentage.floatValue() : 0.0F;
          Priority waterPriority;
          // Below low is LOW, low to high inclusive is NORMAL, and above high is ABOVE_NORMAL.
          // With the range 50 to 65, 40 gives LOW, 55 gives NORMAL and 70 gives ABOVE_NORMAL.
          if (waterValue != null && !(waterValue < floatLow)) {
            float value = waterValue.floatValue();
            if (value >= floatLow && value <= floatHigh) {
              waterPriority = Priority.NORMAL;
            } else {
              waterPriority = Priority.ABOVE_NORMAL;
            }
          } else {
            waterPriority = Priority.LOW;
          }
          String waterFormatted = PercentKt.orDash(itemMeasurement.bodyWaterPercentage, ValueFormattingKt.formatThirdValue(itemMeasurement));
          Pair segment;
          // The priority chooses the segment the value falls in: LOW spans 0 to low, NORMAL low to
          // high, and anything else high to 100. For 70 with the range 50 to 65 the segment is 65
          // to 100, and toPercentOfRange receives 70 with the bounds 65 and 100.
          switch (waterPriority) {
            case LOW:
              segment = new Pair<>(0.0F, floatLow);
              break;
            case NORMAL:
              segment = new Pair<>(floatLow, floatHigh);
              break;
            default:
              segment = new Pair<>(floatHigh, 100.0F);
              break;
          }
          float segmentStart = ((Number) segment.getFirst()).floatValue();
          float segmentEnd = ((Number) segment.getSecond()).floatValue();
          List listNormal = CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL});
          // When the formatted text equals " - ", the priority becomes null, so the circle shows
          // no classification. This replacement comes after the switch, which needs a non-null
          // priority.
          waterPriority = Intrinsics.areEqual(waterFormatted, " - ") ? null : waterPriority;
          Double waterDouble;
          // The raw percentage is passed on, not the zero used for classification, so a missing
          // value reaches toPercentOfRange as null.
          if (itemMeasurementWaterPercentage != null) {
            waterDouble = (double) itemMeasurementWaterPercentage;
          } else {
            waterDouble = null;
          }
          waterViewModel = new SegmentCircleSmallData(listNormal, waterPriority, waterFormatted, PercentKt.toPercentOfRange(waterDouble, segmentStart, segmentEnd));
        }

        // muscle mass
        Float itemMeasurementMuscleMassPercentage = itemMeasurement.muscleMassPercentage;
        if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.ZERO_NINE)) {
          muscleMassViewModel = new SegmentCircleSmallData(CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL}), null, ValueFormattingKt.formatSecondValue(itemMeasurement), 0.0);
        } else {
          // first range for one gender, second for the other
          Pair ranges;
          // Age groups are tested in order from the youngest, and any age matched by none of
          // TEN_FOURTEEN to SIXTIES takes the last pair. Both bounds fall by about a point per
          // group; the first range goes 44 to 57, then 43 to 56, then 42 to 54.
          if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.TEN_FOURTEEN)) {
            ranges = new Pair<>(new Pair<>(44.0F, 57.0F), new Pair<>(36.0F, 43.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FIFTEEN_NINETEEN)) {
            ranges = new Pair<>(new Pair<>(43.0F, 56.0F), new Pair<>(35.0F, 41.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.TWENTIES)) {
            ranges = new Pair<>(new Pair<>(42.0F, 54.0F), new Pair<>(34.0F, 39.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.THIRTIES)) {
            ranges = new Pair<>(new Pair<>(41.0F, 52.0F), new Pair<>(33.0F, 38.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FORTIES)) {
            ranges = new Pair<>(new Pair<>(40.0F, 50.0F), new Pair<>(31.0F, 36.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FIFTIES)) {
            ranges = new Pair<>(new Pair<>(39.0F, 48.0F), new Pair<>(29.0F, 34.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.SIXTIES)) {
            ranges = new Pair<>(new Pair<>(38.0F, 47.0F), new Pair<>(28.0F, 33.0F));
          } else {
            ranges = new Pair<>(new Pair<>(37.0F, 46.0F), new Pair<>(27.0F, 32.0F));
          }
          Pair range = RangesKt.selectRangeByGender(itemUnit, (Pair) ranges.getFirst(), (Pair) ranges.getSecond());
          float floatLow = ((Number) range.getFirst()).floatValue();
          float floatHigh = ((Number) range.getSecond()).floatValue();
          Priority muscleMassPriority;
          // Unlike water, a missing muscle value is not set to 0 but classified LOW directly. With
          // the range 42 to 54, 40 is LOW, 48 is NORMAL, and 60 is ABOVE_NORMAL with the segment
          // 54 to 100.
          if (itemMeasurementMuscleMassPercentage != null && !(itemMeasurementMuscleMassPercentage < floatLow)) {
            float value = itemMeasurementMuscleMassPercentage.floatValue();
            if (value >= floatLow && value <= floatHigh) {
              muscleMassPriority = Priority.NORMAL;
            } else {
              muscleMassPriority = Priority.ABOVE_NORMAL;
            }
          } else {
            muscleMassPriority = Priority.LOW;
          }
          String muscleMassFormatted = PercentKt.orDash(itemMeasurement.muscleMassPercentage, ValueFormattingKt.formatSecondValue(itemMeasurement));
          Pair segment;
          switch (muscleMassPriority) {
            case LOW:
              segment = new Pair<>(0.0F, floatLow);
              break;
            case NORMAL:
              segment = new Pair<>(floatLow, floatHigh);
              break;
            default:
              segment = new Pair<>(floatHigh, 100.0F);
              break;
          }
          float segmentStart = ((Number) segment.getFirst()).floatValue();
          float segmentEnd = ((Number) segment.getSecond()).floatValue();
          List priorityListNormal = CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL});
          muscleMassPriority = Intrinsics.areEqual(muscleMassFormatted, " - ") ? null : muscleMassPriority;
          Double muscleMassDouble;
          if (itemMeasurementMuscleMassPercentage != null) {
            muscleMassDouble = (double) itemMeasurementMuscleMassPercentage;
          } else {
            muscleMassDouble = null;
          }
          muscleMassViewModel = new SegmentCircleSmallData(priorityListNormal, muscleMassPriority, muscleMassFormatted, PercentKt.toPercentOfRange(muscleMassDouble, segmentStart, segmentEnd));
        }

        // body fat
        Float itemMeasurementBodyFatPercentage = itemMeasurement.bodyFatPercentage;
        if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.ZERO_NINE)) {
          bodyFatViewModel = new SegmentCircleSmallData(CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL, Priority.HIGH}), null, ValueFormattingKt.formatFirstValue(itemMeasurement), 0.0);
        } else {
          // first triple for one gender, second for the other
          Pair ranges;
          // Body fat uses three thresholds per gender, so it has four bands. Each older group adds
          // one point to every threshold, so the first triple runs from 11, 16, 21 up to 18, 23,
          // 28.
          if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.TEN_FOURTEEN)) {
            ranges = new Pair<>(new Triple<>(11.0F, 16.0F, 21.0F), new Triple<>(16.0F, 21.0F, 26.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FIFTEEN_NINETEEN)) {
            ranges = new Pair<>(new Triple<>(12.0F, 17.0F, 22.0F), new Triple<>(17.0F, 22.0F, 27.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.TWENTIES)) {
            ranges = new Pair<>(new Triple<>(13.0F, 18.0F, 23.0F), new Triple<>(18.0F, 23.0F, 28.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.THIRTIES)) {
            ranges = new Pair<>(new Triple<>(14.0F, 19.0F, 24.0F), new Triple<>(19.0F, 24.0F, 29.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FORTIES)) {
            ranges = new Pair<>(new Triple<>(15.0F, 20.0F, 25.0F), new Triple<>(20.0F, 25.0F, 30.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.FIFTIES)) {
            ranges = new Pair<>(new Triple<>(16.0F, 21.0F, 26.0F), new Triple<>(21.0F, 26.0F, 31.0F));
          } else if (RangesKt.isInAgeGroup(itemPosition, AgeGroup.SIXTIES)) {
            ranges = new Pair<>(new Triple<>(17.0F, 22.0F, 27.0F), new Triple<>(22.0F, 27.0F, 32.0F));
          } else {
            ranges = new Pair<>(new Triple<>(18.0F, 23.0F, 28.0F), new Triple<>(23.0F, 28.0F, 33.0F));
          }
          // selectWeeksRangeByGender picks one triple by itemUnit, and classifyWeeksBmi returns
          // the priority for the value against that triple.
          Triple range = RangesKt.selectWeeksRangeByGender(itemUnit, (Triple) ranges.getFirst(), (Triple) ranges.getSecond());
          float floatLow = ((Number) range.getFirst()).floatValue();
          float floatMid = ((Number) range.getSecond()).floatValue();
          float floatHigh = ((Number) range.getThird()).floatValue();
          Priority bodyFatPriority = RangesKt.classifyWeeksBmi(itemMeasurementBodyFatPercentage, new Triple<>(floatLow, floatMid, floatHigh));
          Pair segment;
          // There are four segments: LOW is 0 to low, NORMAL low to mid, ABOVE_NORMAL mid to high,
          // and any other priority high to 100. With the thresholds 13, 18 and 23, an ABOVE_NORMAL
          // value uses the segment 18 to 23.
          switch (bodyFatPriority) {
            case LOW:
              segment = new Pair<>(0.0F, floatLow);
              break;
            case NORMAL:
              segment = new Pair<>(floatLow, floatMid);
              break;
            case ABOVE_NORMAL:
              segment = new Pair<>(floatMid, floatHigh);
              break;
            default:
              segment = new Pair<>(floatHigh, 100.0F);
              break;
          }
          float segmentStart = ((Number) segment.getFirst()).floatValue();
          float segmentEnd = ((Number) segment.getSecond()).floatValue();
          String bodyFatFormatted = PercentKt.orDash(itemMeasurement.bodyFatPercentage, ValueFormattingKt.formatFirstValue(itemMeasurement));
          // The body fat list adds HIGH as a fourth priority, matching its four bands, and the
          // same " - " rule drops the priority to null.
          bodyFatViewModel = new SegmentCircleSmallData(CoroutineUtils.listOf(new Priority[]{Priority.LOW, Priority.NORMAL, Priority.ABOVE_NORMAL, Priority.HIGH}),
              Intrinsics.areEqual(bodyFatFormatted, " - ") ? null : bodyFatPriority, bodyFatFormatted,
              PercentKt.toPercentOfRange(itemMeasurementBodyFatPercentage != null ? Double.valueOf(itemMeasurementBodyFatPercentage.floatValue()) : null, segmentStart, segmentEnd));
        }
      }
      // Highlighting reads only the item's highlighted flag; with a null item it stays false, so
      // the root becomes GONE.
      long highlightFlags = dirtyFlags & 0x51;
      if (highlightFlags != 0) {
        if (itemWeightProgressSubItem != null) {
          itemHighlighted = itemWeightProgressSubItem.getHighlighted();
        }
        viewModelItemVisibility = itemHighlighted ? View.VISIBLE : View.GONE;
        if (highlightFlags != 0) {
          if (itemHighlighted) {
            dirtyFlags |= 0x100;
          } else {
            dirtyFlags |= 0x80;
          }
        }
      }
    }
    // The row is shown only when the item is highlighted, and each circle gets the same flag
    // through setVisible.
    if ((dirtyFlags & 0x51) != 0) {
      inputView.setVisible(itemHighlighted);
      this.rootLayout.setVisibility(viewModelItemVisibility);
      inputView2.setVisible(itemHighlighted);
      inputView3.setVisible(itemHighlighted);
    }
    // Runs after all three view models are built; if these bits are set but there is no item, each
    // circle receives null.
    if ((dirtyFlags & 0x61) != 0) {
      inputView.setViewModel(bodyFatViewModel);
      inputView2.setViewModel(muscleMassViewModel);
      inputView3.setViewModel(waterViewModel);
    }
    // The titles come from string resources and depend on no variable, so only the invalidation
    // bit 0x40 sets them.
    if ((dirtyFlags & 0x40) != 0) {
      inputView.setTitle(getRoot().getResources().getString(2131820697));
      inputView2.setTitle(getRoot().getResources().getString(2131821746));
      inputView3.setTitle(getRoot().getResources().getString(2131822316));
    }
    // Executes the children now, so their new view models, titles and visibility reach the views
    // in this same pass.
    executeBindingsOn(inputView);
    executeBindingsOn(inputView3);
    executeBindingsOn(inputView2);
  }
  /**
   * The all-ones starting value is replaced by 0x40 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    // Pending work exists if this binding has dirty bits or any child has its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (inputView.hasPendingBindings()) {
        return true;
    }
    if (inputView3.hasPendingBindings()) {
        return true;
    }
    if (inputView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x40 alone satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x40L;
    }
    inputView.invalidateAll();
    inputView3.invalidateAll();
    inputView2.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, 
                             Object variable) {

      boolean variableSet = true;
    // Variable id 35 is the only one accepted; any other id returns false and changes nothing.
    if (35 == variableId) {
      WeightProgressSubItem tempItem = (WeightProgressSubItem) variable;
      // Registering the item as local field 0 sends its property changes to onFieldChange case 0,
      // and replaces the previous item's registration.
      updateRegistration(0, tempItem);
      this.item = tempItem;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(35);
      this.requestRebind();
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, 
                                  Object object, 
                                  int fieldId) {
    
        boolean localFieldChange;
        Object localObject;
    // Local field 0 is the item, and 1 to 3 are the included bindings.
    switch (localFieldId) {
        
        case 0 :
        {
            localObject = (WeightProgressSubItem) object;
            localFieldChange = false;
            switch (fieldId) {
                
                // Field 0 sets 0x1, which rebuilds everything that depends on the item. Field 36
                // sets 0x10, which changes only visibility, and field 70 sets 0x20, which rebuilds
                // only the view models. Any other field id returns false and marks nothing.
                case 0 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x1L;
                    }
                    break;
                }
                
                case 36 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x10L;
                    }
                    break;
                }
                
                case 70 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x20L;
                    }
                    break;
                }
            }
            return localFieldChange;
        }
        
        case 1 :
        {
            localObject = (SegmentCircleBinding) object;
            localFieldChange = false;
            switch (fieldId) {
                
                // Child changes set only 0x2, 0x4 or 0x8. These keep hasPendingBindings true until
                // the next executeBindings clears them, but no branch tests them.
                case 0 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x2L;
                    }
                    break;
                }
            }
            return localFieldChange;
        }
        
        case 2 :
        {
            localObject = (SegmentCircleBinding) object;
            localFieldChange = false;
            switch (fieldId) {
                
                case 0 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x4L;
                    }
                    break;
                }
            }
            return localFieldChange;
        }
        
        case 3 :
        {
            localObject = (SegmentCircleBinding) object;
            localFieldChange = false;
            switch (fieldId) {
                
                case 0 :
                {
                    synchronized(this) {
                        localFieldChange = true;
                        mDirtyFlags |= 0x8L;
                    }
                    break;
                }
            }
            return localFieldChange;
        }
    }
    return false;
  }

}
