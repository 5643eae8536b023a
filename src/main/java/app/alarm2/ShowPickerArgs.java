/*
 * A one-argument Kotlin function object that writes a picker configuration and its selected
 * primary and secondary values into a dialog argument bundle. AlarmFragment.onValueChanged creates
 * it and passes it to the dialog's show action.
 */
package app.alarm2;

import android.os.Bundle;

import app.ui.bloodpressure.PickerConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPickerArgs extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final PickerConfiguration configuration;
    public final int primary;
    public final int secondary;

    public ShowPickerArgs(PickerConfiguration configuration, int primary, int secondary) {
        super(1);
        this.configuration = configuration;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Bundle bundle) {
        Bundle showDialog = bundle;
        Intrinsics.checkNotNullParameter(showDialog, "$this$show");
        PickerConfiguration pickerConfiguration = this.configuration;
        int selectedPrimary = this.primary;
        int selectedSecondary = this.secondary;
        Intrinsics.checkNotNullParameter(pickerConfiguration, "pickerConfiguration");
        showDialog.putInt("key_selected_primary", selectedPrimary);
        showDialog.putInt("key_selected_secondary", selectedSecondary);
        showDialog.putParcelable("key_config", pickerConfiguration);
        return Unit.INSTANCE;
    }
}
