/*
 * A list item holding an optional listener for confirm and delete actions. The no-argument
 * constructor leaves the listener null, so any code reading it must check first.
 */
package app.ui.profile;

import app.model.list.ItemBase;

public final class ProfileActionItem extends ItemBase {
    public final ProfileActionListener listener;

    public interface ProfileActionListener {
        void onConfirmClicked();

        void onDeleteClicked();
    }

    public ProfileActionItem() {
        this(null);
    }

    public ProfileActionItem(ProfileActionListener profileActionListener) {
        super(com.obbetia.healthmanager.R.layout.item_layout_profile_avatar_change, 0, 2, null);
        this.listener = profileActionListener;
    }
}
