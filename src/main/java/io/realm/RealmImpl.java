/*
 * A BaseRealm whose schema is a MutableRealmSchema built over this instance; when created from a
 * RealmCache it first reports the global reference count for the same file to a
 * GlobalRefCountCallback.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class RealmImpl extends BaseRealm {
    public final MutableRealmSchema accessor;

    public RealmImpl(RealmCache cache) {
        super(cache, null);

        RealmConfiguration configuration = cache.configuration;
        GlobalRefCountCallback callback = new GlobalRefCountCallback(this, cache);

        // Report the global reference count while no cache can be opened or closed.
        synchronized (RealmCache.cachesList) {
            RealmCache realmCache = RealmCache.getCache(configuration.canonicalPath, false);
            // No cache is registered for this canonical path, so the count reported is zero.
            if (realmCache == null) {
                callback.onResult(0);
            } else {
                // The cache's own lock is taken inside the cachesList lock, so its count cannot
                // change while it is read.
                synchronized (realmCache) {
                    callback.onResult(realmCache.getTotalGlobalRefCount());
                }
            }
        }

        accessor = new MutableRealmSchema(this);
    }

    public RealmImpl(OsSharedRealm sharedRealm) {
        super(sharedRealm);

        accessor = new MutableRealmSchema(this);
    }

    @Override
    public final RealmSchema getSchema() {
        return accessor;
    }

}
