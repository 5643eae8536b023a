/*
 * Profile row holding a label, a value, two required field strings and nine optional extras; the
 * constructor's last argument is a bit mask that swaps chosen optional arguments for defaults
 * before they are stored.
 */
package app.model8;

import com.obbetia.healthmanager.R;

import kotlin.jvm.internal.Intrinsics;

import app.model.list.ItemBase;

public final class ProfileFormItem extends ItemBase {
    public final String extraValue1;
    public final String extraValue2;
    public final String extraValue3;
    public final String extraValue4;
    public final String extraValue5;
    public final boolean extraFlag1;
    public final boolean extraFlag2;
    public final boolean extraFlag3;
    public final boolean extraFlag4;
    public final String heightField;
    public final String initialsField;
    public final String label;
    public final String value;

    public ProfileFormItem(String label, String value, String heightFieldValue, String initialsFieldValue,
                           String extraValue1, String extraValue2, String extraValue3, String extraValue4,
                           String extraValue5, boolean extraFlag1, boolean extraFlag2, boolean extraFlag3, boolean extraFlag4, int defaults) {
        super(R.layout.item_existing_user_profile, 0, 2, null);

        // Only these two strings are null-checked; label, value and the extras may be null.
        Intrinsics.checkNotNullParameter(heightFieldValue, "heightFieldValue");
        Intrinsics.checkNotNullParameter(initialsFieldValue, "initialsFieldValue");

        // Bits 1 to 8 of defaults have no effect, so label, value and the two field strings are
        // always stored as passed.
        this.label = label;
        this.value = value;
        this.heightField = heightFieldValue;
        this.initialsField = initialsFieldValue;
        // Each set bit in defaults replaces the matching argument with its default value
        this.extraValue1 = (defaults & 16) != 0 ? null : extraValue1;
        // Defaulted strings become null, and the first three defaulted flags become false.
        this.extraValue2 = (defaults & 32) != 0 ? null : extraValue2;
        this.extraValue3 = (defaults & 64) != 0 ? null : extraValue3;
        this.extraValue4 = (defaults & 128) != 0 ? null : extraValue4;
        this.extraValue5 = (defaults & 256) != 0 ? null : extraValue5;
        this.extraFlag1 = (defaults & 512) != 0 ? false : extraFlag1;
        this.extraFlag2 = (defaults & 1024) != 0 ? false : extraFlag2;
        this.extraFlag3 = (defaults & 2048) != 0 ? false : extraFlag3;
        // The last flag is the odd one out: when bit 4096 is set it becomes true, not false.
        // Example: defaults 16 | 4096 = 4112 stores extraValue1 as null and extraFlag4 as true,
        // keeping every other argument.
        this.extraFlag4 = (defaults & 4096) == 0 ? extraFlag4 : true;
    }
}
