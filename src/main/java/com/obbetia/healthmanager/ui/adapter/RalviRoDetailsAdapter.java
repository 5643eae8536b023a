package com.obbetia.healthmanager.ui.adapter;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;

/**
 * The parts of a daily-content article on its details screen (fragment_matter_of_heart_details):
 * RalviRoDetailsBinding names this class to RecyclerViewBindings.setItemsWithClass, which creates it by
 * reflection. The parts are of several kinds (picture, video, title and text, recipe sections), each shown
 * in its own layout.
 */
public class RalviRoDetailsAdapter extends MVPMultiTypeRecyclerAdapter<MVPRecyclerItem> {

    public RalviRoDetailsAdapter() {
        super();
    }
}
