package app.zalretec;

import static org.junit.Assert.*;

import app.profile.model.Gender;
import app.settings.Priority;
import app.weight.AnalysisData;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A body segment's fat and muscle rows as the body analysis screen grades them (BodyMeasurementPresenter over
 * app.bodyfat.BodyFatRanges and app.muscle.MuscleRanges, the table the weight progress row uses): the row for the
 * user's sex and age group, fat in four bands, muscle in three with both ends normal.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyFatAndMuscleRatingTest {

    /** Fat then muscle status for the given age and sex. */
    private static List<Priority> rate(int age, Gender gender, Double fat, Double muscle) {
        List<MeasurementListItem> rows = new UpperLowerBodyPresenter(age, gender, null).createMeasurementItems(new AnalysisData(fat, muscle));
        return Arrays.asList(rows.get(0).status, rows.get(1).status);
    }

    /** At 35 a man's fat row is 14/19/24 and muscle 41-52, a woman's 19/24/29 and 33-38. */
    @Test
    public void eachSexHasItsOwnRowAndBands() {
        assertEquals(Arrays.asList(Priority.ABOVE_NORMAL, Priority.LOW), rate(35, Gender.MALE, 22.0, 40.0));
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.ABOVE_NORMAL), rate(35, Gender.FEMALE, 22.0, 40.0));
        assertEquals(Arrays.asList(Priority.LOW, Priority.NORMAL), rate(35, Gender.MALE, 13.9, 41.0));
        assertEquals(Arrays.asList(Priority.HIGH, Priority.NORMAL), rate(35, Gender.MALE, 24.1, 52.0));
        assertEquals("no value, no rating", Arrays.asList(null, null), rate(35, Gender.MALE, null, null));
    }

    /** The age groups change at 15 and end at 69: 14 takes the youngest row, 70 and over the last. */
    @Test
    public void ageGroupsChangeAtTheirBounds() {
        assertEquals(Arrays.asList(Priority.ABOVE_NORMAL, Priority.NORMAL), rate(14, Gender.MALE, 16.5, 56.5));
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.ABOVE_NORMAL), rate(15, Gender.MALE, 16.5, 56.5));
        assertEquals(Arrays.asList(Priority.NORMAL, Priority.LOW), rate(69, Gender.FEMALE, 22.5, 27.5));
        assertEquals(Arrays.asList(Priority.LOW, Priority.NORMAL), rate(70, Gender.FEMALE, 22.5, 27.5));
        assertEquals(Arrays.asList(Priority.LOW, Priority.LOW), rate(90, Gender.FEMALE, 22.5, 26.5));
    }
}
