/*
 * Holds a RealmSchema passed in at construction as a public final field, typed as a RealmFactory
 * listener.
 */
package io.realm;

import factory.RealmFactory;

public final class RealmFactoryHolder implements RealmFactory.RealmFactoryListener {
    public final RealmSchema accessor;

    public RealmFactoryHolder(RealmSchema accessor) {
        this.accessor = accessor;
    }
}
