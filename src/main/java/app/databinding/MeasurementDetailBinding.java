/*
 * Binds a timeline category row to a TimelineCategoryItem and keeps its views in step with the
 * item, the item's expanded flag and its badge list. setVariable and onFieldChange only OR bits
 * into dirtyFlags (1 item, 2 expanded flag, 4 badge list, 8 full invalidate). executeBindings
 * later takes and clears those bits in one locked step and recomputes only the groups they touch.
 * A click on the row runs onItemClick, which asks the item's filter before flipping expanded. That
 * flip comes back through onFieldChange as bit 2, so only colours and backgrounds are redrawn.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.healthmanager.ui.view.MedicationLayout;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

import app.animation.ViewExtensionsKt;
import app.billing.CalendarUtil;
import app.ecg.EcgStatus;
import mm.DateFormatter;
import app.icons.MeasurementCategoryResources;
import app.measurement.icons.MeasurementIconResources;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import app.measurementlist.IconItem;
import app.model8.TimelineCategoryItem;
import app.model8.CategoryPredicate;
import app.settings.DateTimeFormatSettings;
import timeline2.TimelineCategoryDeleteModel;
import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.ClickCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class MeasurementDetailBinding extends ListScreenBinding implements ClickCallback {
    /**
     * Maps one layout view id to slot 18, so mapBindings resolves that view by id into index 18 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8, so the
     * first executeBindings runs every group.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView commentText;
    public final Space firstSpace;
    public final MedicationLayout medicationLayout;
    public final Space secondSpace;
    public final Space thirdSpace;
    /**
     * Created once in the constructor but attached to mboundView0 only when bit 8 is processed; it
     * routes row clicks back to onItemClick.
     */
    public final PositionClickListener clickListener;

    static {
        sViewsWithIds.put(2131361892, 18);
    }

    public MeasurementDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 19 slots (0 to 18) filled from the inflated view tree; the private
        // constructor reads them by index, so the slot numbers must match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // Receives the views resolved by mapBindings so they can be handed to the super constructor.
    private MeasurementDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 8, 11, 14, 16 and 17 go to the fields declared by ListScreenBinding; slots 0,
        // 9, 10, 12, 13 and 15 are stored in this class.
        super(bindingComponent, view, (LinearLayout) bindings[14], (AppCompatTextView) bindings[17],
                (LinearLayout) bindings[8], (AppCompatTextView) bindings[16], (LinearLayout) bindings[11],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3], (RecyclerView) bindings[2], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[7]);
        AppCompatTextView labelView = (AppCompatTextView) bindings[18];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.firstLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdLayout.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentText = (AppCompatTextView) bindings[10];
        this.commentText.setTag(null);
        this.firstSpace = (Space) bindings[12];
        this.firstSpace.setTag(null);
        this.medicationLayout = (MedicationLayout) bindings[13];
        this.medicationLayout.setTag(null);
        this.secondSpace = (Space) bindings[15];
        this.secondSpace.setTag(null);
        this.thirdSpace = (Space) bindings[9];
        this.thirdSpace.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched from
        // that view later.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // Sets dirtyFlags to 8 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Toggles the row's expanded state only if the item's filter accepts it, and z is the state
     * being asked for. Example: with expanded false, acceptsCategory gets true plus a delete model
     * built from the category id and type. On acceptance expanded becomes true, the observer
     * registered in slot 1 reports bit 2, and the next pass swaps colours and background. A null
     * item or null filter leaves the state unchanged.
     */
    @Override
    public final void onItemClick(int i, View view) {
        TimelineCategoryItem timelineCategoryItem = this.item;
        if (timelineCategoryItem != null) {
            CategoryPredicate listener = timelineCategoryItem.filter;
            if (listener != null) {
                boolean z = !timelineCategoryItem.expanded.mValue;
                MeasurementCategory categoryType = timelineCategoryItem.categoryType;
                if (listener.acceptsCategory(z, categoryType,
                        new TimelineCategoryDeleteModel(timelineCategoryItem.categoryId, categoryType))) {
                    ObservableBoolean expanded = timelineCategoryItem.expanded;
                    expanded.set(!expanded.mValue);
                }
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes reported while binding set fresh
     * bits for the next pass instead of being lost. Three masks pick the work: 9 (item or full)
     * recomputes texts and visibilities, 0xb adds expanded changes for colours, and 0xd adds badge
     * list changes for the recycler. Example: after a click j is 2, so only the colour group runs
     * and texts stay as they were.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TimelineCategoryItem timelineCategoryItem = this.item;
        boolean isEcg;
        int iconTint;
        int firstLayoutColor;
        String categoryName;
        boolean showDate;
        int thirdLayoutColor;
        int hasComment;
        boolean showValueText;
        String dateText;
        ObservableArrayList badgeIcons;
        String comment;
        int secondLayoutColor;
        String valueSubInfo;
        String subInfo;
        boolean showSpaces;
        boolean hasMedications;
        boolean hasCategory;
        Drawable rootBackground;
        boolean hasAnalyse;
        SpannableString valueText;
        boolean basedOnSeveralMeasurements;
        Drawable subInfoIcon;
        List<String> medications;
        // The defaults in each else branch stand for groups not rebound in this pass; the view
        // setters for those groups are skipped by the same masks below.
        if ((0xfL & j) != 0L) {
            long itemFlags = j & 9L;
            if (itemFlags != 0L) {
                MeasurementCategory categoryType;
                Integer indicatorColorResId;
                if (timelineCategoryItem != null) {
                    Context context = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    // categoryName is the category's name string when categoryType maps to a
                    // MeasurementType, else null, which leaves thirdText empty.
                    MeasurementType measurementCategory = timelineCategoryItem.categoryType.getMeasurementCategory();
                    categoryName = measurementCategory != null
                            ? context.getString(MeasurementCategoryResources.getNameResId(measurementCategory)) : null;
                    indicatorColorResId = timelineCategoryItem.indicatorColorResId;
                    Context context2 = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                    Number iconResId = timelineCategoryItem.subInfoIconResId;
                    // The icon and the sub info text are loaded only when the item supplies a
                    // resource id; a null id gives null and clears that icon or text.
                    subInfoIcon = iconResId != null ? context2.getDrawable(iconResId.intValue()) : null;
                    Context context3 = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context3, "context");
                    Number subInfoResId = timelineCategoryItem.subInfo;
                    subInfo = subInfoResId != null ? context3.getString(subInfoResId.intValue()) : null;
                    valueText = timelineCategoryItem.valueText;
                    Context context4 = this.mRoot.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context4, "context");
                    MeasurementCategory category = timelineCategoryItem.categoryType;
                    // Blood pressure, pulse-oxy and ECG rows wrap the raw valueSubInfo in a format
                    // string resource (pulse-oxy and ECG share one); every other category shows it
                    // unchanged.
                    switch (category) {
                        case BLOOD_PRESSURE:
                            valueSubInfo = context4.getString(2131822098, timelineCategoryItem.valueSubInfo);
                            break;
                        case PULSE_OXY:
                        case ECG:
                            valueSubInfo = context4.getString(2131822099, timelineCategoryItem.valueSubInfo);
                            break;
                        default:
                            valueSubInfo = timelineCategoryItem.valueSubInfo;
                            break;
                    }
                    medications = timelineCategoryItem.medications;
                    basedOnSeveralMeasurements = timelineCategoryItem.basedOnSeveralMeasurements;
                    // hasCategory sets rootLayout's visibility and, inverted into showSpaces, the
                    // three spacers' visibility, so the spacers show exactly when rootLayout is
                    // hidden.
                    hasCategory = timelineCategoryItem.categoryType.getMeasurementCategory() != null;
                    // The date shows only when the item's measurement type is absent from
                    // activeCategories.
                    showDate = !kotlin.collections.CollectionsKt.contains(timelineCategoryItem.activeCategories,
                            timelineCategoryItem.categoryType.getMeasurementCategory());
                    DateFormatter dateFormatter = DateFormatter.INSTANCE;
                    DateTimeFormatSettings dateTimeFormatSettings = timelineCategoryItem.analysisInfo;
                    Calendar instance = Calendar.getInstance();
                    Calendar instance2 = Calendar.getInstance();
                    // configureCalendars runs first and setTimeInMillis after it, so the formatted
                    // instant is the item's timestamp whatever instant that call left in the
                    // calendar.
                    CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", instance2, instance,
                            "nowInLocalTime", instance2, instance);
                    instance2.setTimeInMillis(timelineCategoryItem.timeInMillis);
                    dateText = dateFormatter.formatDate(dateTimeFormatSettings, instance2);
                    comment = timelineCategoryItem.comment;
                    hasAnalyse = timelineCategoryItem.hasAnalyse;
                    categoryType = timelineCategoryItem.categoryType;
                } else {
                    comment = null;
                    hasAnalyse = false;
                    categoryType = null;
                    subInfo = null;
                    medications = null;
                    valueText = null;
                    valueSubInfo = null;
                    basedOnSeveralMeasurements = false;
                    hasCategory = false;
                    subInfoIcon = null;
                    categoryName = null;
                    dateText = null;
                    indicatorColorResId = null;
                    showDate = false;
                }
                // A row with no indicator colour (no goal to rate it against) takes TimelineCategory's default one.
                int indicatorColor = ViewDataBinding.safeUnbox(indicatorColorResId != null ? indicatorColorResId : com.obbetia.healthmanager.R.color.primary);
                showSpaces = !hasCategory;
                if (comment != null) {
                    hasComment = 1;
                } else {
                    hasComment = 0;
                }
                // The branch bit (32 with a comment, 16 without) is kept in the local j so the
                // showComment step after this block can read it.
                if (itemFlags != 0L) {
                    j |= hasComment != 0 ? 32L : 16L;
                }
                // A null list leaves medicationsEmpty false, so only a non-null empty list turns
                // hasMedications, and with it thirdLayout, off.
                boolean medicationsEmpty = medications != null ? medications.isEmpty() : false;
                if (categoryType != null) {
                    // ECG rows show the badge recycler and hide the value text, since
                    // showValueText is !isEcg; a null category counts as non-ECG.
                    isEcg = categoryType.equals(MeasurementCategory.ECG);
                } else {
                    isEcg = false;
                }
                // indicatorColor is a colour resource id; it is resolved here to the ARGB value
                // used for the icon tint.
                iconTint = androidx.core.content.ContextCompat.getColor(this.mRoot.getContext(), indicatorColor);
                hasMedications = !medicationsEmpty;
                showValueText = !isEcg;
            } else {
                isEcg = false;
                iconTint = 0;
                categoryName = null;
                dateText = null;
                comment = null;
                hasAnalyse = false;
                hasMedications = false;
                showValueText = false;
                medications = null;
                showDate = false;
                basedOnSeveralMeasurements = false;
                hasCategory = false;
                valueText = null;
                showSpaces = false;
                hasComment = 0;
                subInfoIcon = null;
                valueSubInfo = null;
                subInfo = null;
            }
            // Colours and backgrounds are redone for a new item, an expanded change or a full
            // invalidate.
            long expandedFlags = j & 0xbL;
            if (expandedFlags != 0L) {
                ObservableBoolean expanded;
                if (timelineCategoryItem != null) {
                    expanded = timelineCategoryItem.expanded;
                } else {
                    expanded = null;
                }
                // Points observation slot 1 at the current item's expanded flag so a later toggle
                // reports bit 2; a null item passes null and drops the old registration.
                updateRegistration(1, expanded);
                boolean isExpanded;
                if (expanded != null) {
                    isExpanded = expanded.mValue;
                } else {
                    isExpanded = false;
                }
                if (expandedFlags != 0L) {
                    long flagsWithColors;
                    long backgroundFlag;
                    if (isExpanded) {
                        flagsWithColors = j | 0x80L | 0x200L | 0x800L;
                        backgroundFlag = 8192L;
                    } else {
                        flagsWithColors = j | 0x40L | 0x100L | 0x400L;
                        backgroundFlag = 4096L;
                    }
                    j = flagsWithColors | backgroundFlag;
                }
                // Expanded and collapsed rows use different background drawables for rootLayout.
                if (isExpanded) {
                    rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), 2131231595);
                } else {
                    rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), 2131231594);
                }
                // firstLayout keeps one colour in both states; when expanded, secondLayout and
                // thirdLayout share a colour resource, and when collapsed each has its own.
                firstLayoutColor = ViewDataBinding.getColorFromResource(this.firstLayout, 2131099792);
                LinearLayout layout = this.secondLayout;
                int colorResId;
                if (isExpanded) {
                    colorResId = 2131099914;
                } else {
                    colorResId = 2131099882;
                }
                secondLayoutColor = ViewDataBinding.getColorFromResource(layout, colorResId);
                LinearLayout layout2;
                int colorResId2;
                if (isExpanded) {
                    layout2 = this.thirdLayout;
                    colorResId2 = 2131099914;
                } else {
                    layout2 = this.thirdLayout;
                    colorResId2 = 2131099915;
                }
                thirdLayoutColor = ViewDataBinding.getColorFromResource(layout2, colorResId2);
            } else {
                secondLayoutColor = 0;
                firstLayoutColor = 0;
                thirdLayoutColor = 0;
                rootBackground = null;
            }
            // The badge list is rebuilt for a new item, a list change or a full invalidate, and
            // each EcgStatus becomes, in order, an IconItem holding its status icon resource.
            // collectionSizeOrDefault presizes the buffer with the source's size, or 10 when the
            // source is not a Collection.
            if ((j & 0xdL) != 0L) {
                if (timelineCategoryItem != null) {
                    badgeIcons = new ObservableArrayList<>();
                    Iterable iterable = timelineCategoryItem.badgeItems;
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EcgStatus badgeItem : (Iterable<EcgStatus>) iterable) {
                        arrayList.add(new IconItem(MeasurementIconResources.getStatusIconRes(badgeItem)));
                    }
                    badgeIcons.addAll(kotlin.collections.CollectionsKt.toList(arrayList));
                } else {
                    badgeIcons = null;
                }
                // Each rebuild creates a new list, so slot 2 moves its observer to that list; a
                // null item passes null and clears the registration.
                updateRegistration(2, badgeIcons);
            } else {
                badgeIcons = null;
            }
        } else {
            secondLayoutColor = 0;
            firstLayoutColor = 0;
            dateText = null;
            basedOnSeveralMeasurements = false;
            hasCategory = false;
            comment = null;
            categoryName = null;
            subInfoIcon = null;
            rootBackground = null;
            badgeIcons = null;
            hasAnalyse = false;
            hasMedications = false;
            thirdLayoutColor = 0;
            showDate = false;
            showValueText = false;
            showSpaces = false;
            hasComment = 0;
            valueSubInfo = null;
            valueText = null;
            medications = null;
            iconTint = 0;
            subInfo = null;
            isEcg = false;
        }
        // showComment is true only in an item-group pass whose comment is non-null and non-empty.
        // Example: a null comment sets bit 16, so showComment stays false; an empty comment sets
        // bit 32 but isEmpty makes it false; any other text gives true.
        boolean showComment = (0x20L & j) != 0L ? !(comment != null ? comment.isEmpty() : false) : false;
        long itemFlags = j & 9L;
        if (itemFlags != 0L) {
            if (hasComment == 0) {
                showComment = false;
            }
        } else {
            showComment = false;
        }
        // The resolved ARGB ints are wrapped in new ColorDrawables on every pass that touches
        // colours.
        if ((j & 0xbL) != 0L) {
            this.firstLayout.setBackground(new ColorDrawable(firstLayoutColor));
            this.secondLayout.setBackground(new ColorDrawable(secondLayoutColor));
            this.thirdLayout.setBackground(new ColorDrawable(thirdLayoutColor));
            this.rootLayout.setBackground(rootBackground);
        }
        if (itemFlags != 0L) {
            this.firstLayout.setVisibility(BindingConversions.convertBooleanToVisibility(hasAnalyse));
            this.firstText.setVisibility(BindingConversions.convertBooleanToVisibility(basedOnSeveralMeasurements));
            this.secondLayout.setVisibility(BindingConversions.convertBooleanToVisibility(showComment));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, dateText);
            this.secondText.setVisibility(BindingConversions.convertBooleanToVisibility(showDate));
            this.thirdLayout.setVisibility(BindingConversions.convertBooleanToVisibility(hasMedications));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, categoryName);
            AppCompatTextView appCompatTextView = this.fourthText;
            // setCompoundDrawablesRelative draws each drawable at its current bounds, so the icon
            // is first sized to its intrinsic dimensions; with zero bounds it would not show.
            if (subInfoIcon != null) {
                subInfoIcon.setBounds(0, 0, subInfoIcon.getIntrinsicWidth(), subInfoIcon.getIntrinsicHeight());
            }
            // The start, top and bottom drawables already on fourthText are kept and only the end
            // slot is replaced; a null icon clears that slot.
            Drawable[] compoundDrawablesRelative = appCompatTextView.getCompoundDrawablesRelative();
            appCompatTextView.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1],
                    subInfoIcon, compoundDrawablesRelative[3]);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, valueSubInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, subInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, valueText);
            this.sixthText.setVisibility(BindingConversions.convertBooleanToVisibility(showValueText));
            this.recyclerView.setVisibility(BindingConversions.convertBooleanToVisibility(isEcg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, comment);
            this.firstSpace.setVisibility(BindingConversions.convertBooleanToVisibility(showSpaces));
            MedicationLayout layout = this.medicationLayout;
            // The medication strings are handed to MedicationLayout on every item-group pass.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(medications, "strings");
            layout.updateViewWith(medications);
            this.secondSpace.setVisibility(BindingConversions.convertBooleanToVisibility(showSpaces));
            this.thirdSpace.setVisibility(BindingConversions.convertBooleanToVisibility(showSpaces));
            this.rootLayout.setVisibility(BindingConversions.convertBooleanToVisibility(hasCategory));
            // Image tint lists exist only from API 21, so on older devices the icon keeps its
            // untinted look.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.iconView.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
        // Bit 8 is set only by invalidateAll, so layout animations and the row's click listener
        // are installed on a full rebind, not on each item or expanded change.
        if ((j & 8L) != 0L) {
            ViewExtensionsKt.enableLayoutAnimation(this.firstLayout);
            ViewExtensionsKt.enableLayoutAnimation(this.secondLayout);
            ViewExtensionsKt.enableLayoutAnimation(this.thirdLayout);
            this.mboundView0.setOnClickListener(this.clickListener);
            ViewExtensionsKt.enableLayoutAnimation(this.mboundView0);
        }
        // The recycler receives the freshly built badge list, or null when the item is null.
        if ((j & 0xdL) != 0L) {
            RecyclerViewBindings.setItems(this.recyclerView, badgeIcons);
        }
    }

    /**
     * Maps an observation slot to its dirty bit: slot 0 (item) to 1, slot 1 (expanded flag) to 2,
     * slot 2 (badge list) to 4. Only field id 0 marks the binding dirty; other field ids and
     * unknown slots return false. A true return lets the data binding runtime schedule the rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                ObservableArrayList observableArrayList = (ObservableArrayList) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        z = true;
                    }
                }
                return z;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    z = true;
                }
            }
            return z;
        }
        TimelineCategoryItem timelineCategoryItem = (TimelineCategoryItem) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * Any bit left in dirtyFlags, including the initial all-ones value, means a pass is due.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 8 rather than ORing it: bit 8 is in every group mask (9, 0xb, 0xd), so the full pass
     * covers any narrower bits it overwrites.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 35 and returns false for others. The item is registered in
     * observation slot 0 before being stored, so its own change notices set bit 1.
     * notifyPropertyChanged(35) informs listeners on this binding, then a rebind is scheduled.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (35 == i) {
            TimelineCategoryItem timelineCategoryItem = (TimelineCategoryItem) obj;
            updateRegistration(0, timelineCategoryItem);
            this.item = timelineCategoryItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            z = true;
        }
        return z;
    }
}
