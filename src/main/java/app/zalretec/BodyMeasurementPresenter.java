/*
 * Shared base for presenters that list body composition readings per body part. A spinner
 * selection picks a BodyPart from getBodyParts by position and stores it in selectedBodyPart. The
 * change callback then replaces the contents of items with getItemsForBodyPart for that part.
 * createMeasurementItems turns one AnalysisData into a fat row and a muscle row, each rated
 * against ranges for the user's age and gender. Subclasses supply the part list and decide which
 * analysis each part reads.
 */
package app.zalretec;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.animation.SpinnerSelectionListener;
import app.muscle.MuscleRanges;
import app.bodyfat.BodyFatRanges;
import app.profile.model.Gender;
import app.profile.model2.BodyPart;
import app.settings.Priority;
import app.weight.AnalysisData;
import app.weight.WeightMeasurement;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.List;

import app.observable.ObservableUtils.ValueChangeCallback;

import app.model.list.ItemBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import app.health.RangesKt;

public abstract class BodyMeasurementPresenter extends ItemBase {
    public final int age;
    public final Gender gender;
    /**
     * Mutable and read by subclasses when a part is selected, so a replacement takes effect on the
     * next selection change.
     */
    public WeightMeasurement profile;
    /**
     * On each selection the old rows are cleared before the new ones are added.
     */
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final ObservableField<BodyPart> selectedBodyPart;
    public final SpinnerSelectionListener bodyPartSpinner;

    public BodyMeasurementPresenter(int age, Gender gender, WeightMeasurement weightMeasurement) {
        super(2131558579, 0, 2, null);
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.age = age;
        this.gender = gender;
        this.profile = weightMeasurement;
        this.items = new ObservableArrayList<>();
        this.selectedBodyPart = new ObservableField<>();
        // refills the list whenever another body part is selected
        final class SelectionObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object selection) {
                BodyPart bodyPart = (BodyPart) selection;
                // A null selection leaves the current rows in place.
                if (bodyPart != null) {
                    BodyMeasurementPresenter bodyMeasurementPresenter = BodyMeasurementPresenter.this;
                    ObservableArrayList<MVPRecyclerItem> items = bodyMeasurementPresenter.items;
                    items.clear();
                    items.addAll(bodyMeasurementPresenter.getItemsForBodyPart(bodyPart));
                }
                return Unit.INSTANCE;
            }

            public SelectionObserver() {
                super(1);
            }
        }
        SelectionObserver selectionObserver = new SelectionObserver();
        // ObservableField notifies only when the stored value changes, so choosing the already
        // selected part again does not rebuild the list.
        this.selectedBodyPart.addOnPropertyChangedCallback(new ValueChangeCallback(selectionObserver));
        final class SpinnerCallback extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                AdapterView adapterView = (AdapterView) obj;
                View view = (View) obj2;
                // The row id argument is read and discarded. Only the position is used, and it
                // must be a valid index into getBodyParts.
                int position = ((Number) obj3).intValue();
                ((Number) obj4).longValue();
                BodyPart bodyPart = (BodyPart) BodyMeasurementPresenter.this.getBodyParts().get(position);
                BodyMeasurementPresenter.this.selectedBodyPart.set(bodyPart);
                return Unit.INSTANCE;
            }

            public SpinnerCallback() {
                super(4);
            }
        }
        SpinnerCallback spinnerCallback = new SpinnerCallback();
        // Subclasses fill their part lists only after this constructor returns, so getBodyParts
        // must not be needed before a selection actually happens.
        this.bodyPartSpinner = new SpinnerSelectionListener(null, spinnerCallback);
    }

    public final List<MeasurementListItem> createMeasurementItems(AnalysisData analysisData) {
        MeasurementListItem[] measurementListItemArr = new MeasurementListItem[2];
        Priority muscleStatus = null;
        // Both rows are always built. A null analysis or a null reading still yields a row, with a
        // null value and a null status.
        Double fat = analysisData != null ? analysisData.fat : null;
        Integer unitRes = 2131821909;
        Number fatValue;
        Priority fatStatus;
        if (analysisData != null && (fatValue = analysisData.fat) != null) {
            double doubleValue = fatValue.doubleValue();
            int age = this.age;
            Gender gender = this.gender;
            // The double goes through its decimal string into BigDecimal and then to float, so
            // 23.4 becomes the float nearest 23.4.
            float floatValue = new BigDecimal(String.valueOf(doubleValue)).floatValue();
            Intrinsics.checkNotNullParameter(gender, "gender");
            // The three bounds for this age and gender are unboxed and repacked as floats before
            // classifyWeeksBmi rates the value against them.
            Triple percentileRanges = BodyFatRanges.limitsFor(age, gender);
            float lower = ((Number) percentileRanges.getFirst()).floatValue();
            float middle = ((Number) percentileRanges.getSecond()).floatValue();
            float upper = ((Number) percentileRanges.getThird()).floatValue();
            fatStatus = RangesKt.classifyWeeksBmi(floatValue, new Triple<>(lower, middle, upper));
        } else {
            fatStatus = null;
        }
        measurementListItemArr[0] = new MeasurementListItem(2131820697, fat, unitRes, fatStatus);
        Double muscle = analysisData != null ? analysisData.muscle : null;
        Integer unitRes2 = 2131821909;
        if (analysisData != null) {
            Number muscleValue = analysisData.muscle;
            if (muscleValue != null) {
                double doubleValue = muscleValue.doubleValue();
                int age = this.age;
                Gender gender = this.gender;
                float floatValue = new BigDecimal(String.valueOf(doubleValue)).floatValue();
                Intrinsics.checkNotNullParameter(gender, "gender");
                Pair optimalRange = MuscleRanges.limitsFor(age, gender);
                // Muscle uses a two-bound range: its first and second values and the reading are
                // passed to MuscleRanges.rate.
                muscleStatus = MuscleRanges.rate(((Number) optimalRange.getFirst()).floatValue(), ((Number) optimalRange.getSecond()).floatValue(), floatValue);
            }
        }
        measurementListItemArr[1] = new MeasurementListItem(2131821746, muscle, unitRes2, muscleStatus);
        // Fat is always first and muscle second in the returned list.
        return kotlin.collections.CollectionsKt.listOf(measurementListItemArr);
    }

    /**
     * Spinner positions index this list, so its order must match the order of the entries offered
     * in the spinner.
     */
    public abstract List<BodyPart> getBodyParts();

    /**
     * Called with a non-null part each time the selection changes; the returned rows replace the
     * current ones.
     */
    public abstract List<MVPRecyclerItem> getItemsForBodyPart(BodyPart bodyPart);
}
