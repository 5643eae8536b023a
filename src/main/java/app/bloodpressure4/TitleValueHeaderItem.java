/*
 * List item carrying a title and value string. It is bound to the blood pressure pulse layout, and
 * its constructor passes fixed remaining arguments to ItemBase.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class TitleValueHeaderItem extends ItemBase {
    public final String title;
    public final String value;

    public TitleValueHeaderItem(String title, String value) {
        super(R.layout.item_blood_pressure_measurement_pulse, 0, 2, null);
        this.title = title;
        this.value = value;
    }
}
