/*
 * Feeds time picker changes into the view model's AlarmState, replacing hour and minute and,
 * through mask 1, keeping the name.
 */
package alarm;

import android.widget.TimePicker;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
   public final AlarmViewModel viewModel;

   public TimeChangeListener(AlarmViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
      AlarmViewModel viewModel = this.viewModel;
      AlarmViewModel.AlarmState state = viewModel.alarmState.get();
      if (state != null) {
         // Example: ("Wake", 7, 0) with the picker at 8:15 gives ("Wake", 8, 15); a null state is
         // left unchanged.
         viewModel.alarmState.set(AlarmViewModel.AlarmState.copy$default(state, null, hourOfDay, minute, 1));
      }
   }
}
