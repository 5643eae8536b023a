/*
 * Checks under Robolectric that resource numbers written as literals in the code still resolve. It
 * covers a string and a drawable reached through SignalStrength, and a layout inflated by its
 * number whose tagged views and included layout are present.
 */
package com.obbetia.healthmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bloodpressure4.SignalStrength;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code's resource numbers reach the resources that aapt2 linked (src/main/res/values/public.xml pins them). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aStringReadByItsNumberResolves() {
        // This is the text in the default string resources for the STRONG content description.
        assertEquals("Strong", SignalStrength.STRONG.getContentDescription(context));
        // getDrawable throws Resources.NotFoundException for an unknown id, so this also fails on
        // a stale number.
        assertNotNull(context.getDrawable(SignalStrength.STRONG.getDrawableRes()));
    }

    @Test
    public void aLayoutInflatedByItsNumberHasItsViews() {
        // ExtendedLoggingFragment inflates 2131558497; its binding looks up the view 2131362295 and the included
        // item_card_toggle_button under the view tagged binding_1
        assertEquals(2131558497, R.layout.fragment_extended_logging);
        // No parent and no attach, so root is the layout's own top view.
        View root = LayoutInflater.from(context).inflate(2131558497, null, false);
        assertEquals("layout/fragment_extended_logging_0", root.getTag());
        // instanceof is false for null, so this also proves the view exists.
        assertTrue(root.findViewById(2131362295) instanceof TextView);
        ViewGroup card = root.findViewWithTag("binding_1");
        // The included layout's root is the first child of the container tagged binding_1.
        assertEquals("layout/item_card_toggle_button_0", card.getChildAt(0).getTag());
    }
}
