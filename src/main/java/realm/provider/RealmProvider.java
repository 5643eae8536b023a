package realm.provider;

import io.realm.v_2;

/**
 * Implementations decide which instance every caller of getRealm receives.
 */
public interface RealmProvider {
    v_2 getRealm();
}
