package app.model.list;

import com.obbetia.healthmanager.R;

public final class IconTextItem extends ItemBase {
    public final Integer titleRes;
    public final Integer summaryRes;
    public final Integer iconRes;
    public final String label;
    public String description;

    public IconTextItem() {
        this(null, null, null, null, null, 31);
    }

    /**
     * Each set mask bit nulls one field: 1 title, 2 summary, 4 icon, 8 label, 16 description; 31
     * nulls all of them.
     */
    public IconTextItem(Integer num, Integer num2, Integer num3, String str, String str2, int i) {
        super(R.layout.item_simple_dialog, 0, 2, null);
        this.titleRes = (i & 1) != 0 ? null : num;
        this.summaryRes = (i & 2) != 0 ? null : num2;
        this.iconRes = (i & 4) != 0 ? null : num3;
        this.label = (i & 8) != 0 ? null : str;
        this.description = (i & 16) != 0 ? null : str2;
    }
}
