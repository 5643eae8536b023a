/*
 * Single-method source of an io.realm Realm for callers.
 */
package realm.provider;

import io.realm.Realm;

public interface RealmProvider {
    Realm getRealm();
}
