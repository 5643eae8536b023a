package io.realm;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface b0_2 {
	void a(DynamicRealm realm, long timestamp);
}
