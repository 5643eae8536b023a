/*
 * Binds a WeightResult presenter to a RecyclerView of legend, range and age rows for a weight
 * evaluation overlay. Setting the presenter, or a change report from it or from the rows list,
 * sets bits in mDirtyFlags; requestRebind later leads to executeBindings, which takes and clears
 * those bits under the object lock. Any pending bit rebuilds the entire row list from the
 * presenter's fields. For a non-null presenter the BMI legend, title, range and age rows are
 * always added, while the body fat, body water, muscle and visceral fat sections are added only
 * when bmiOnly is false. The new list is registered as observed field 1 and handed, with an image
 * request, to RecyclerBindings.setItems; a null presenter passes null for both.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.bodyfat.BodyFatRanges;
import kotlin.NoWhenBranchMatchedException;
import app.health.RangesKt;
import kotlin.Pair;
import kotlin.Triple;
import app.model.list.ListItemBase;
import app.muscle.MuscleRanges;
import app.profile.items2.AgeItem;
import app.profile.items2.ColorLegendViewModel;
import app.profile.items2.IntRangeItem;
import app.profile.items2.MeasurementEntry;
import app.profile.items2.MeasurementEntryItem;
import app.profile.items2.WeightResult;
import app.profile.model.Gender;
import app.settings.Priority;
import app.text.TextBuilder;
import ui.decoration.ImageRequest;

import de.renvivex.mvplib.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ItemWeightPersonalEvaluationOverlayBindingImpl extends ItemBinding {

    /**
     * Maps the title view's id to slot 2, so mapBindings places it at index 2, where the private
     * constructor reads it as the TextView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.title, 2);
    }

    /**
     * Slot 1 of the mapped views; it receives the rebuilt rows at the end of executeBindings.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Bit 0x1 marks a presenter change, 0x2 a change of the observed rows list and 0x4 a full
     * invalidation. The field starts at -1 (all bits set) until invalidateAll in the constructor
     * replaces it with 4.
     */
    public long mDirtyFlags = -1;

    public ItemWeightPersonalEvaluationOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 3 slots, matching the indices 0 to 2 that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemWeightPersonalEvaluationOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mRecyclerView = (RecyclerView) bindings[1];
        mRecyclerView.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Bit 4 lies inside the 0x7 mask, so the first executeBindings pass calls setItems, with
        // null values while no presenter is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since executeBindings treats any of the three bits the same
            // way.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            WeightResult Presenter = (WeightResult) variable;
            // Observes the presenter as local field 0 so its change reports reach onFieldChange. A
            // value that is not a WeightResult fails the cast above with ClassCastException, while
            // null is accepted.
            updateRegistration(0, Presenter);
            this.mPresenter = Presenter;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Local field 0 is the presenter and field 1 is the rows list registered in
        // executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return _onChangePresenter((WeightResult) object, fieldId);
            case 1:
                return onChangePresenterItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean _onChangePresenter(WeightResult PresenterObj, int fieldId) {
        // Only a report with field id 0 marks the presenter dirty; reports for any other field id
        // return false and cause no rebuild.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterItems(ObservableArrayList PresenterItems, int fieldId) {
        // Marks bit 0x2 for a field id 0 report. executeBindings then builds a fresh list from the
        // presenter rather than reusing the changed one.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during the rebuild sets a
        // new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeightResult Presenter = (WeightResult) mPresenter;
        ObservableArrayList PresenterItems = null;
        ImageRequest itemsImageRequest = null;
        // Every dirty bit leads to a full rebuild; with a null presenter, PresenterItems and
        // itemsImageRequest stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Presenter != null) {
                Context androidContextContext = getRoot().getContext();
                // A new image request is made on each rebuild from the root view's context.
                itemsImageRequest = new ImageRequest(androidContextContext, Integer.valueOf(2131231564), true, false);
                PresenterItems = new ObservableArrayList<>();
                ArrayList items = new ArrayList<>();
                // The same subtitle row type heads each section added below.
                ListItemBase.ListItemType subTitleType = ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM;
                items.add(new ListItemBase(subTitleType, Integer.valueOf(2131822346),
                        null, Integer.valueOf(2131822345), null, null, null, 244));
                // All four BMI legend rows get the same bmi value, each with its own band type,
                // whether or not bmiOnly is set.
                items.add(new ColorLegendViewModel(ColorLegendViewModel.Type.UNDER_WEIGHT, Presenter.bmi));
                items.add(new ColorLegendViewModel(ColorLegendViewModel.Type.NORMAL_WEIGHT, Presenter.bmi));
                items.add(new ColorLegendViewModel(ColorLegendViewModel.Type.OVER_WEIGHT, Presenter.bmi));
                items.add(new ColorLegendViewModel(ColorLegendViewModel.Type.OBESITY, Presenter.bmi));
                if (!Presenter.bmiOnly) {
                    // body fat ranges depend on age and gender
                    items.add(new ListItemBase(subTitleType, Integer.valueOf(2131820697), null, null, null, null, null, 252));
                    int age = Presenter.age;
                    Gender bodyFatGender = Gender.Companion.fromCode(Presenter.genderCode);
                    float bodyFat = Presenter.bodyFat;
                    // The three bounds are read as low, normal and high in that order, and the
                    // four rows below cut the scale at them.
                    Triple bodyFatLimits = BodyFatRanges.limitsFor(age, bodyFatGender);
                    float bodyFatLow = ((Number) bodyFatLimits.getFirst()).floatValue();
                    float bodyFatNormal = ((Number) bodyFatLimits.getSecond()).floatValue();
                    float bodyFatHigh = ((Number) bodyFatLimits.getThird()).floatValue();
                    // The rating picks the flagged row: each row's last argument is true only when
                    // the rating equals that row's priority, so at most one row is flagged.
                    Priority bodyFatRating = RangesKt.classifyWeeksBmi(bodyFat, new Triple<>(bodyFatLow, bodyFatNormal, bodyFatHigh));
                    // The third row's label starts 0.1 above the normal bound; for example, a
                    // normal bound of 20.0 gives 20.1 before formatting.
                    Iterable bodyFatEntries = CollectionsKt.listOf(new MeasurementEntry[]{
                            new MeasurementEntry(Priority.LOW, 2131822355,
                                    android.support.v4.media.c_2.b("< ").append(RangesKt.formatOneDecimal(bodyFatLow)).append('%').toString(),
                                    bodyFatRating == Priority.LOW),
                            new MeasurementEntry(Priority.NORMAL, 2131822357,
                                    RangesKt.formatOneDecimal(bodyFatLow) + "% - " + RangesKt.formatOneDecimal(bodyFatNormal) + "%",
                                    bodyFatRating == Priority.NORMAL),
                            new MeasurementEntry(Priority.ABOVE_NORMAL, 2131822356,
                                    RangesKt.formatOneDecimal(bodyFatNormal + 0.1F) + "% - " + RangesKt.formatOneDecimal(bodyFatHigh) + "%",
                                    bodyFatRating == Priority.ABOVE_NORMAL),
                            new MeasurementEntry(Priority.HIGH, 2131822359,
                                    android.support.v4.media.c_2.b("> ").append(RangesKt.formatOneDecimal(bodyFatHigh)).append('%').toString(),
                                    bodyFatRating == Priority.HIGH)});
                    // collectionSizeOrDefault returns the list's size, 4 here, so the array is
                    // presized; the default 10 applies only to an iterable that is not a
                    // collection.
                    ArrayList bodyFatItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bodyFatEntries, 10));
                    // Each entry is wrapped in a MeasurementEntryItem, keeping the order LOW,
                    // NORMAL, ABOVE_NORMAL, HIGH.
                    for (MeasurementEntry entry : (Iterable<MeasurementEntry>) bodyFatEntries) {
                        bodyFatItems.add(new MeasurementEntryItem(entry));
                    }
                    items.addAll(bodyFatItems);

                    // body water ranges depend on gender only
                    items.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, Integer.valueOf(2131822316),
                            null, null, null, null, null, 252));
                    Gender waterGender = Gender.Companion.fromCode(Presenter.genderCode);
                    float bodyWater = Presenter.bodyWater;
                    Pair waterLimits;
                    // Male bounds are 50 to 65 and female bounds 45 to 60. Any other Gender value
                    // reaches default and throws, which aborts the whole rebuild.
                    switch (waterGender) {
                        case MALE:
                            waterLimits = new Pair<>(50.0F, 65.0F);
                            break;
                        case FEMALE:
                            waterLimits = new Pair<>(45.0F, 60.0F);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    float waterLow = ((Number) waterLimits.getFirst()).floatValue();
                    float waterHigh = ((Number) waterLimits.getSecond()).floatValue();
                    Priority waterRating;
                    // Below the low bound rates LOW, inside both bounds inclusive rates NORMAL,
                    // and anything else rates ABOVE_NORMAL. For a female value, 44.9 gives LOW,
                    // 60.0 gives NORMAL and 60.1 gives ABOVE_NORMAL; NaN fails both comparisons
                    // and lands in ABOVE_NORMAL.
                    if (!(bodyWater < waterLow)) {
                        if (bodyWater >= waterLow && bodyWater <= waterHigh) {
                            waterRating = Priority.NORMAL;
                        } else {
                            waterRating = Priority.ABOVE_NORMAL;
                        }
                    } else {
                        waterRating = Priority.LOW;
                    }
                    // These labels concatenate raw floats, so the male rows read "< 50.0%", "50.0%
                    // - 65.0%" and "> 65.0%".
                    Iterable waterEntries = CollectionsKt.listOf(new MeasurementEntry[]{
                            new MeasurementEntry(Priority.LOW, 2131822353,
                                    "< " + waterLow + "%", waterRating == Priority.LOW),
                            new MeasurementEntry(Priority.NORMAL, 2131822354, waterLow + "% - " + waterHigh + "%",
                                    waterRating == Priority.NORMAL),
                            new MeasurementEntry(Priority.ABOVE_NORMAL, 2131822358, "> " + waterHigh + "%",
                                    waterRating == Priority.ABOVE_NORMAL)});
                    ArrayList waterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(waterEntries, 10));
                    for (MeasurementEntry entry : (Iterable<MeasurementEntry>) waterEntries) {
                        waterItems.add(new MeasurementEntryItem(entry));
                    }
                    items.addAll(waterItems);

                    // muscle ranges depend on age and gender
                    items.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, Integer.valueOf(2131821746),
                            null, null, null, null, null, 252));
                    int muscleAge = Presenter.age;
                    Gender muscleGender = Gender.Companion.fromCode(Presenter.genderCode);
                    float muscle = Presenter.muscle;
                    // Only a low and a high bound come back, so this section has three rows (LOW,
                    // NORMAL, ABOVE_NORMAL) and no HIGH row.
                    Pair muscleLimits = MuscleRanges.limitsFor(muscleAge, muscleGender);
                    float muscleLow = ((Number) muscleLimits.getFirst()).floatValue();
                    float muscleHigh = ((Number) muscleLimits.getSecond()).floatValue();
                    Priority muscleRating = MuscleRanges.rate(muscleLow, muscleHigh, muscle);
                    // The three rows reuse the label resource ids of the first three body fat
                    // rows.
                    Iterable muscleEntries = CollectionsKt.listOf(new MeasurementEntry[]{
                            new MeasurementEntry(Priority.LOW, 2131822355,
                                    android.support.v4.media.c_2.b("< ").append(RangesKt.formatOneDecimal(muscleLow)).append('%').toString(),
                                    muscleRating == Priority.LOW),
                            new MeasurementEntry(Priority.NORMAL, 2131822357,
                                    RangesKt.formatOneDecimal(muscleLow) + "% - " + RangesKt.formatOneDecimal(muscleHigh) + "%",
                                    muscleRating == Priority.NORMAL),
                            new MeasurementEntry(Priority.ABOVE_NORMAL, 2131822356,
                                    android.support.v4.media.c_2.b("> ").append(RangesKt.formatOneDecimal(muscleHigh)).append('%').toString(),
                                    muscleRating == Priority.ABOVE_NORMAL)});
                    ArrayList muscleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(muscleEntries, 10));
                    for (MeasurementEntry entry : (Iterable<MeasurementEntry>) muscleEntries) {
                        muscleItems.add(new MeasurementEntryItem(entry));
                    }
                    items.addAll(muscleItems);

                    // visceral fat uses fixed ranges
                    items.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_WITH_SUB_TITLE_ITEM, Integer.valueOf(2131822371),
                            null, Integer.valueOf(2131822370), null, null, null, 244));
                    // These bounds are fixed and do not depend on age or gender.
                    float visceralFat = Presenter.visceralFat;
                    float visceralNormalMin = 1.0F;
                    float visceralNormalMax = 12.0F;
                    float visceralHighMin = 12.1F;
                    float visceralHighMax = 59.0F;
                    Priority visceralFatRating;
                    // Only values from 1.0 to 12.0 inclusive rate NORMAL. Anything else rates
                    // HIGH, including 0.5, 12.05, values above 59.0 and NaN.
                    if (visceralFat <= visceralNormalMax && visceralNormalMin <= visceralFat) {
                        visceralFatRating = Priority.NORMAL;
                    } else {
                        visceralFatRating = Priority.HIGH;
                    }
                    // Both labels are built from the constants above and begin with the space from
                    // TextBuilder.startWith. The HIGH label shows 12.1 to 59.0 whatever the
                    // measured value.
                    Iterable visceralFatEntries = CollectionsKt.listOf(new MeasurementEntry[]{
                            new MeasurementEntry(Priority.NORMAL, 2131822357,
                                    TextBuilder.startWith(' ').append(RangesKt.formatOneDecimal(visceralNormalMin)).append(" - ")
                                            .append(RangesKt.formatOneDecimal(visceralNormalMax)).append('%').toString(),
                                    visceralFatRating == Priority.NORMAL),
                            new MeasurementEntry(Priority.HIGH, 2131822356,
                                    TextBuilder.startWith(' ').append(RangesKt.formatOneDecimal(visceralHighMin)).append(" - ")
                                            .append(RangesKt.formatOneDecimal(visceralHighMax)).append('%').toString(),
                                    visceralFatRating == Priority.HIGH)});
                    ArrayList visceralFatItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visceralFatEntries, 10));
                    for (MeasurementEntry entry : (Iterable<MeasurementEntry>) visceralFatEntries) {
                        visceralFatItems.add(new MeasurementEntryItem(entry));
                    }
                    items.addAll(visceralFatItems);
                }
                // This title row and the rows after it are added for every non-null presenter,
                // after the optional sections.
                items.add(new ListItemBase(ListItemBase.ListItemType.WEIGHT_OVERLAY_TITLE_ITEM, Integer.valueOf(2131820545), null, null, null,
                        null, null, 252));
                items.add(new IntRangeItem(2131820693, 2131822335));
                // A bmiOnly presenter gets one IntRangeItem; any other presenter gets three.
                if (!Presenter.bmiOnly) {
                    items.add(new IntRangeItem(2131820661, 2131822332));
                    items.add(new IntRangeItem(2131820695, 2131822351));
                }
                // Any gender code other than the female one, including male, picks the second
                // title id.
                int ageTitle = Presenter.genderCode == Gender.FEMALE.getCode() ? 2131821318 : 2131821319;
                // The age is shown as plain decimal text, so 34 becomes "34".
                items.add(new AgeItem(ageTitle, String.valueOf(Presenter.age)));
                // The list is filled with one addAll before it is registered below, so filling it
                // does not report back through onChangePresenterItems.
                PresenterItems.addAll(items);
            }
            // Registers the new list as local field 1 in place of the previous one. With a null
            // presenter this passes null, and no list is observed.
            updateRegistration(1, PresenterItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the rows and the image request to the RecyclerView on every pass that had a
            // dirty bit, including null values when there is no presenter.
            RecyclerBindings.setItems(this.mRecyclerView, PresenterItems, itemsImageRequest);
        }
    }
}
