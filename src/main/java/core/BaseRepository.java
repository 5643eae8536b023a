package core;

/**
 * Common base of the Realm-backed repositories and stores (RealmRepository, the key-value, account,
 * user, profile and scale-user stores, the document store); they use no member of it.
 */
public abstract class BaseRepository {
}
