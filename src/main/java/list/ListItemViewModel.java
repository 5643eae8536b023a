/*
 * Immutable row model for the item_profile_selection layout. It holds a name, a subtitle, an
 * optional icon resource, a clickable flag and the action to run on click; nothing here calls
 * onClick.
 */
package list;

import app.model.list.ItemBase;

import com.obbetia.healthmanager.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemViewModel extends ItemBase {
    public final boolean clickable;
    /**
     * Boxed, so it may be null.
     */
    public final Integer iconRes;
    public final String fullName;
    public final String subtitle;

    public final Function0<Unit> onClick;

    public ListItemViewModel(String fullName, String subtitle, Integer iconRes, boolean clickable, Function0<Unit> onClick) {
        super(R.layout.item_profile_selection, 0, 2, null);
        this.fullName = fullName;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.clickable = clickable;
        this.onClick = onClick;
    }
}
