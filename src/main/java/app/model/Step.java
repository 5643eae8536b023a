/*
 * Defines a Realm sync entity with a rank, a title and a description. The three-argument
 * constructor throws on a null title or description, then writes all three fields through their
 * setters. The no-arg constructor uses rank 0 and empty strings. The interface getters a, j and b
 * and the accessors below work on the same fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.store3.RealmSyncEntity;

import io.realm.internal.RealmObjectProxy;
import io.realm.r3_2;

/**
 * A ranked entry with a title and a description.
 */
public class Step implements RealmSyncEntity, r3_2 {
    public int rank;
    public String title;
    public String description;

    public Step() {
        this(0, "", "");
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public Step(int rank, String title, String description) {
        super();
        // Null checks precede the setters, so this constructor never stores a null title or
        // description.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRank(rank);
        setTitle(title);
        setDescription(description);
    }

    @Override
    public int a() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String j() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String b() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Accessors that the Realm proxy overrides, on the same fields (id is the rank).
    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Delegates to getId, so a value written by setId or setRank comes back here unchanged.
     */
    public int getRank() {
        return getId();
    }

    public int getId() {
        return this.rank;
    }

    public void setId(int id) {
        this.rank = id;
    }
}
