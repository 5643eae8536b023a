/*
 * List item carrying a title and value string. It is bound to the blood pressure value layout and
 * passes ItemBase the same fixed remaining arguments as the header item.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class TitleValueRowItem extends ItemBase {
    public final String title;
    public final String value;

    public TitleValueRowItem(String title, String value) {
        super(R.layout.item_blood_pressure_measurement_value, 0, 2, null);
        this.title = title;
        this.value = value;
    }
}
