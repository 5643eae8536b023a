package com.obbetia.healthmanager.presenter.fragment.settings;

import core.Unit;
import functions.Action;
import lambdas.FunctionReferenceBase;

/**
 * Bound reference to onShowUninstallDevice; the receiver must be the presenter, or invoke throws
 * ClassCastException.
 */
public final class ShowUninstallDeviceActionM
        extends FunctionReferenceBase
        implements Action {
    @Override
    public final Object invoke() {
        ((ActivityTrackerSettingsFragmentPresenter) this.receiver).onShowUninstallDevice();
        return Unit.INSTANCE;
    }

    public ShowUninstallDeviceActionM(Object receiver) {
        super(0, receiver,
                ActivityTrackerSettingsFragmentPresenter.class,
                "onShowUninstallDevice",
                "onShowUninstallDevice()V",
                0);
    }
}
