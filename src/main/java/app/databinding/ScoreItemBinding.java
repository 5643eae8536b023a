/*
 * Binds a filter item to a score card. The card shows a range text, an icon chosen by report
 * parameter type, a name label and a tint colour from the classified value level. The item is
 * stored in fourthView and observed at local id 0; setting or changing it sets bit 0, while bit 1
 * marks a full refresh that also attaches the click listener and outline clipping to the card. A
 * click goes through a position listener back to onItemClick, which reads the current item at
 * click time and passes its data to the item's selection callback.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import app.health.IndicatorClassifier;
import app.settings.Priority;
import app.ui.listener.PositionClickListener;
import app.talvomex.TalvoMexReportParameterData;
import app.talvomex.ReportParameterType;
import app.resourcemap.HeartMetricResources;
import app.resourcemap.LevelColorResources;
import kotlin.Pair;
import kotlin.Unit;
import app.selection.FilterItem;
import kotlin.jvm.functions.Function1;
import app.databinding.adapters.TextBindingUtil;
import app.compose.util.BindingAdapters;

import de.renvivex.mvplib.R;

public final class ScoreItemBinding extends AbstractContentBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps the viewGroup id to binding index 6, so mapBindings also places the view with that id
     * in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewGroup, 6);
    }
    // views
    public final ConstraintLayout root;
    public final AppCompatImageView scoreIcon;
    public final AppCompatTextView scoreLabel;
    // listeners
    public final PositionClickListener mboundView0androidViewViewOnClickListener;

    public ScoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are collected: index 0 is the layout root and 1 to 6 are the card views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.firstView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.scoreIcon = (AppCompatImageView) bindings[2];
        this.scoreIcon.setTag(null);
        this.scoreLabel = (AppCompatTextView) bindings[3];
        this.scoreLabel.setTag(null);
        this.thirdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once and carries source id 1 back to onItemClick.
        mboundView0androidViewViewOnClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 35 is accepted; the item is kept in fourthView, which executeBindings and
        // onItemClick read back.
        if (35 == variableId) {
            FilterItem Item = (FilterItem) variable;
            updateRegistration(0, Item);
            this.fourthView = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((FilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FilterItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem item = (FilterItem) this.fourthView;
        String itemRangeText = null;
        int scoreIconRes = 0;
        // Mask 0x3 means an item change or a full refresh, so invalidateAll alone (0x2) also takes
        // this branch.
        long itemChanged = 0x3L & dirtyFlags;
        int scoreValueColor;
        int itemFilterScoreLabel;

        if (itemChanged != 0) {
            int scoreValueColorRes = 0;
            if (item != null) {
                itemFilterScoreLabel = HeartMetricResources.getHeartMetricNameRes(item.filter);
                // The level comes from the filter type and the item's value; when it is null, a
                // fixed fallback colour resource is used instead.
                Priority itemLevel = IndicatorClassifier.classifyMeasure(item.filter, item.item.value);
                scoreValueColorRes = itemLevel != null ? LevelColorResources.getLevelColorRes(itemLevel) : 2131099682;
                Context context = getRoot().getContext();
                Pair itemRange = item.range;
                // A null pair, or a pair with neither text nor resource, ends as an empty string,
                // so a present item never passes null text to the view.
                if (itemRange != null) {
                    itemRangeText = (String) itemRange.getFirst();
                    Integer itemRangeSecond = (Integer) itemRange.getSecond();
                    // without a text, the string resource of the range is shown instead
                    if (itemRangeText == null || itemRangeText.length() == 0) {
                        if (itemRangeSecond != null) {
                            itemRangeText = context.getString(itemRangeSecond.intValue());
                        } else {
                            itemRangeText = "";
                        }
                    }
                } else {
                    itemRangeText = "";
                }
                ReportParameterType itemFilter = item.filter;
                // This default icon stays for the three heart-age types. Any enum constant not
                // listed throws, so a new parameter type needs its own case here.
                scoreIconRes = 2131231468;
                switch (itemFilter) {
                    case OVERALL:
                        scoreIconRes = 2131231470;
                        break;
                    case STAMINA:
                        scoreIconRes = 2131231466;
                        break;
                    case MYOCARDIUM:
                        scoreIconRes = 2131231469;
                        break;
                    case FATIGUE:
                        scoreIconRes = 2131231467;
                        break;
                    case PSYCHO_EMOTIONAL_STATE:
                        scoreIconRes = 2131231465;
                        break;
                    case RISK_OF_HEART_DISORDERS:
                        scoreIconRes = 2131231471;
                        break;
                    case STRESS_INDEX:
                        scoreIconRes = 2131231472;
                        break;
                    case HEART_BIO_AGE_RANGE:
                    case HEART_BIO_AGE_FROM:
                    case HEART_BIO_AGE_FROM_TO:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // A null item leaves the label at 0, the icon resource at 0 and the range text
                // null.
                itemFilterScoreLabel = 0;
            }
            // With a null item there is no color resource, so the color stays 0.
            scoreValueColor = scoreValueColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), scoreValueColorRes) : 0;
        } else {
            // With neither bit set, nothing below uses these values; they are assigned only so the
            // variables are definitely assigned.
            scoreValueColor = 0;
            itemFilterScoreLabel = 0;
        }
        if (itemChanged != 0) {
            TextBindingUtil.setText((AppCompatTextView) this.firstView, itemRangeText);
            BindingAdapters.bindImageResource(this.scoreIcon, scoreIconRes);
            // A label of 0 means no resource, so the text is cleared rather than looked up.
            if (itemFilterScoreLabel != 0) {
                this.scoreLabel.setText(itemFilterScoreLabel);
            } else {
                this.scoreLabel.setText(null);
            }
            // setImageTintList exists only from API 21, so older devices keep the icon untinted.
            if (getBuildSdkInt() >= 21) {
                ((AppCompatImageView) this.thirdView).setImageTintList(ColorStateList.valueOf(scoreValueColor));
            }
        }
        // Only a full refresh sets the listener and clipping. Replacing the item later reuses the
        // same listener, which reads the new item at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(mboundView0androidViewViewOnClickListener);
            ViewExtensionsKt.setClipToOutlineEnabled(this.root);
        }
    }

        @Override
        public final void onItemClick(int sourceId , View callbackArg_0) {
        FilterItem item = (FilterItem) this.fourthView;
        // item != null
        boolean itemJavaLangObjectNull = false;




        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // read item.onSelect
            Function1<TalvoMexReportParameterData, Unit> itemOnSelect = item.onSelect;
            if (itemOnSelect != null) {
                itemOnSelect.invoke(item.item);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
