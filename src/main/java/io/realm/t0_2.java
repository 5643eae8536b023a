package io.realm;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import io.realm.internal.OsList;
import io.realm.internal.Row;

import androidx.compose.runtime.Composer;

public final class t0_2 {

    /**
     * Returns value + step, e.g. 3 + 4 = 7. int overflow wraps.
     */
    public static int a(Row row, OsList list, long index, int value, int step) {
        list.insertRow(index, row.getObjectKey());
        return value + step;
    }

    /**
     * resId must be a valid string resource, otherwise getString throws
     * Resources.NotFoundException.
     */
    public static void c(DropdownInputView dropdown, int resId) {
        dropdown.setLabel(dropdown.getResources().getString(resId));
    }

    public static void d(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * For example, "ab".hashCode() is 3105, so with hash 5 and multiplier 2 the result is 6220.
     * Overflow wraps.
     */
    public static int b(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }


}
