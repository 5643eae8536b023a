/*
 * Bound function reference used as the action of the first AS87/AS97 group; invoking it calls
 * onShowUninstallDevice on the presenter and returns Unit.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowUninstallDeviceActionO
        extends FunctionReferenceImpl
        implements Function0 {
    @Override
    public final Object invoke() {
        ((ActivityTrackerSettingsFragmentPresenter) this.receiver).onShowUninstallDevice();
        return Unit.INSTANCE;
    }

    /**
     * Arity 0, the owner class, the method name and the JVM signature describe the referenced
     * method.
     */
    public ShowUninstallDeviceActionO(Object receiver) {
        super(0, receiver,
                ActivityTrackerSettingsFragmentPresenter.class,
                "onShowUninstallDevice",
                "onShowUninstallDevice()V",
                0);
    }
}
