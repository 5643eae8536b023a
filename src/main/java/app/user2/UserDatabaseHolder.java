/*
 * Holds one UserRealmProvider in a public final field; the constructor rejects null through
 * Kotlin's parameter check.
 */
package app.user2;

import app.realmdb.UserRealmProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UserDatabaseHolder {

    public final UserRealmProvider database;

    public UserDatabaseHolder(UserRealmProvider realmUserDatabase) {
        Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
        this.database = realmUserDatabase;
    }
}
