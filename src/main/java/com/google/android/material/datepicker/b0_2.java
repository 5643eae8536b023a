package com.google.android.material.datepicker;

import android.text.InputFilter;
import android.webkit.WebView;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Static binding helpers that the compiler gathered into one class: tabs from a title list, an input
 * filter, HTML into a web view and Lottie animations. Not a library class; written from its callers.
 */
public final class b0_2 {

    /**
     * Also the task object of the AS99 auto sleep step (MultiStepMapper case 1, BleStepFunction case
     * 18; AutoSleepResponseCheck takes it), which holds no state.
     */
    public b0_2() {
    }

    /**
     * Rebuilds the tabs from the titles, attaches the listener and selects the tab at the index.
     */
    public static void a(TabLayout tabLayout, List<Integer> titleResIds, TabLayout.OnTabSelectedListener listener, int selectedIndex) {
        // The chart's form: titles are string resource ids, and the listener is attached before the
        // selection, so the initial tab reaches it (the chart's period is set only by its listener).
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        if (titleResIds != null) {
            for (Integer titleResId : titleResIds) {
                tabLayout.addTab(tabLayout.newTab().setText(titleResId), false);
            }
        }
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(listener);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(selectedIndex);
        if (tab != null) {
            tab.select();
        }
    }

    public static void b(TabLayout tabLayout, List<String> titles, TabLayout.OnTabSelectedListener listener, int selectedIndex) {
        // The listener is attached after the tabs exist, so rebuilding them reports no selection.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        if (titles != null) {
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setText(title), false);
            }
        }
        TabLayout.Tab tab = tabLayout.getTabAt(selectedIndex);
        if (tab != null) {
            tab.select();
        }
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(listener);
        }
    }

    /**
     * A null filter leaves the field's filters unchanged.
     */
    public static void h(EditText editText, InputFilter filter) {
        if (filter != null) {
            editText.setFilters(new InputFilter[]{filter});
        }
    }

    /**
     * Shows the HTML text in the web view; null leaves the current page.
     */
    public static void i(WebView webView, String html) {
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    public static void j(LottieAnimationView animationView, boolean play) {
        if (play) {
            animationView.playAnimation();
        } else {
            animationView.pauseAnimation();
        }
    }

    /**
     * Loads the animation from its asset path; a null path leaves the current animation.
     */
    public static void k(LottieAnimationView animationView, String assetPath) {
        if (assetPath != null) {
            animationView.setAnimation(assetPath);
        }
    }
}
