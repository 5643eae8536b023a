package io.realm;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface b0_2 extends RealmMigration {
	void a(DynamicRealm realm, long timestamp);

	// Realm calls migrate; the steps only need the old version.
	@Override
	default void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
		a(realm, oldVersion);
	}
}
