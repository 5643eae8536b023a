/*
 * List item for the privacy-policy layout carrying optional text; the no-argument constructor
 * leaves that text null.
 */
package app.settings4;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

public final class ProfileDialogItem extends ItemBase {

    public final String text;

    public ProfileDialogItem() {
        super(R.layout.item_auth_privacy_policy, 0, 2, null);
        this.text = null;
    }

    public ProfileDialogItem(String text) {
        super(R.layout.item_auth_privacy_policy, 0, 2, null);
        this.text = text;
    }
}
