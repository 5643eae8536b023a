/*
 * Presenter for segment analyses that offers six parts: both arms, both legs, torso and visceral.
 * The limbs and torso each map to their AnalysisData in the TypeTwoBodyAnalysis and reuse the
 * shared fat and muscle rows. Visceral instead yields a single row rated against a fixed band.
 */
package app.zalretec;

import androidx.databinding.ObservableArrayList;

import app.profile.model.Gender;
import app.profile.model2.BodyPart;
import app.settings.Priority;
import app.weight.AnalysisData;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BodyPartMeasurementPresenter extends BodyMeasurementPresenter {
    public final ObservableArrayList<BodyPart> bodyPartItems = new ObservableArrayList<>();

    public BodyPartMeasurementPresenter(int age, Gender gender, WeightMeasurement weightMeasurement) {
        super(age, gender, weightMeasurement);
        // This order fixes the spinner positions: position 0 selects LEFT_ARM and position 5
        // selects VISCERAL.
        this.bodyPartItems.addAll(kotlin.collections.CollectionsKt.listOf(new BodyPart[]{BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG, BodyPart.TORSO, BodyPart.VISCERAL}));
    }

    @Override
    public final List<BodyPart> getBodyParts() {
        return this.bodyPartItems;
    }

    @Override
    public final List<MVPRecyclerItem> getItemsForBodyPart(BodyPart bodyPart) {
        Intrinsics.checkNotNullParameter(bodyPart, "bodyPart");
        // profile must be set here; only the analysis inside it may be null, in which case every
        // part gets rows without values.
        TypeTwoBodyAnalysis typeTwoBodyAnalysis = this.profile.typeTwoBodyAnalysis;
        AnalysisData analysisData = null;
        switch (bodyPart) {
            case LEFT_ARM: {
                if (typeTwoBodyAnalysis != null) {
                    analysisData = typeTwoBodyAnalysis.armLeft;
                }
                break;
            }
            case RIGHT_ARM: {
                if (typeTwoBodyAnalysis != null) {
                    analysisData = typeTwoBodyAnalysis.armRight;
                }
                break;
            }
            case LEFT_LEG: {
                if (typeTwoBodyAnalysis != null) {
                    analysisData = typeTwoBodyAnalysis.legLeft;
                }
                break;
            }
            case RIGHT_LEG: {
                if (typeTwoBodyAnalysis != null) {
                    analysisData = typeTwoBodyAnalysis.legRight;
                }
                break;
            }
            case TORSO: {
                if (typeTwoBodyAnalysis != null) {
                    analysisData = typeTwoBodyAnalysis.torso;
                }
                break;
            }
            // VISCERAL and any part not listed above land here and return early with one row
            // instead of the fat and muscle pair.
            default: {
                Double visceral;
                if (typeTwoBodyAnalysis != null) {
                    visceral = typeTwoBodyAnalysis.visceral;
                } else {
                    visceral = null;
                }
                Priority priority;
                if (visceral != null) {
                    float value = ModelMappers.doubleToFloat(visceral.doubleValue());
                    // a visceral fat level from 1 to 12 counts as normal
                    if (1.0f <= value && value <= 12.0f) {
                        priority = Priority.NORMAL;
                    } else {
                        // Values on either side of the normal band count as HIGH. For example, 0.5
                        // and 12.5 are HIGH, while 1.0 and 12.0 are NORMAL.
                        priority = Priority.HIGH;
                    }
                } else {
                    priority = null;
                }
                // The visceral row has no unit resource, and both its value and status stay null
                // when no reading exists.
                return kotlin.collections.CollectionsKt.listOf(new MeasurementListItem(2131822313, visceral, null, priority));
            }
        }
        // The list is cast through a raw List; because generics are erased, the same list object
        // is returned as the rows.
        return (List<MVPRecyclerItem>) (List) createMeasurementItems(analysisData);
    }
}
