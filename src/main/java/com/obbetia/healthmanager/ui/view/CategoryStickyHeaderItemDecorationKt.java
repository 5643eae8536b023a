package com.obbetia.healthmanager.ui.view;


import com.obbetia.healthmanager.R;


import java.util.HashSet;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class CategoryStickyHeaderItemDecorationKt {
    // View types of the items that push the sticky header up
    public static final HashSet<Integer> headerViewTypes;

    static {
        // Only item_header_category rows push the header up. Add layout ids here to let other row
        // types do the same.
        Integer[] viewTypes = {R.layout.item_header_category};
        HashSet<Integer> set = new HashSet<>(MapsKt.mapCapacity(1));
        ArraysKt.toCollection(viewTypes, set);
        headerViewTypes = set;
    }
}
