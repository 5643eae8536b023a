/*
 * Shared, stateless tick callback for PeriodicTimer: it turns the argument into an int, logs it
 * and returns Unit.
 */
package com.obbetia.healthmanager.anew.ademo;


import kotlin.Unit;

import logging.AppLog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TimerTickHandler extends Lambda implements Function1 {

    public static final TimerTickHandler INSTANCE = new TimerTickHandler();

    public TimerTickHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The timer must pass a Number; any other type fails here with a ClassCastException.
        int p1i = ((Number) p1).intValue();
        AppLog.logger.log("BT Repo timer: " + p1i);
        return Unit.INSTANCE;
    }
}
