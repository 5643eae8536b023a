/*
 * A list item carrying a title and a listener with OK and cancel callbacks. Both are fixed at
 * construction, and neither is checked for null here.
 */
package app.ui.profile;

import app.model.list.ItemBase;

public final class ConfirmDialogItem extends ItemBase {
    public final ConfirmDialogListener dialogListener;
    public final String title;

    public interface ConfirmDialogListener {
        void onCancelClicked();

        void onOkClicked();
    }

    public ConfirmDialogItem(String title, ConfirmDialogListener confirmDialogListener) {
        super(com.obbetia.healthmanager.R.layout.item_profile_detail_online_account_email, 0, 2, null);
        this.title = title;
        this.dialogListener = confirmDialogListener;
    }
}
