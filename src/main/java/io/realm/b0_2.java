package io.realm;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface b0_2 {
	void a(i_2 realm, long timestamp);
}
