package profiledetail;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Runs when a profile or account deletion fails: the delete dialog, which stayed open and
 * uncancelable while the deletion ran, is closed so the profile screen can be used again.
 */
public final class DeleteDialogCallback extends Lambda implements Function0 {
    public final DialogFragment dialog;
    public final ProfileDetailFragment fragment;

    public DeleteDialogCallback(DialogFragment dialog, ProfileDetailFragment fragment) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only while the fragment is still shown; a detached fragment's dialog went with it.
        if (this.fragment.isAdded()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
