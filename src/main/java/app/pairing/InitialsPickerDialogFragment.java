package app.pairing;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Asks for a scale user's new initials. The arguments hold the current initials and the initials
 * the other users of the scale already use ("args.initials", "args.scale-initial-list"); the
 * target fragment hears the accepted initials.
 */
public final class InitialsPickerDialogFragment extends DialogFragment {

    /** Implemented by the target fragment. */
    public interface InitialsSelectionListener {
        void onInitialsSelected(String initials);
    }

    private static final Pattern INITIALS = Pattern.compile("^([A-Z]*)$");

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String initials = arguments != null ? arguments.getString("args.initials") : null;
        ArrayList<String> inUse = arguments != null ? arguments.getStringArrayList("args.scale-initial-list") : null;

        EditText input = new EditText(requireContext());
        input.setSingleLine(true);
        input.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        if (initials != null) {
            input.setText(initials);
            input.setSelection(initials.length());
        }

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.initials)
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> dismiss())
                .create();
        // The positive button checks the input first, so an invalid entry keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String entered = input.getText().toString().trim().toUpperCase(Locale.ROOT);
            String error = validate(entered, inUse);
            if (error != null) {
                input.setError(error);
                return;
            }
            Fragment target = getTargetFragment();
            if (target instanceof InitialsSelectionListener) {
                ((InitialsSelectionListener) target).onInitialsSelected(entered);
            }
            dismiss();
        }));
        return dialog;
    }

    /**
     * The rules the profile form applies to initials (letters A to Z, at least two), and none the
     * other users of the scale already have.
     */
    private String validate(String initials, ArrayList<String> inUse) {
        if (initials.isEmpty() || !INITIALS.matcher(initials).matches()) {
            return getString(2131822037);
        }
        if (initials.length() < 2) {
            return getString(2131822032);
        }
        if (inUse != null && inUse.contains(initials)) {
            return getString(2131822037);
        }
        return null;
    }
}
