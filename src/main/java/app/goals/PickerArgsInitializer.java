/*
 * Argument-filling callback for the decimal picker dialog. It is invoked with the dialog's
 * argument Bundle and writes the preselected primary and secondary values and the
 * PickerConfiguration under three fixed keys.
 */
package app.goals;

import android.os.Bundle;

import app.ui.bloodpressure.PickerConfiguration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PickerArgsInitializer extends Lambda implements Function1 {
    public final PickerConfiguration configuration;
    public final int primary;
    public final int secondary;

    public PickerArgsInitializer(PickerConfiguration pickerConfiguration, int primary, int secondary) {
        super(1);
        this.configuration = pickerConfiguration;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$show");
        PickerConfiguration pickerConfiguration = this.configuration;
        int primary = this.primary;
        int secondary = this.secondary;
        // The configuration is checked before anything is written, so a null configuration leaves
        // the bundle untouched.
        Intrinsics.checkNotNullParameter(pickerConfiguration, "pickerConfiguration");
        bundle.putInt("key_selected_primary", primary);
        bundle.putInt("key_selected_secondary", secondary);
        bundle.putParcelable("key_config", pickerConfiguration);
        return Unit.INSTANCE;
    }
}
