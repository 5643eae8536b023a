package app.ui.listener;

import android.view.View;

import app.databinding.MedicineEditBinding;
import alarm.AlarmViewModel;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final FocusChangeHost host;

    public FocusChangeHandler(FocusChangeHost host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // host must be a MedicineEditBinding whose viewModel is an AlarmViewModel, or the casts
        // throw.
        AlarmViewModel viewModel = (AlarmViewModel) ((MedicineEditBinding) host).mViewModel;
        // The name error is only cleared when focus is lost and a viewModel is present. Gaining focus
        // changes nothing.
        if (viewModel != null && !focus) {
            viewModel.showNameError.set(false);
        }
    }

    public interface FocusChangeHost {
    }
}
