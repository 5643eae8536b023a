/*
 * Abstract binding for a profile detail layout with two side containers, three buttons, a tab bar
 * and an item list, all fixed at construction. It also carries a ProfileDetailPresenter that
 * subclasses assign through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.tasks.ProfileDetailPresenter;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding
{
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final RecyclerView itemList;
    public final TabLayout tabs;
    public ProfileDetailPresenter presenter;

    public TabbedListBinding(Object o, View root, FrameLayout left, FrameLayout right, AppCompatButton first, AppCompatButton second, AppCompatButton third, RecyclerView list, TabLayout tabLayout)
    {
        // Reserves eight locally observed field slots in ViewDataBinding, one more than the seven
        // views passed in; the two counts are independent.
        super(o, root, 8);
        leftContainer = left;
        rightContainer = right;
        firstButton = first;
        secondButton = second;
        thirdButton = third;
        itemList = list;
        tabs = tabLayout;
    }

    public abstract void setPresenter(ProfileDetailPresenter presenter);
}
