/*
 * Presenter for two-segment analyses that lists upper and lower body. Each part maps to its
 * AnalysisData in the profile's TypeOneBodyAnalysis and is shown as the shared fat and muscle
 * rows.
 */
package app.zalretec;

import androidx.databinding.ObservableArrayList;

import app.profile.model.Gender;
import app.profile.model2.BodyPart;
import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.WeightMeasurement;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UpperLowerBodyPresenter extends BodyMeasurementPresenter {
    public final ObservableArrayList<BodyPart> bodyPartItems = new ObservableArrayList<>();

    public UpperLowerBodyPresenter(int age, Gender gender, WeightMeasurement weightMeasurement) {
        super(age, gender, weightMeasurement);
        Intrinsics.checkNotNullParameter(gender, "gender");
        // Position 0 selects UPPER_BODY and position 1 selects LOWER_BODY.
        this.bodyPartItems.addAll(kotlin.collections.CollectionsKt.listOf(new BodyPart[]{BodyPart.UPPER_BODY, BodyPart.LOWER_BODY}));
    }

    @Override
    public final List<BodyPart> getBodyParts() {
        return this.bodyPartItems;
    }

    @Override
    public final List<MVPRecyclerItem> getItemsForBodyPart(BodyPart bodyPart) {
        Intrinsics.checkNotNullParameter(bodyPart, "bodyPart");
        // profile must be set; a missing analysis still yields both rows, with null values and
        // statuses.
        TypeOneBodyAnalysis typeOneBodyAnalysis = this.profile.typeOneBodyAnalysis;
        AnalysisData analysisData = null;
        switch (bodyPart) {
            case UPPER_BODY:
                if (typeOneBodyAnalysis != null) {
                    analysisData = typeOneBodyAnalysis.upper;
                }
                break;
            // LOWER_BODY and any other part read the lower analysis.
            default:
                if (typeOneBodyAnalysis != null) {
                    analysisData = typeOneBodyAnalysis.lower;
                }
                break;
        }
        // The cast through a raw List is unchecked but returns the same list object.
        return (List<MVPRecyclerItem>) (List) createMeasurementItems(analysisData);
    }
}
