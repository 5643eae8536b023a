/*
 * Acts as the Realm mediator for five models from app.model4 and app.dbcache, following the
 * pattern of GoogleFitModuleMediator with one if-else chain per method. Each class-specific method
 * resolves the model class, tests the five classes in a fixed order, and hands the object or
 * iterator to the matching proxy, casting column info to that proxy's own type. Its DeviceRecord
 * is app.model4.DeviceRecord, a different class from the one GoogleFitModuleMediator handles, so
 * each mediator rejects the other's model. Collection writes process the first element alone, then
 * pass the remaining iterator to a batch call with a shared cache.
 */
package io.realm;

import app.dbcache.TextRecord;
import app.model4.NoteRecord;
import app.model4.DeviceRecord;
import app.model4.ContactRecord;
import app.model4.UserProfile;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Dispatches Realm operations for this module's five models to their proxies:
 * UserProfile to UserRegistrationProfileEntityRealmProxy, TextRecord to DBCacheDocumentRealmProxy, NoteRecord to
 * i5_2, ContactRecord to s5_2 and DeviceRecord to UserProfileDetailEntityRealmProxy. Classes are matched
 * with equals, so any other class, subclasses included, throws the missing-proxy exception.
 */
@RealmModule
class RealmGeneralModuleMediator extends RealmProxyMediator {

    /**
     * Classes are added in the same order as the dispatch branches below. A model added here also
     * needs a branch in every dispatch method; otherwise calls for it reach the missing-proxy
     * exception.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // The capacity of 5 matches the five models added. The set is wrapped unmodifiable, so
        // callers of getModelClasses can read it but not change it.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(UserProfile.class);
        modelClasses.add(TextRecord.class);
        modelClasses.add(NoteRecord.class);
        modelClasses.add(ContactRecord.class);
        modelClasses.add(DeviceRecord.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Built anew on each call, so a caller may change the returned map without affecting later
        // calls. Each key maps to the same schema info that createColumnInfo reads for that class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(UserProfile.class, UserRegistrationProfileEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(TextRecord.class, DBCacheDocumentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(NoteRecord.class, i5_2.d);
        infoMap.put(ContactRecord.class, s5_2.g);
        infoMap.put(DeviceRecord.class, UserProfileDetailEntityRealmProxy.expectedSchemaInfo);
        return infoMap;
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message instead of as a NullPointerException from the
        // first equals. Branch order does not change the result, because Class.equals matches at
        // most one of the five.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // each proxy's schema info is read before its column info is built
        if (clazz.equals(UserProfile.class)) {
            OsObjectSchemaInfo expectedInfo = UserRegistrationProfileEntityRealmProxy.expectedObjectSchemaInfo;
            return new UserRegistrationProfileEntityRealmProxy.UserRegistrationProfileEntityColumnInfo(schemaInfo);
        } else if (clazz.equals(TextRecord.class)) {
            OsObjectSchemaInfo expectedInfo = DBCacheDocumentRealmProxy.expectedObjectSchemaInfo;
            return new DBCacheDocumentRealmProxy.DBCacheDocumentColumnInfo(schemaInfo);
        } else if (clazz.equals(NoteRecord.class)) {
            OsObjectSchemaInfo expectedInfo = i5_2.d;
            return new i5_2.a_2(schemaInfo);
        } else if (clazz.equals(ContactRecord.class)) {
            OsObjectSchemaInfo expectedInfo = s5_2.g;
            return new s5_2.a_2(schemaInfo);
        } else if (clazz.equals(DeviceRecord.class)) {
            OsObjectSchemaInfo expectedInfo = UserProfileDetailEntityRealmProxy.expectedSchemaInfo;
            return new UserProfileDetailEntityRealmProxy.UserProfileDetailEntityColumnInfo(schemaInfo);
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The returned literals, not the Java class names, are the names these models carry in the
        // schema, so renaming a Java class does not change what is returned here.
        if (clazz.equals(UserProfile.class)) {
            return "UserRegistrationProfileEntity";
        } else if (clazz.equals(TextRecord.class)) {
            return "DBCacheDocument";
        } else if (clazz.equals(NoteRecord.class)) {
            return "UserProfileActiveUserEntity";
        } else if (clazz.equals(ContactRecord.class)) {
            return "UserProfileTokenEntity";
        } else if (clazz.equals(DeviceRecord.class)) {
            return "UserProfileDetailEntity";
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is set before the proxy is built and cleared in finally. It is
        // emptied whether construction succeeds, the class is null or the class is unknown.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(UserProfile.class)) {
                // clazz.cast requires each proxy to be an instance of its model class, otherwise
                // ClassCastException is thrown. The superclass lookup in the write methods depends
                // on the same relation.
                return clazz.cast(new UserRegistrationProfileEntityRealmProxy());
            } else if (clazz.equals(TextRecord.class)) {
                return clazz.cast(new DBCacheDocumentRealmProxy());
            } else if (clazz.equals(NoteRecord.class)) {
                return clazz.cast(new i5_2());
            } else if (clazz.equals(ContactRecord.class)) {
                return clazz.cast(new s5_2());
            } else if (clazz.equals(DeviceRecord.class)) {
                return clazz.cast(new UserProfileDetailEntityRealmProxy());
            }
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built once in the static block.
        return MODEL_CLASSES;
    }

    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> policies) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Column info is looked up per entity class and cast to that proxy's column info. The cast and the
        // call must name the same proxy.
        if (clazz.equals(UserProfile.class)) {
            // The update flag, cache and import policies pass through unchanged, and the proxy's
            // return value, cast to E, is what the caller receives.
            return (E) clazz.cast(UserRegistrationProfileEntityRealmProxy.copyOrUpdate(realm, (UserRegistrationProfileEntityRealmProxy.UserRegistrationProfileEntityColumnInfo) realm.schema.getColumnInfo(UserProfile.class), (UserProfile) obj, update, cache, policies));
        }
        else if (clazz.equals(TextRecord.class)) {
            // Method names differ per proxy: z1 copies on s5_2 but is the single insertOrUpdate on i5_2.
            return (E) clazz.cast(DBCacheDocumentRealmProxy.copyOrUpdate(realm, (DBCacheDocumentRealmProxy.DBCacheDocumentColumnInfo) realm.schema.getColumnInfo(TextRecord.class), (TextRecord) obj, update, cache, policies));
        }
        else if (clazz.equals(NoteRecord.class)) {
            // NoteRecord and ContactRecord both use a column info class named a_2, one nested in
            // i5_2 and one in s5_2, so the cast must name the same outer proxy as the call.
            return (E) clazz.cast(i5_2.w1(realm, (i5_2.a_2) realm.schema.getColumnInfo(NoteRecord.class), (NoteRecord) obj, update, cache, policies));
        }
        else if (clazz.equals(ContactRecord.class)) {
            return (E) clazz.cast(s5_2.z1(realm, (s5_2.a_2) realm.schema.getColumnInfo(ContactRecord.class), (ContactRecord) obj, update, cache, policies));
        }
        else if (clazz.equals(DeviceRecord.class)) {
            return (E) clazz.cast(UserProfileDetailEntityRealmProxy.copyOrUpdate(realm, (UserProfileDetailEntityRealmProxy.UserProfileDetailEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), (DeviceRecord) obj, update, cache, policies));
        }
        else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Single insert uses A1 on s5_2 and x1 on i5_2. Yet A1 on i5_2 is the batch insertOrUpdate,
        // so check the proxy before reusing a name.
        if (clazz.equals(UserProfile.class)) {
            // The cache comes from the caller and is passed through unchanged, unlike the
            // collection overloads, which create their own.
            UserRegistrationProfileEntityRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(TextRecord.class)) {
            DBCacheDocumentRealmProxy.insert(realm, (TextRecord) object, cache);
        } else if (clazz.equals(NoteRecord.class)) {
            i5_2.x1(realm, (NoteRecord) object, cache);
        } else if (clazz.equals(ContactRecord.class)) {
            s5_2.A1(realm, (ContactRecord) object, cache);
        } else if (clazz.equals(DeviceRecord.class)) {
            UserProfileDetailEntityRealmProxy.insert(realm, (DeviceRecord) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The collection must be an ArrayList: any other Collection type throws ClassCastException
        // here, before any object is written. insertOrUpdate below has no such cast.
        Iterator<? extends RealmModel> iterator = ((ArrayList<? extends RealmModel>) objects).iterator();
        RealmModel object;
        // Sized to the element count and shared by the first-element call and the batch call, so
        // both write through one map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and returns.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The model class comes from the first element only, and later elements are handed to
            // that model's batch call whatever their own classes. A null first element throws
            // NullPointerException when its class is read.
            if (clazz.equals(UserProfile.class)) {
                UserRegistrationProfileEntityRealmProxy.insert(realm, (UserProfile) object, cache);
            } else if (clazz.equals(TextRecord.class)) {
                DBCacheDocumentRealmProxy.insert(realm, (TextRecord) object, cache);
            } else if (clazz.equals(NoteRecord.class)) {
                i5_2.x1(realm, (NoteRecord) object, cache);
            } else if (clazz.equals(ContactRecord.class)) {
                s5_2.A1(realm, (ContactRecord) object, cache);
            } else if (clazz.equals(DeviceRecord.class)) {
                UserProfileDetailEntityRealmProxy.insert(realm, (DeviceRecord) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The batch call takes over the rest only when more elements remain. In branch order
            // it is insertList, insertList, y1, B1, insertAll.
            if (iterator.hasNext()) {
                // Example: three UserProfile objects give one insert call for the first and one
                // insertList call for the other two; a single UserProfile gives only the insert
                // call.
                if (clazz.equals(UserProfile.class)) {
                    UserRegistrationProfileEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TextRecord.class)) {
                    DBCacheDocumentRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(NoteRecord.class)) {
                    i5_2.y1(realm, iterator, cache);
                } else if (clazz.equals(ContactRecord.class)) {
                    s5_2.B1(realm, iterator, cache);
                } else if (clazz.equals(DeviceRecord.class)) {
                    UserProfileDetailEntityRealmProxy.insertAll(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Single insertOrUpdate uses insertOrUpdate, except z1 on i5_2 and C1 on s5_2.
        if (clazz.equals(UserProfile.class)) {
            // As in insert, the caller's cache is used as is.
            UserRegistrationProfileEntityRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
        } else if (clazz.equals(TextRecord.class)) {
            DBCacheDocumentRealmProxy.insertOrUpdate(realm, (TextRecord) object, cache);
        } else if (clazz.equals(NoteRecord.class)) {
            i5_2.z1(realm, (NoteRecord) object, cache);
        } else if (clazz.equals(ContactRecord.class)) {
            s5_2.C1(realm, (ContactRecord) object, cache);
        } else if (clazz.equals(DeviceRecord.class)) {
            UserProfileDetailEntityRealmProxy.insertOrUpdate(realm, (DeviceRecord) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Any Collection is accepted here; the iterator comes straight from objects, without the
        // ArrayList cast used by insert.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One map serves both calls, sized to the element count; an empty collection skips
        // everything below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The same first-element rule as insert applies: the first element decides the proxy
            // for the whole collection, and a null first element throws when its class is read.
            if (clazz.equals(UserProfile.class)) {
                UserRegistrationProfileEntityRealmProxy.insertOrUpdate(realm, (UserProfile) object, cache);
            } else if (clazz.equals(TextRecord.class)) {
                DBCacheDocumentRealmProxy.insertOrUpdate(realm, (TextRecord) object, cache);
            } else if (clazz.equals(NoteRecord.class)) {
                i5_2.z1(realm, (NoteRecord) object, cache);
            } else if (clazz.equals(ContactRecord.class)) {
                s5_2.C1(realm, (ContactRecord) object, cache);
            } else if (clazz.equals(DeviceRecord.class)) {
                UserProfileDetailEntityRealmProxy.insertOrUpdate(realm, (DeviceRecord) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // Batch insertOrUpdate for the rest: insertOrUpdateList, insertOrUpdateList, A1, D1, insertOrUpdateAll.
            if (iterator.hasNext()) {
                // Example: two ContactRecord objects give one single call for the first and one
                // batch call with an iterator holding the second, both on s5_2 and sharing the
                // cache.
                if (clazz.equals(UserProfile.class)) {
                    UserRegistrationProfileEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(TextRecord.class)) {
                    DBCacheDocumentRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(NoteRecord.class)) {
                    i5_2.A1(realm, iterator, cache);
                } else if (clazz.equals(ContactRecord.class)) {
                    s5_2.D1(realm, iterator, cache);
                } else if (clazz.equals(DeviceRecord.class)) {
                    UserProfileDetailEntityRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Fixed at true for this module, as in GoogleFitModuleMediator.
        return true;
    }

}
