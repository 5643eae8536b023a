/*
 * Holds static helpers that inspect a model object through its proxy state: one reports whether
 * its realm is frozen, the other whether the object is still usable.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Static checks on model objects and the realm or row behind them.
 */
public abstract class e0_2 implements RealmModel
{
    /**
     * Only proxies can be frozen; a non-proxy object always answers false.
     */
    public static <E extends RealmModel> boolean t1(E model)
    {
        if (model instanceof RealmObjectProxy)
        {
            return ((RealmObjectProxy) model).realmGet$proxyState().realm.isFrozen();
        }
        else
        {
            return false;
        }
    }

    /**
     * A proxy is valid only while it has a row that is still valid; a non-proxy object counts as
     * valid whenever it is non-null.
     */
    public static <E extends RealmModel> boolean u1(E model)
    {
        if (model instanceof RealmObjectProxy)
        {
            Row row = ((RealmObjectProxy) model).realmGet$proxyState().row;
            return (row == null || !row.isValid()) ? false : true;
        }
        else
        {
            return (model == null) ? false : true;
        }
    }
}
