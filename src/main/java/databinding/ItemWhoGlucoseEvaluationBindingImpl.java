/*
 * Binds a RangeIndicatorItem to a row showing a color swatch, a title, a range text and a
 * subtitle. The range type supplies the title, the color and one or two subtitle strings. The
 * item's low and high values and units form the range text. The swatch appears in one of two image
 * views depending on whether the item is in range. Both dirty bits, 1 for item changes and 2 for a
 * full invalidate, trigger the same complete pass.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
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
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import kotlin.NoWhenBranchMatchedException;
import app.model8.RangeIndicatorItem;

public final class ItemWhoGlucoseEvaluationBindingImpl extends ChartItemBinding {
  /**
   * Lists views that have ids but carry no data; slot 6 is the Barrier and slot 7 a TextView
   * handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Set to -1 in the constructor, so every bit is pending until invalidateAll narrows it to 2.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362526, 6);
    sViewsWithIds.put(2131363212, 7);
  }

  public ItemWhoGlucoseEvaluationBindingImpl(DataBindingComponent bindingComponent, View view) {
    // Eight slots: the root at 0, five data views at 1 to 5, and the two id-only views at 6 and 7.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private ItemWhoGlucoseEvaluationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[4]);
    Barrier barrier = (Barrier)bindings[6];
    this.dirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.imageView.setTag(null);
    ((ImageView)this.cardView).setTag(null);
    this.titleText.setTag(null);
    ((TextView)this.chart).setTag(null);
    ((TextView)this.separator).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    RangeIndicatorItem rangeItem = (RangeIndicatorItem)this.item;
    RangeIndicatorItem.RangeType rangeType = null;
    int color = 0;
    // Mask 3 covers both bits, so any change recomputes and rewrites every view.
    long changedFlags = l & 3L;
    String subtitle;
    String rangeText;
    boolean inRangeVisible;
    int titleResId;
    boolean outOfRangeVisible;
    if (changedFlags != 0L) {
      boolean inRange;
      if (rangeItem != null) {
        RangeIndicatorItem.RangeType type = rangeItem.type;
        StringBuilder builder;
        float value;
        // Each type shapes the text differently: HYPERGLYCEMIA gives "> high", OPTIMAL gives "low
        // - high", and HYPOGLYCEMIA gives "< low". A null type throws NullPointerException from
        // the switch.
        switch (type) {
          case HYPERGLYCEMIA:
            builder = new StringBuilder();
            builder.append("> ");
            value = rangeItem.highValue;
            break;
          case OPTIMAL:
            builder = new StringBuilder();
            builder.append(rangeItem.lowValue);
            builder.append(" - ");
            value = rangeItem.highValue;
            break;
          case HYPOGLYCEMIA:
            builder = android.support.v4.media.c_2.b("< ");
            value = rangeItem.lowValue;
            break;
          default:
            throw new NoWhenBranchMatchedException();
        } 
        // For example, OPTIMAL with low 4.0 and high 7.0 yields "4.0 - 7.0 " followed by the
        // units; floats print in Java's default form, such as "7.0".
        rangeText = builder.append(value).append(' ').append(rangeItem.units).toString();
        rangeType = rangeItem.type;
        Context context = this.mRoot.getContext();
        RangeIndicatorItem.RangeType subtitleType = rangeItem.type;
        // When a second subtitle exists, the two strings are joined with a newline into one text.
        if (subtitleType.getSecondSubtitleResId() != null) {
          subtitle = context.getString(subtitleType.getSubtitleResId()) + "\n"
              + context.getString(subtitleType.getSecondSubtitleResId().intValue());
        } else {
          subtitle = context.getString(subtitleType.getSubtitleResId());
        } 
        // The same flag picks which image view shows the swatch; outOfRangeVisible is its
        // negation.
        inRange = rangeItem.inRange;
        inRangeVisible = inRange;
      } else {
        rangeText = null;
        subtitle = null;
        inRangeVisible = false;
        inRange = false;
      } 
      if (rangeType != null) {
        color = rangeType.getColorResId();
        titleResId = rangeType.getTitleResId();
      } else {
        // Stays 0 without an item; the title is then cleared, since 0 is never a valid resource
        // id.
        titleResId = 0;
      } 
      outOfRangeVisible = !inRange;
      // The variable is reused: the color resource id becomes the resolved color int. With no
      // item the colour stays 0.
      if (rangeType != null) {
        color = this.mRoot.getContext().getColor(color);
      }
    } else {
      outOfRangeVisible = false;
      inRangeVisible = false;
      rangeText = null;
      subtitle = null;
      titleResId = 0;
    } 
    if (changedFlags != 0L) {
      // Both image views get the same color, but only one is visible; inRange true shows cardView
      // and hides imageView.
      this.imageView.setImageDrawable(new ColorDrawable(color));
      this.imageView.setVisibility(BindingConversions.convertBooleanToVisibility(outOfRangeVisible));
      ((ImageView)this.cardView).setImageDrawable(new ColorDrawable(color));
      ((ImageView)this.cardView).setVisibility(BindingConversions.convertBooleanToVisibility(inRangeVisible));
      if (titleResId != 0) {
        this.titleText.setText(titleResId);
      } else {
        this.titleText.setText(null);
      }
      TextBindings.setText((TextView)this.chart, rangeText);
      TextBindings.setText((TextView)this.separator, subtitle);
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is included in mask 3, so a full invalidate rewrites every view.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0)
      return false; 
    RangeIndicatorItem rangeItem = (RangeIndicatorItem)object;
    // Only fieldId 0 (whole item changed) marks dirty; other property ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = false;
    if (35 == variableId) {
      RangeIndicatorItem rangeItem = (RangeIndicatorItem)variable;
      // Moves observation of slot 0 to the new item, so its later whole-object notifications set
      // bit 1.
      updateRegistration(0, rangeItem);
      this.item = rangeItem;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(35);
      requestRebind();
      handled = true;
    } 
    return handled;
  }
}
