/*
 * List item using the blocked-user login layout; it holds no data of its own.
 */
package app.settings4;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class SpacerItem extends ItemBase {
    public SpacerItem() {
        super(R.layout.item_login_user_blocked, 0, 2, null);
    }
}
