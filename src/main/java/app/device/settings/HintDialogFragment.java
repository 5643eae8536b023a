/*
 * Dialog that shows a hint title and message read from its arguments and closes itself when the
 * action is confirmed.
 */
package app.device.settings;

import android.os.Bundle;

import app.actions.ActionItem;
import app.ui.dialog.BaseDialogFragment;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.util.LinkedHashMap;

public final class HintDialogFragment extends BaseDialogFragment implements ActionItem.ActionCallbacks {
    public HintDialogFragment() {
        new LinkedHashMap();
    }

    @Override
    public final MVPPresenter createPresenter() {
        String title;
        String storedMessage;
        Bundle arguments = getArguments();
        String message = "";
        // A missing Bundle, a missing key or a stored null all give an empty title, because the
        // key's default is empty and null is replaced.
        if (arguments == null || (title = arguments.getString("args.hint_title", "")) == null) {
            title = "";
        }
        Bundle messageArguments = getArguments();
        // The message follows the same rule, so ActionItem never receives null strings.
        if (messageArguments != null && (storedMessage = messageArguments.getString("args.hint_message", "")) != null) {
            message = storedMessage;
        }
        return new ActionItem(this, title, message);
    }

    @Override
    public final void onConfirm() {
        dismiss();
    }
}
