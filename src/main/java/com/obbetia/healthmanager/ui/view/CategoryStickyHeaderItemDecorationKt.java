package com.obbetia.healthmanager.ui.view;

import au.d_2;

import com.obbetia.healthmanager.R;

import hw.j_2;

import java.util.HashSet;

public final class CategoryStickyHeaderItemDecorationKt {
    // View types of the items that push the sticky header up
    public static final HashSet<Integer> headerViewTypes;

    static {
        // Only item_header_category rows push the header up. Add layout ids here to let other row
        // types do the same.
        Integer[] viewTypes = {R.layout.item_header_category};
        HashSet<Integer> set = new HashSet<>(d_2.f(1));
        j_2.F0(viewTypes, set);
        headerViewTypes = set;
    }
}
