/*
 * Deferred factory whose invoke builds a new TimePickerPresenter bound to the given pairing
 * presenter, with its flag argument set to true.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timepicker.TimePickerPresenter;

public final class LoginParamsFactory extends Lambda implements Function0 {
    public final ABasePairingConnectFragmentPresenter presenter;

    public LoginParamsFactory(ABasePairingConnectFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final TimePickerPresenter invoke() {
        // Nothing is cached, so each invoke returns a distinct presenter instance.
        return new TimePickerPresenter(this.presenter, true);
    }
}
