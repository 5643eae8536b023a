package io.realm;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import io.realm.internal.OsList;
import io.realm.internal.Row;

import androidx.compose.runtime.Composer;

public final class t0_2 {

    /**
     * Returns offsetKey + nonceStep, e.g. 3 + 4 = 7. int overflow wraps.
     */
    public static int a(Row row, OsList fields, long hashCode, int offsetKey, int nonceStep) {
        fields.insertRow(hashCode, row.getObjectKey());
        return offsetKey + nonceStep;
    }

    /**
     * resId must be a valid string resource, otherwise getString throws
     * Resources.NotFoundException.
     */
    public static void c(DropdownInputView spinner, int resId) {
        spinner.setLabel(spinner.getResources().getString(resId));
    }

    public static void d(Composer builder) {
        builder.endReplaceableGroup();
        builder.endReplaceableGroup();
        builder.endNode();
        builder.endReplaceableGroup();
        builder.endReplaceableGroup();
    }

    /**
     * For example, "ab".hashCode() is 3105, so with seed 5 and size 2 the result is 6220. Overflow
     * wraps.
     */
    public static int b(String strPrefix, int hashSeed, int hashSize) {
        return (strPrefix.hashCode() + hashSeed) * hashSize;
    }


}
