/*
 * Checks three UI pieces against their bindings and listeners. The tacho part builds the activity
 * tacho binding on an inflated layout, sets a view model whose colour is a resource id and whose
 * data is steps against a goal, and reads the resolved colour, paints and sweep angle once the
 * animator has ended. The pager part drives the binding adapters that create a pager adapter by
 * class name and select pages by item. The password part sends synthetic up and down events to the
 * eye touch listener at the icon and at the text, and follows the click count and the
 * transformation method.
 */
package com.obbetia.healthmanager.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.ViewPager;
import app.databinding.GradientTachoBinding;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.adapter.TutorialPageAdapter;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoData;
import com.obbetia.healthmanager.ui.view.tacho.gradient.GradientProgressTachoView;
import de.renvivex.mvplib.BR;
import de.renvivex.mvplib.bindings.ViewPagerBindings;
import de.renvivex.mvplib.view.MVPViewPagerAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pager.ItemListModel;
import viewmodel.settings.TachoViewModel;

/** The activity tacho's colour and sweep as its binding hands them over, the tutorial pager adapter, the password eye tap. */
@RunWith(RobolectricTestRunner.class)
public class TachoColourPagesAndPasswordTapTest {
    /**
     * Themed so that views inflated here resolve the app's attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The presenter stores colour resources in progressState (LevelColorResources); the ring must show that colour, not the id. */
    @Test
    public void activityTachoShowsTheLevelColourAndTheStepsShareOfTheGoal() {
        // The binding is built directly on the inflated layout with no component; its spinnerView
        // is the tacho under test.
        GradientTachoBinding binding = new GradientTachoBinding(null,
                LayoutInflater.from(context).inflate(R.layout.item_activity_tacho, null, false));
        GradientProgressTachoView tacho = (GradientProgressTachoView) binding.spinnerView;
        // Running the bindings before any model is set checks the empty path, which leaves the
        // colour transparent.
        binding.executePendingBindings();
        assertEquals("no view model yet: nothing painted", Color.TRANSPARENT, tacho.color);

        TachoViewModel model = new TachoViewModel();
        // progressState holds a colour resource id, so the assertions compare against the colour
        // it resolves to through ContextCompat and not against the id.
        model.progressState.set(R.color.priority_high_color);
        // 2500 of 10000 is a quarter of the goal, which the sweep shows as 2500 / 10000 * 360 = 90
        // degrees.
        model.gradientData.set(new GradientProgressTachoData(2500, 10000));
        binding.setVariable(BR.item, model);
        binding.executePendingBindings();
        // Ending the animator jumps to the final values, so colour and angle can be read at once.
        tacho.animator.end();
        int high = ContextCompat.getColor(context, R.color.priority_high_color);
        assertEquals(high, tacho.color);
        assertEquals(high, tacho.progressPaint.getColor());
        // The background alpha is the colour's alpha divided by five in integer arithmetic; a
        // fully opaque 255 gives 51.
        assertEquals("faint ring at a fifth of the opacity", Color.alpha(high) / 5, Color.alpha(tacho.backgroundPaint.getColor()));
        assertEquals(90f, tacho.innerAngle, 0.01);

        model.progressState.set(android.R.color.transparent);
        // With a goal of 0 the sweep must come out as 0 even though 500 steps were made.
        model.gradientData.set(new GradientProgressTachoData(500, 0));
        binding.executePendingBindings();
        tacho.animator.end();
        assertEquals("today's unreached goal is not a warning", Color.TRANSPARENT, tacho.color);
        assertEquals("a goal of 0 shows no progress", 0f, tacho.innerAngle, 0.01);
    }

    /** The tutorial pager's adapter is made once by name; a name that is no adapter is only logged, null items are refused. */
    @Test
    public void tutorialPagerAdapterIsMadeOnceAndBadInputIsRefused() {
        // The adapter is created from its class name on the first setItems; the pager then holds
        // an MVP adapter over the same list.
        ViewPager pager = new ViewPager(context);
        ObservableArrayList<ItemListModel> pages = new ObservableArrayList<>();
        pages.add(new ItemListModel(ItemListModel.PageType.SETUP_AS80, null));
        pages.add(new ItemListModel(ItemListModel.PageType.SETUP_AS81, null));
        ViewPagerBindings.setItems(pager, pages, TutorialPageAdapter.class.getName());
        MVPViewPagerAdapter<ItemListModel> adapter = (MVPViewPagerAdapter<ItemListModel>) pager.getAdapter();
        // An empty list with an unknown class name on a pager that already has an adapter must
        // change neither the adapter nor its list, as the assertSame shows.
        ViewPagerBindings.setItems(pager, new ObservableArrayList<ItemListModel>(), "no.such.Adapter");
        assertSame("a later binding pass keeps the adapter and its list", pages, ((MVPViewPagerAdapter<?>) pager.getAdapter()).getItems());
        // Selection looks the item up in the adapter's list; the second page is index 1.
        ViewPagerBindings.setSelectedItem(pager, pages.get(1));
        assertEquals(1, pager.getCurrentItem());
        // This page type was never added, so the lookup fails and page 1 stays current.
        ViewPagerBindings.setSelectedItem(pager, new ItemListModel(ItemListModel.PageType.CODE_AS87, null));
        assertEquals("an item not in the list leaves the page", 1, pager.getCurrentItem());

        ViewPager other = new ViewPager(context);
        // On a fresh pager an unknown class name leaves no adapter and throws nothing, since the
        // test carries on.
        ViewPagerBindings.setItems(other, pages, "no.such.Adapter");
        assertNull(other.getAdapter());
        assertNull("no MVP adapter: no selected item", ViewPagerBindings.getSelectedItem(other));
        try {
            // Passing null must raise IllegalArgumentException; reaching the next line fails the
            // test.
            adapter.setItems(null);
            throw new AssertionError("null items accepted");
        } catch (IllegalArgumentException expected) { }
    }

    /** A tap on the eye icon shows / hides the password and reports the click; taps elsewhere or other actions are left to the field. */
    @Test
    public void tapOnTheEyeTogglesThePasswordAndOtherTouchesPassThrough() {
        // After layout at 600x200 the icon sits at the right end of the edit text, so x = width -
        // 1 hits it and x = 5 hits the text.
        TextInputView field = new TextInputView(context);
        int[] clicks = {0};
        // The counter lives in an array so the lambda can change it; the listener type requires
        // Kotlin's Unit as its result.
        field.setOnDrawableClickListener(() -> { clicks[0]++; return kotlin.Unit.INSTANCE; });
        field.setAllowShowPassword(true);
        // Refreshes the icon so it matches the allowed state before any tap is sent.
        field.updatePasswordVisibleIcon();
        field.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        field.layout(0, 0, 600, 200);
        View edit = field.getInputEditText();
        int right = edit.getWidth() - 1;

        // Only ACTION_UP counts as a tap; a down at the icon returns false and changes neither the
        // click count nor visibility.
        assertFalse("touch down is not consumed", new PasswordToggleTouchListener(field).onTouch(edit, touch(MotionEvent.ACTION_DOWN, right)));
        assertFalse("text tap goes to the field", tap(field, 5));
        assertEquals(0, clicks[0]);
        assertFalse(field.getPasswordVisible());

        assertTrue(tap(field, right));
        assertEquals(1, clicks[0]);
        assertTrue(field.getPasswordVisible());
        // Visible text uses a single-line transformation and hidden text a password
        // transformation; the second tap restores the hidden state.
        assertTrue(field.getInputEditText().getTransformationMethod() instanceof SingleLineTransformationMethod);
        assertTrue(tap(field, right));
        assertFalse(field.getPasswordVisible());
        assertTrue(field.getInputEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        // With showing disallowed, the third icon tap is still consumed and counted, bringing
        // clicks to 3, but visibility stays false.
        field.setAllowShowPassword(false);
        assertTrue("the icon tap is still consumed", tap(field, right));
        assertEquals(3, clicks[0]);
        assertFalse("but the password stays hidden", field.getPasswordVisible());
    }

    /**
     * A new listener for each tap shows that the toggle state lives in the field and not in the
     * listener.
     */
    private static boolean tap(TextInputView field, int x) {
        return new PasswordToggleTouchListener(field).onTouch(field.getInputEditText(), touch(MotionEvent.ACTION_UP, x));
    }

    /**
     * Down and event time are both now and y is fixed at 10, so only action and x differ between
     * events; the final 0 is the meta state.
     */
    private static MotionEvent touch(int action, int x) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }
}
