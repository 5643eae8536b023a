/*
 * Groups Recipe variants under an integer level as a Realm sync entity. The two-argument
 * constructor rejects a null variant list, then writes level and list through their setters. The
 * no-arg constructor starts at level 0 with a new empty list. The interface getters a and b, the
 * named setters and the realmGet$/realmSet$ accessors all reach the same two fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import app.store3.RealmSyncEntity;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.p3_2;

/**
 * {@link Recipe} variants grouped under a level, stored as a Realm row.
 */
public class VariantGroup implements RealmSyncEntity, p3_2 {
    public int level;
    public RealmList<Recipe> variants;

    public VariantGroup() {
        // Each instance gets a new RealmList, so groups built this way start with separate, empty
        // variant lists.
        this(0, new RealmList<Recipe>());
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public VariantGroup(int level, RealmList<Recipe> variants) {
        super();
        Intrinsics.checkNotNullParameter(variants, "variants");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setLevel(level);
        setVariants(variants);
    }

    @Override
    public int a() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public RealmList b() {
        return variants;
    }

    public void setVariants(RealmList variants) {
        this.variants = variants;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public int realmGet$level() {
        return this.level;
    }

    public void realmSet$level(int level) {
        this.level = level;
    }

    public RealmList<Recipe> realmGet$variants() {
        return this.variants;
    }

    public void realmSet$variants(RealmList<Recipe> variants) {
        this.variants = variants;
    }
}
