package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import app.data.loader.LayoutPresenter;
import app.model8.TitleItem;
import com.obbetia.healthmanager.R;
import databinding.ItemDescriptionListItemBindingImpl;
import databinding.LayoutBottomSheetContinueTextBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Text binding adapters as the compiled bindings call them: the continue sheet's date text fades to a new text
 * (LayoutBottomSheetContinueTextBindingImpl, duration 0L), and description rows show their title as HTML
 * (ItemDescriptionListItemBindingImpl), both bound as DataBinderMapperImpl builds them from their layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class FadeAndHtmlTextBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private LayoutBottomSheetContinueTextBindingImpl continueSheet(LayoutPresenter presenter) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_continue_text, null, false);
        LayoutBottomSheetContinueTextBindingImpl binding = new LayoutBottomSheetContinueTextBindingImpl(null, root);
        binding.setVariable(43, presenter);
        binding.executePendingBindings();
        return binding;
    }

    /**
     * An empty text view takes its first text at once; a new text fades out over the default 200 ms (the binding passes
     * 0) and is swapped in at the repeat point, when the view is transparent; the same text again starts no fade.
     */
    @Test
    public void continueSheetTextFadesToANewTextOnly() {
        LayoutPresenter presenter = new LayoutPresenter() { };
        presenter.text.set("Step 1 of 3");
        LayoutBottomSheetContinueTextBindingImpl binding = continueSheet(presenter);
        assertEquals("Step 1 of 3", binding.dateTextView.getText().toString());
        assertNull("the first text needs no fade", binding.dateTextView.getAnimation());

        presenter.text.set("Step 2 of 3");
        binding.executePendingBindings();
        Animation fade = binding.dateTextView.getAnimation();
        assertEquals("the old text stays while the view fades out", "Step 1 of 3", binding.dateTextView.getText().toString());
        Transformation frame = new Transformation();
        fade.getTransformation(1_000L, frame);
        fade.getTransformation(1_100L, frame);
        assertEquals("half way through the 200 ms fade-out", 0.5f, frame.getAlpha(), 0.01f);
        assertEquals("Step 1 of 3", binding.dateTextView.getText().toString());
        fade.getTransformation(1_201L, frame);
        assertEquals("swapped once fully faded out", "Step 2 of 3", binding.dateTextView.getText().toString());
        binding.dateTextView.clearAnimation();

        // another presenter with the text already shown: nothing to fade
        LayoutPresenter same = new LayoutPresenter() { };
        same.text.set("Step 2 of 3");
        binding.setVariable(43, same);
        binding.executePendingBindings();
        assertNull(binding.dateTextView.getAnimation());
        assertEquals("Step 2 of 3", binding.dateTextView.getText().toString());
    }

    /** Line breaks in a title stay line breaks and a paragraph marker gives an empty line, HTML tags are applied. */
    @Test
    public void descriptionTitleKeepsLineBreaksAndParagraphs() {
        View root = LayoutInflater.from(context).inflate(R.layout.item_description_list_item, null, false);
        ItemDescriptionListItemBindingImpl binding = new ItemDescriptionListItemBindingImpl(null, root);
        binding.setVariable(35, new TitleItem("Measure <b>daily</b>\nat rest<paragraph>Sit still"));
        binding.executePendingBindings();
        assertEquals("Measure daily\nat rest\n\nSit still", binding.titleText.getText().toString());
    }
}
