/*
 * A two-field Realm model pairing a name with an integer score. a returns the score and b the
 * name, and getName and getCountValue read through them.
 */
package app.glucose;

import io.realm.RealmModel;

import io.realm.p1_2;

import io.realm.internal.RealmObjectProxy;

public class RealmNameScore implements RealmModel, p1_2 {
    public String name;
    public Integer score;

    @Override
    public Integer a() {
        return this.score;
    }

    @Override
    public String b() {
        return this.name;
    }

    public String getName() {
        return b();
    }

    public Integer getCountValue() {
        return a();
    }

    public RealmNameScore() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The no-argument form sets both fields to null through the realmSet$ setters after proxy
        // context injection.
        realmSet$name(null);
        realmSet$score(null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmNameScore(String name, Integer score) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Unlike the no-argument form, this constructor assigns the fields directly instead of
        // going through the realmSet$ setters.
        this.name = name;
        this.score = score;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$score(Integer score) {
        this.score = score;
    }
}
