/*
 * Holds the state that ties an owner object a to a Realm d and a row c, along with a field list f,
 * a flag b that starts true, a flag e, and an observer list g whose pairs the shared callback h
 * dispatches. b() clears the flag and the list. a(RealmModel) rejects anything that is not a valid
 * managed object of d.
 */
package io.realm;

import io.realm.internal.ObserverPairList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public final class u_2<E extends RealmModel> {
    public static a_2 h = new a_2();
    public Row c;

    public BaseRealm d;

    public List<String> f;

    public E a;
    public ObserverPairList<OsObject.ObjectObserverPair> g;
    public boolean e;
    public boolean b = true;

    public static final class a_2 implements ObserverPairList.Callback {
        @Override
        public final void a(ObserverPairList.ObserverPair pair, Object observer) {
            ObserverPairList.ObserverPair objectPair = (OsObject.ObjectObserverPair) pair;
            RealmModel model = (RealmModel) observer;
            ((f0_2) objectPair.b).a();
        }
    }

    public final void b() {
        this.b = false;
        this.f = null;
    }

    public u_2(E owner) {
        this.g = new ObserverPairList<>();
        this.a = owner;
    }

    /**
     * The Realm test compares references, so a managed object from another Realm instance is
     * rejected even if it opens the same file.
     */
    public final void a(RealmModel object) {
        if (!RealmObject.isValid(object) || !(object instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        } else if (((RealmObjectProxy) object).realmGet$proxyState().realm != this.d) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
