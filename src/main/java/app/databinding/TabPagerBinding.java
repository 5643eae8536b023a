/*
 * Holds the two buttons, two view pagers and tab layout of a tabbed layout, plus a
 * DeviceStatePresenter variable. Unlike the other declarations here, it has no abstract setter for
 * its variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.data.loader.DeviceStatePresenter;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ViewPager firstPager;
    public final TabLayout tabLayout;
    public final ViewPager secondPager;

    // variables
    public DeviceStatePresenter viewModel;

    public TabPagerBinding(Object _bindingComponent, View _root, AppCompatButton firstButton, AppCompatButton secondButton, ViewPager firstPager, TabLayout tabLayout, ViewPager secondPager) {
        // Reserves five observable slots in the base binding.
        super(_bindingComponent, _root, 5);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstPager = firstPager;
        this.tabLayout = tabLayout;
        this.secondPager = secondPager;
    }

}
