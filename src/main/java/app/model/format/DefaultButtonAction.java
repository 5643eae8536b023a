package app.model.format;

import gw.Unit;

import sw.Action;

import tw.Lambda;

/**
 * Stateless, so the one INSTANCE can be shared. Invoking it only returns Unit.INSTANCE.
 */
public final class DefaultButtonAction extends Lambda implements Action {
    public static final DefaultButtonAction INSTANCE = new DefaultButtonAction();

    public DefaultButtonAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
