package app.bloodpressure.sync;

import gw.o_2;

import java.util.Objects;

import app.context.d_2;

import mw.e_2;
import mw.i_2;

import sw.p_2;

@e_2(c = "com.obbetia.healthmanager.btdeviceimpl.repository.bloodpressure.BloodPressureDeviceSyncRepoImpl$btCommandTimer$1$1", f = "BloodPressureDeviceSyncRepoImpl.kt", l = {}, m = "invokeSuspend")
public final class ParseResponseCoroutine extends i_2 implements p_2 {
    public final BloodPressureDeviceSyncRepoImpl repo;

    public ParseResponseCoroutine(BloodPressureDeviceSyncRepoImpl repo, d_2<? super ParseResponseCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.repo = repo;
    }

    @Override
    public final d_2<o_2> b(Object obj, d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new ParseResponseCoroutine(this.repo, (d_2) continuation);
    }

    @Override
    public final Object e0(Object scope, Object continuation) {
        ParseResponseCoroutine coroutine = new ParseResponseCoroutine(this.repo, (d_2) continuation);
        o_2 unit = o_2.a;
        // Whatever k returns is dropped, so callers of e0 always get o_2.a.
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        lw.a_2 coroutineSingletons = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(obj);
        hy.a_2.b_2 logger = hy.a_2.a;
        logger.a("BP Timeout call parseResponseData ");
        BloodPressureDeviceSyncRepoImpl repo = this.repo;
        // A null repo throws NullPointerException here, after the timeout line is logged but
        // before any parser is created.
        Objects.requireNonNull(repo);
        logger.a("parseResponseData");
        b1.c_2.r(repo.coroutineScope, null, null, new ResponseParser(repo, null), 3);
        return o_2.a;
    }
}
