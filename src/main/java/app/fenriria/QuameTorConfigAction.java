/*
 * Three-argument callback handed to each QuameTorEditor that forwards a picker configuration with
 * hour and minute to the view model's listener, if any.
 */
package app.fenriria;

import app.ui.bloodpressure.PickerConfiguration;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class QuameTorConfigAction extends Lambda implements Function3 {
    public final QuameTorViewModel viewModel;

    @Override // sw.TimeSetCallback
    public final Object invoke(Object input, Object hour, Object minute) {
        PickerConfiguration config = (PickerConfiguration) input;
        // Hour and minute arrive as any Number subtype and are narrowed with intValue before
        // forwarding.
        int hourValue = ((Number) hour).intValue();
        int minuteValue = ((Number) minute).intValue();
        // The null check runs after the cast, so a null config fails here rather than in the
        // listener.
        Intrinsics.checkNotNullParameter(config, "config");
        QuameTorViewModel.QuameTorListener listener = this.viewModel.listener;
        if (listener != null) {
            listener.onPickerValueChanged(config, hourValue, minuteValue);
        }
        return Unit.INSTANCE;
    }

    public QuameTorConfigAction(QuameTorViewModel quameTorViewModel) {
        super(3);
        this.viewModel = quameTorViewModel;
    }
}
