/*
 * Initialization callback: once the shared realm is ready, onInit wraps it in a new Realm, then
 * calls d() on the stored transaction.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class b_2
	implements OsSharedRealm.InitializationCallback {
	public final BaseRealm b;
	public final Realm.Transaction a;

	@Override
	public final void onInit(OsSharedRealm sharedRealm) {
		new Realm(sharedRealm);
		this.a.d();
	}

	public b_2(BaseRealm realm,
		Realm.Transaction callback) {
		this.b = realm;
		this.a = callback;
	}

}
