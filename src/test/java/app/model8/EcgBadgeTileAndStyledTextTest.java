package app.model8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import app.databinding.BmiResultBinding;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.measurementlist.IconOnlyItem;
import com.obbetia.healthmanager.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mm.SpanFormatter;
import mm.StyledText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The dashboard's ECG tile badges (CategoryTileECGItem as DashboardCategoryTile builds it from the latest record), the
 * BMI range rows (BmiResultBinding, as DataBinderMapperImpl builds it for item_twins_information, marking each row's
 * letter with SpanFormatter.superscript) and the timeline's "value title" text (SpanFormatter.joinStyledTexts in the
 * form TimelineLogic calls it: two styled parts, mask 12 = plain-space separator).
 */
@RunWith(RobolectricTestRunner.class)
public class EcgBadgeTileAndStyledTextTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static List<Integer> icons(CategoryTileECGItem tile) {
        List<Integer> out = new ArrayList<>();
        for (IconOnlyItem item : tile.getThumbnails()) out.add(item.iconRes);
        return out;
    }

    private static EcgRecord record(EcgStatus... badges) {
        return new EcgRecord("1700000000", 72, Arrays.asList(1, 2, 3), 250, Arrays.asList(badges), null, null);
    }

    /** The tile shows the record's badges in order in at least three slots (the rest placeholders), at most four. */
    @Test
    public void ecgTileShowsBadgesInOrderPaddedToThreeAndCutAtFour() {
        int placeholder = R.drawable.exc_progressbar_1;
        assertEquals(Arrays.asList(R.drawable.ic_ecg_status_badge_afib, placeholder, placeholder),
                icons(new CategoryTileECGItem(record(EcgStatus.AFIB))));
        assertEquals(Arrays.asList(R.drawable.ic_ecg_status_badge_ok, R.drawable.ic_ecg_status_badge_slow,
                        R.drawable.ic_ecg_status_badge_fast, R.drawable.ic_ecg_status_badge_pause),
                icons(new CategoryTileECGItem(record(EcgStatus.OK, EcgStatus.SLOW, EcgStatus.FAST, EcgStatus.PAUSE,
                        EcgStatus.PVC))));
    }

    private static void assertSuperscriptLetter(String letter, CharSequence shown) {
        Spanned text = (Spanned) shown;
        assertTrue(text.toString(), text.toString().startsWith(letter));
        SuperscriptSpan[] sup = text.getSpans(0, text.length(), SuperscriptSpan.class);
        RelativeSizeSpan[] small = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(1, sup.length);
        assertEquals(1, small.length);
        assertEquals(0.75F, small[0].getSizeChange(), 0F);
        for (Object span : new Object[] {sup[0], small[0]}) {
            assertEquals(0, text.getSpanStart(span));
            assertEquals(1, text.getSpanEnd(span));
        }
    }

    /** Each BMI row reads "<letter>BMI = <range> <unit>", its leading letter raised and shrunk, the ranges in order. */
    @Test
    public void bmiRangeRowsRaiseOnlyTheirLeadingLetter() {
        RangeItem2 item = new RangeItem2();
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        assertEquals("layout/item_twins_information_0", view.getTag());
        BmiResultBinding binding = new BmiResultBinding(null, view);
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        String bmi = context.getString(2131820692);
        String unit = context.getString(2131822247);
        assertEquals("a" + bmi + " = 18.5 - 24.9 " + unit, binding.firstRangeText.getText().toString());
        assertEquals("b" + bmi + " = 25.0 - 29.9 " + unit, binding.secondRangeText.getText().toString());
        assertEquals("c" + bmi + " = > 30.0 " + unit, binding.thirdRangeText.getText().toString());
        assertSuperscriptLetter("a", binding.firstRangeText.getText());
        assertSuperscriptLetter("b", binding.secondRangeText.getText());
        assertSuperscriptLetter("c", binding.thirdRangeText.getText());
        assertEquals(View.GONE, binding.rangeIndicator.getVisibility());
    }

    /**
     * Timeline text: value and title joined by one plain space (no size span on it), each part sized by its own
     * style; parts sharing a style resource keep their own typeface style (the style cache keys on both).
     */
    @Test
    public void timelineTextJoinsStyledPartsWithAPlainSpace() {
        SpannableString joined = SpanFormatter.joinStyledTexts(context, Arrays.asList(
                new StyledText("72", R.style.NunitoBoldStyle, Typeface.BOLD),
                new StyledText("bpm", R.style.NunitoBoldStyle, Typeface.NORMAL),
                new StyledText("Pulse", R.style.NunitoSubHeadlineMediumStyle, null)), 40, 12);
        assertEquals("72 bpm Pulse", joined.toString());
        AbsoluteSizeSpan[] sizes = joined.getSpans(0, joined.length(), AbsoluteSizeSpan.class);
        assertEquals(3, sizes.length);
        int[][] ranges = {{0, 2}, {3, 6}, {7, 12}};
        for (int i = 0; i < 3; i++) {
            assertEquals(ranges[i][0], joined.getSpanStart(sizes[i]));
            assertEquals(ranges[i][1], joined.getSpanEnd(sizes[i]));
        }
        StyleSpan[] styles = joined.getSpans(0, joined.length(), StyleSpan.class);
        assertEquals(2, styles.length);
        assertEquals(Typeface.BOLD, joined.getSpans(0, 2, StyleSpan.class)[0].getStyle());
        assertEquals(Typeface.NORMAL, joined.getSpans(3, 6, StyleSpan.class)[0].getStyle());
    }
}
