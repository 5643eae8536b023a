/*
 * Reacts to name edits. A non-null text replaces the name in the view model's AlarmState through
 * copy$default with mask 6, which keeps hour and minute, and hasName is set from whether the text
 * is non-blank.
 */
package alarm;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NameChangeHandler extends Lambda implements Function1 {
   public final AlarmViewModel viewModel;

   public NameChangeHandler(AlarmViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object input) {
      String text = (String) input;
      if (text != null) {
         AlarmViewModel vm = this.viewModel;
         ObservableField<AlarmViewModel.AlarmState> stateField = vm.alarmState;
         AlarmViewModel.AlarmState state = stateField.get();
         stateField.set(state != null ? AlarmViewModel.AlarmState.copy$default(state, text, 0, 0, 6) : null);
         // Whitespace-only text such as " " is still stored but leaves hasName false.
         vm.hasName.set(!StringsKt.isBlank(text));
      }
      return Unit.INSTANCE;
   }
}
