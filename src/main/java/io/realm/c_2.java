package io.realm;

import io.realm.internal.OsSharedRealm;

/**
 * Hands a pending schema migration on to {@code a}, wrapping the shared realm.
 */
public final class c_2 implements OsSharedRealm.MigrationCallback {

    public final b0_2 a;

    /**
     * Only the old version is passed on; the new version given by the callback is not forwarded to
     * the target.
     */
    public c_2(b0_2 target) {
        super();
        this.a = target;
    }

    @Override
    public final void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion) {
        this.a.a(new DynamicRealm(realm), oldVersion);
    }

}
