package com.obbetia.healthmanager.ui.adapter;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.BR;
import de.renvivex.mvplib.view.MVPViewPagerAdapter;

import pager.ItemListModel;

/**
 * The pages of the tutorial pager (layout item_tutorial): TutorialBinding names this class to
 * ViewPagerBindings.setItems, which creates it by reflection. Each page is a view_tutorial_page
 * bound to its ItemListModel as variable item.
 */
public class TutorialPageAdapter extends MVPViewPagerAdapter<ItemListModel> {

    public TutorialPageAdapter() {
        super(BR.item, R.layout.view_tutorial_page);
    }
}
