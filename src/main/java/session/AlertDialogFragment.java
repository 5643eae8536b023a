package session;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obbetia.healthmanager.R;

import app.databinding.ButtonRowBinding;
import app.ui.dialog.ResultListener;

/**
 * The goal-reached pop-up (item_weight_goal_reached_pop_up) that the weight screen shows when a
 * measurement meets the goal's target weight. Either button closes it; the target fragment gets
 * the choice back under its request code, RESULT_OK for the primary button and RESULT_CANCELED
 * for the secondary one, in RESULT_KEY.
 */
public final class AlertDialogFragment extends DialogFragment {
    public static final String RESULT_KEY = "args.result";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_weight_goal_reached_pop_up, container, false);
        binding.primaryButton.setOnClickListener(view -> deliverResult(Activity.RESULT_OK));
        binding.secondaryButton.setOnClickListener(view -> deliverResult(Activity.RESULT_CANCELED));
        return binding.getRoot();
    }

    private void deliverResult(int result) {
        Fragment target = getTargetFragment();
        if (target instanceof ResultListener) {
            Bundle data = new Bundle();
            data.putInt(RESULT_KEY, result);
            ((ResultListener) target).onResultReceived(getTargetRequestCode(), data);
        }
        dismiss();
    }
}
