/*
 * List row pairing a label string resource id with a display value; the value is null-checked on
 * construction, while the label id is taken as given.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

public final class LabeledValueItem extends ItemBase {
    public final int labelResId;
    public final String value;

    public LabeledValueItem(int labelResId, String value) {
        super(R.layout.item_google_fit_label, 0, 2, null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.labelResId = labelResId;
        this.value = value;
    }
}
