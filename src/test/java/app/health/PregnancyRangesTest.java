/*
 * Checks the range lookups and classifiers used for pregnancy weight gain and BMI. Range providers
 * take a pregnancy week and a Priority level and return a Range or null. Classification compares a
 * BMI with a triple of bounds. The age group and gender helpers pick values by membership and by
 * gender.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.util.Range;
import app.profile.model.Gender;
import app.settings.Priority;
import kotlin.Pair;
import kotlin.Triple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pregnancy weight-gain ranges by week and BMI level, and the BMI classification the body screens show. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyRangesTest {

    @Test
    public void bmiAndRatioRangesFollowTheTrimesterOfTheWeek() {
        BmiRangeProvider bmi = BmiRangeProvider.INSTANCE;
        // Weeks 12 and 13 fall on different sides of a trimester edge and return different range
        // tables.
        assertEquals(new Range<>(1.4f, 5.4f), bmi.getRange(12, Priority.NORMAL));
        assertEquals(new Range<>(1.7f, 14.1f), bmi.getRange(13, Priority.ABOVE_NORMAL));
        assertEquals(new Range<>(11.4f, 19.1f), bmi.getRange(38, Priority.HIGH));
        // At these weeks MEDIUM is expected to give the same range as HIGH.
        assertEquals(new Range<>(11.4f, 19.1f), bmi.getRange(30, Priority.MEDIUM));
        assertNull(bmi.getRange(20, Priority.LOW));
        // Week 0 and week 39 are both outside the covered weeks and give null for any level.
        assertNull(bmi.getRange(0, Priority.NORMAL));
        assertNull(bmi.getRange(39, Priority.NORMAL));

        RatioRangeProvider ratio = RatioRangeProvider.INSTANCE;
        assertEquals(new Range<>(0.5f, 2f), ratio.getRange(12, Priority.HIGH));
        assertEquals(new Range<>(0.44f, 0.58f), ratio.getRange(13, Priority.LOW));
        assertNull(ratio.getRange(39, Priority.LOW));
    }

    @Test
    public void classifiesBmiAgainstTheLevelBounds() {
        Triple<Float, Float, Float> bounds = new Triple<>(18.5f, 25f, 30f);
        // A missing BMI is classed LOW, the same as a value under the first bound.
        assertEquals(Priority.LOW, RangesKt.classifyWeeksBmi(null, bounds));
        assertEquals(Priority.LOW, RangesKt.classifyWeeksBmi(18.4f, bounds));
        assertEquals(Priority.NORMAL, RangesKt.classifyWeeksBmi(18.5f, bounds));
        // Each bound belongs to the lower class: 25 is still NORMAL, and only values above 30
        // reach HIGH.
        assertEquals(Priority.NORMAL, RangesKt.classifyWeeksBmi(25f, bounds));
        assertEquals(Priority.ABOVE_NORMAL, RangesKt.classifyWeeksBmi(30f, bounds));
        assertEquals(Priority.HIGH, RangesKt.classifyWeeksBmi(30.1f, bounds));
    }

    @Test
    public void picksRangesByAgeGroupAndGender() {
        assertTrue(RangesKt.isInAgeGroup(10, AgeGroup.TEN_FOURTEEN));
        // The age group's ends 10 and 14 are both inclusive.
        assertTrue(RangesKt.isInAgeGroup(14, AgeGroup.TEN_FOURTEEN));
        assertFalse(RangesKt.isInAgeGroup(9, AgeGroup.TEN_FOURTEEN));
        assertFalse(RangesKt.isInAgeGroup(15, AgeGroup.TEN_FOURTEEN));
        Pair<Float, Float> male = new Pair<>(8f, 20f);
        Pair<Float, Float> female = new Pair<>(21f, 33f);
        // assertSame shows that the chosen pair itself is returned, not a copy.
        assertSame(male, RangesKt.selectRangeByGender(Gender.MALE, male, female));
        assertSame(female, RangesKt.selectRangeByGender(Gender.FEMALE, male, female));
    }
}
