/*
 * Binds a PromptItem to a row of text views and an icon, turning the item's explanation, general
 * info, subtitle, recommendation and title resources into text, visibility and color, and routing
 * icon clicks to the item's listener. Setting the variable registers the PromptItem as observed
 * local field 0, so its change notifications reach onFieldChange and mark bit 1 dirty.
 * executeBindings consumes the dirty bits under the lock, recomputes all item-derived views when
 * any bit is set, and attaches the click listener only on a full rebind.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import bindings.TextBindings;
import gardavex.CardioUserReportInfoData;
import androidx.core.content.ContextCompat;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;
import app.ui.listener.PositionClickListener;
import app.resourcemap.LevelColorResources;
import app.selection.PromptItem;
import app.settings.Priority;

import java.util.Locale;

public final class InfoItemBinding extends EditFormBinding implements PositionClickListener.ClickCallback {
  /**
   * Maps one layout view id to slot 9 of the mapped view array, the view passed first to the
   * superclass constructor; no tag is cleared for it here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 marks a new or changed PromptItem, bit 2 a full rebind that also attaches the click
   * listener.
   */
  public long dirtyFlags;

  public final PositionClickListener infoClickListener;

  static {
    sViewsWithIds.put(2131362172, 9);
  }

  public InfoItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private InfoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (View)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
    this.dirtyFlags = -1L;
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((AppCompatTextView)this.divider).setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((AppCompatTextView)this.actionButton).setTag(null);
    ((AppCompatTextView)this.inputText).setTag(null);
    ((AppCompatTextView)this.timePicker).setTag(null);
    ((AppCompatTextView)this.listView).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Click callback id 1 is handed to onItemClick, which ignores the id.
    this.infoClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PromptItem promptItem = (PromptItem)this.mViewModel;
    Integer recommendation = null;
    String explanationText = null;
    boolean explanationVisible = false;
    // Both bits share one mask, so a model change and a full rebind recompute the same set of
    // values.
    long changedFlags = 3L & l;
    String generalInfoText;
    Integer subTitle;
    boolean generalInfoVisible;
    boolean recommendationVisible;
    boolean subTitleVisible;
    int title;
    int recommendationColor;
    if (changedFlags != 0L) {
      CardioUserReportInfoData infoData;
      int colorRes;
      // Precondition: a non-null PromptItem must carry a non-null item, which is dereferenced
      // here.
      if (promptItem != null) {
        infoData = promptItem.item;
        Context context = this.mRoot.getContext();
        CardioUserReportInfoData currentData = promptItem.item;
        Integer explanation = currentData.explanation;
        if (explanation != null) {
          if (currentData.explanationScore != null) {
            // The score label is lower-cased and inserted into the explanation text.
            int explanationRes = explanation;
            Object[] formatArgs = new Object[1];
            String scoreText = context.getString(promptItem.item.explanationScore.intValue());
            Locale locale = Locale.getDefault();
            String lowerScoreText = scoreText.toLowerCase(locale);
            formatArgs[0] = lowerScoreText;
            // For a score string reading "High" the explanation format gets "high" as its only
            // argument, so that format resource needs one placeholder.
            explanationText = context.getString(explanationRes, formatArgs);
          } else {
            explanationText = context.getString(explanation.intValue());
          } 
        } else {
          explanationText = null;
        } 
        Priority priority = promptItem.item.subTitleColor;
        // Without a priority the subtitle color falls back to a fixed color resource; with no
        // PromptItem the resource stays 0 and is never resolved.
        colorRes = priority != null ? LevelColorResources.getLevelColorRes(priority) : 2131099889;
        Context generalInfoContext = this.mRoot.getContext();
        Number generalInfo = promptItem.item.generalInfo;
        if (generalInfo != null) {
          generalInfoText = generalInfoContext.getString(generalInfo.intValue());
        } else {
          generalInfoText = null;
        } 
      } else {
        generalInfoText = null;
        explanationText = null;
        infoData = null;
        colorRes = 0;
      } 
      // infoData is the same item object as currentData; it is null only when the PromptItem is
      // null, leaving title 0 and subtitle and recommendation null.
      if (infoData != null) {
        recommendation = infoData.recommendation;
        title = infoData.title;
        subTitle = infoData.subTitle;
      } else {
        subTitle = null;
        title = 0;
      } 
      explanationVisible = explanationText != null;
      // The PromptItem check keeps resource 0 from being passed to ContextCompat.getColor, which
      // cannot resolve it.
      recommendationColor = promptItem != null ? ContextCompat.getColor(this.mRoot.getContext(), colorRes) : 0;
      generalInfoVisible = generalInfoText != null;
      recommendationVisible = recommendation != null;
      subTitleVisible = subTitle != null;
    } else {
      // Placeholder values only: the view updates below are guarded by the same mask, so they are
      // not read when no bit is set.
      generalInfoText = null;
      subTitle = null;
      subTitleVisible = false;
      recommendationColor = 0;
      title = 0;
      generalInfoVisible = false;
      recommendationVisible = false;
    } 
    if (changedFlags != 0L) {
      TextBindings.setText(this.titleText, explanationText);
      // The subtitle text view shares the explanation's visibility and gets no text of its own
      // here.
      this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(explanationVisible));
      this.subtitleText.setVisibility(BindingConversions.convertBooleanToVisibility(explanationVisible));
      TextBindings.setText((AppCompatTextView)this.divider, generalInfoText);
      ((AppCompatTextView)this.divider).setVisibility(BindingConversions.convertBooleanToVisibility(generalInfoVisible));
      TextViewKt.setTextResource((AppCompatTextView)this.actionButton, subTitle);
      ((AppCompatTextView)this.actionButton).setVisibility(BindingConversions.convertBooleanToVisibility(subTitleVisible));
      ((AppCompatTextView)this.inputText).setVisibility(BindingConversions.convertBooleanToVisibility(subTitleVisible));
      TextViewKt.setTextResource((AppCompatTextView)this.timePicker, recommendation);
      ((AppCompatTextView)this.timePicker).setTextColor(recommendationColor);
      ((AppCompatTextView)this.timePicker).setVisibility(BindingConversions.convertBooleanToVisibility(recommendationVisible));
      // Title 0 stands for no title, so the text is cleared rather than looked up as resource 0.
      if (title != 0) {
        ((AppCompatTextView)this.listView).setText(title);
      } else {
        ((AppCompatTextView)this.listView).setText(null);
      }
    } 
    // The listener is set only when bit 2 is present, that is on the first bind after construction
    // or an explicit full rebind, not on model changes.
    if ((l & 0x2L) != 0L)
      this.iconView.setOnClickListener(this.infoClickListener); 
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
      // Replaces pending bits with 2, which the shared mask also matches, so everything is
      // recomputed and the listener attached.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only the PromptItem registered as local field 0 is watched; other local fields report no
    // change.
    if (localFieldId != 0)
      return false; 
    PromptItem promptItem = (PromptItem)object;
    // Only field id 0 marks the item dirty; notifications for other property ids return false and
    // trigger no rebind.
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
      PromptItem promptItem = (PromptItem)variable;
      // Registering as local field 0 routes the item's change notifications to onFieldChange.
      updateRegistration(0, promptItem);
      this.mViewModel = promptItem;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(35);
      requestRebind();
      handled = true;
    } 
    return handled;
  }

  @Override
  public final void onItemClick(int id, View view) {
    PromptItem promptItem = (PromptItem)this.mViewModel;
    // Clicks with no bound PromptItem are ignored; otherwise the item's listener is told to
    // dismiss.
    if (promptItem != null)
      promptItem.listener.onDismiss(); 
  }
}
