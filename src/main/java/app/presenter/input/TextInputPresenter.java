/*
 * Shows a note text field in a bottom-sheet item. The constructor seeds a NoteViewModel with the
 * initial text. A primary click submits the field's current text through TextInputActions, a close
 * click calls onClose, and a secondary click triggers no action.
 */
package app.presenter.input;

import com.obbetia.healthmanager.R;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

import app.data.loader.BaseItemPresenter;

import app.intake.NoteViewModel;

import app.pairing2.PairingHelper;

public final class TextInputPresenter extends BaseItemPresenter {
    public TextInputActions actions;

    public interface TextInputActions {
        void onClose();

        void onSubmit(String value);
    }

    @Override
    public final void onPrimaryClick() {
        MVPRecyclerItem content;
        NoteViewModel noteViewModel;
        content = this.content;
        // If content is not a NoteViewModel, the primary click does nothing and onSubmit is not
        // called.
        if (content instanceof NoteViewModel) {
            noteViewModel = (NoteViewModel) content;
        } else {
            noteViewModel = null;
        }
        if (noteViewModel != null) {
            // Submits the note's current value, which holds the user's edits rather than the
            // constructor's text.
            actions.onSubmit(noteViewModel.note.get());
        }
    }

    @Override
    public final void onSecondaryClick() {
        // No secondary action; only reads the shared constant
        int noAction = PairingHelper.INITIAL_VALUE;
    }

    @Override
    public final void onCloseClick() {
        actions.onClose();
    }

    public TextInputPresenter(String text, TextInputActions actions) {
        super(new NoteViewModel(), true, true, false, R.string.notes, null, null, false, true, 192);
        // A null actions throws here, so the click handlers can call actions without checking for
        // null.
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.actions = actions;
        ((NoteViewModel) this.content).note.set(text);
    }
}
