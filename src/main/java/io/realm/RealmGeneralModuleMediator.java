package io.realm;

import dbcache.DBCacheDocument;
import profile.UserProfileActiveUserEntity;
import profile.UserProfileDetailEntity;
import profile.UserProfileTokenEntity;
import profile.UserRegistrationProfileEntity;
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
 * UserRegistrationProfileEntity to w5_2, DBCacheDocument to y1_2, UserProfileActiveUserEntity to
 * i5_2, UserProfileTokenEntity to s5_2 and UserProfileDetailEntity to k5_2. Classes are matched
 * with equals, so any other class, subclasses included, throws the missing-proxy exception.
 */
@RealmModule
class RealmGeneralModuleMediator extends RealmProxyMediator {

    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Every class here needs a matching entry in getExpectedObjectSchemaInfoMap and a branch
        // in each dispatch method. The capacities of 5 follow the model count.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(5);
        modelClasses.add(UserRegistrationProfileEntity.class);
        modelClasses.add(DBCacheDocument.class);
        modelClasses.add(UserProfileActiveUserEntity.class);
        modelClasses.add(UserProfileTokenEntity.class);
        modelClasses.add(UserProfileDetailEntity.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(5);
        infoMap.put(UserRegistrationProfileEntity.class, w5_2.t);
        infoMap.put(DBCacheDocument.class, y1_2.g);
        infoMap.put(UserProfileActiveUserEntity.class, i5_2.d);
        infoMap.put(UserProfileTokenEntity.class, s5_2.g);
        infoMap.put(UserProfileDetailEntity.class, k5_2.u);
        return infoMap;
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message rather than inside equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        // each proxy's schema info is read before its column info is built
        if (clazz.equals(UserRegistrationProfileEntity.class)) {
            OsObjectSchemaInfo expectedInfo = w5_2.t;
            return new w5_2.a_2(schemaInfo);
        } else if (clazz.equals(DBCacheDocument.class)) {
            OsObjectSchemaInfo expectedInfo = y1_2.g;
            return new y1_2.a_2(schemaInfo);
        } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
            OsObjectSchemaInfo expectedInfo = i5_2.d;
            return new i5_2.a_2(schemaInfo);
        } else if (clazz.equals(UserProfileTokenEntity.class)) {
            OsObjectSchemaInfo expectedInfo = s5_2.g;
            return new s5_2.a_2(schemaInfo);
        } else if (clazz.equals(UserProfileDetailEntity.class)) {
            OsObjectSchemaInfo expectedInfo = k5_2.u;
            return new k5_2.a_2(schemaInfo);
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(UserRegistrationProfileEntity.class)) {
            return "UserRegistrationProfileEntity";
        } else if (clazz.equals(DBCacheDocument.class)) {
            return "DBCacheDocument";
        } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
            return "UserProfileActiveUserEntity";
        } else if (clazz.equals(UserProfileTokenEntity.class)) {
            return "UserProfileTokenEntity";
        } else if (clazz.equals(UserProfileDetailEntity.class)) {
            return "UserProfileDetailEntity";
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is set before construction and cleared in finally, so it is reset even
            // when the class is null or unknown and this method throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(UserRegistrationProfileEntity.class)) {
                return clazz.cast(new w5_2());
            } else if (clazz.equals(DBCacheDocument.class)) {
                return clazz.cast(new y1_2());
            } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
                return clazz.cast(new i5_2());
            } else if (clazz.equals(UserProfileTokenEntity.class)) {
                return clazz.cast(new s5_2());
            } else if (clazz.equals(UserProfileDetailEntity.class)) {
                return clazz.cast(new k5_2());
            }
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> policies) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Column info is looked up per entity class and cast to that proxy's a_2. The cast and the
        // call must name the same proxy.
        if (clazz.equals(UserRegistrationProfileEntity.class)) {
            return (E) clazz.cast(w5_2.M1(realm, (w5_2.a_2) realm.schema.d(UserRegistrationProfileEntity.class), (UserRegistrationProfileEntity) obj, update, cache, policies));
        }
        else if (clazz.equals(DBCacheDocument.class)) {
            // Method names differ per proxy: z1 copies on y1_2 and s5_2 but is the single
            // insertOrUpdate on i5_2.
            return (E) clazz.cast(y1_2.z1(realm, (y1_2.a_2) realm.schema.d(DBCacheDocument.class), (DBCacheDocument) obj, update, cache, policies));
        }
        else if (clazz.equals(UserProfileActiveUserEntity.class)) {
            return (E) clazz.cast(i5_2.w1(realm, (i5_2.a_2) realm.schema.d(UserProfileActiveUserEntity.class), (UserProfileActiveUserEntity) obj, update, cache, policies));
        }
        else if (clazz.equals(UserProfileTokenEntity.class)) {
            return (E) clazz.cast(s5_2.z1(realm, (s5_2.a_2) realm.schema.d(UserProfileTokenEntity.class), (UserProfileTokenEntity) obj, update, cache, policies));
        }
        else if (clazz.equals(UserProfileDetailEntity.class)) {
            return (E) clazz.cast(k5_2.M1(realm, (k5_2.a_2) realm.schema.d(UserProfileDetailEntity.class), (UserProfileDetailEntity) obj, update, cache, policies));
        }
        else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Single insert uses N1 on w5_2 and k5_2, A1 on y1_2 and s5_2, and x1 on i5_2. Yet A1 on
        // i5_2 is the batch insertOrUpdate, so check the proxy before reusing a name.
        if (clazz.equals(UserRegistrationProfileEntity.class)) {
            w5_2.N1(realm, (UserRegistrationProfileEntity) object, cache);
        } else if (clazz.equals(DBCacheDocument.class)) {
            y1_2.A1(realm, (DBCacheDocument) object, cache);
        } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
            i5_2.x1(realm, (UserProfileActiveUserEntity) object, cache);
        } else if (clazz.equals(UserProfileTokenEntity.class)) {
            s5_2.A1(realm, (UserProfileTokenEntity) object, cache);
        } else if (clazz.equals(UserProfileDetailEntity.class)) {
            k5_2.N1(realm, (UserProfileDetailEntity) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = ((ArrayList<? extends RealmModel>) objects).iterator();
        RealmModel object;
        // One cache is shared by every object in the batch.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element's class selects the handler for the whole batch. The remaining
            // elements go through the same iterator, which is already past the first one.
            if (clazz.equals(UserRegistrationProfileEntity.class)) {
                w5_2.N1(realm, (UserRegistrationProfileEntity) object, cache);
            } else if (clazz.equals(DBCacheDocument.class)) {
                y1_2.A1(realm, (DBCacheDocument) object, cache);
            } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
                i5_2.x1(realm, (UserProfileActiveUserEntity) object, cache);
            } else if (clazz.equals(UserProfileTokenEntity.class)) {
                s5_2.A1(realm, (UserProfileTokenEntity) object, cache);
            } else if (clazz.equals(UserProfileDetailEntity.class)) {
                k5_2.N1(realm, (UserProfileDetailEntity) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The batch call takes over the rest only when more elements remain. In branch order
            // it is O1, B1, y1, B1, O1.
            if (iterator.hasNext()) {
                if (clazz.equals(UserRegistrationProfileEntity.class)) {
                    w5_2.O1(realm, iterator, cache);
                } else if (clazz.equals(DBCacheDocument.class)) {
                    y1_2.B1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
                    i5_2.y1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileTokenEntity.class)) {
                    s5_2.B1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileDetailEntity.class)) {
                    k5_2.O1(realm, iterator, cache);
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

        // Single insertOrUpdate uses P1, C1, z1, C1, P1 in the same branch order.
        if (clazz.equals(UserRegistrationProfileEntity.class)) {
            w5_2.P1(realm, (UserRegistrationProfileEntity) object, cache);
        } else if (clazz.equals(DBCacheDocument.class)) {
            y1_2.C1(realm, (DBCacheDocument) object, cache);
        } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
            i5_2.z1(realm, (UserProfileActiveUserEntity) object, cache);
        } else if (clazz.equals(UserProfileTokenEntity.class)) {
            s5_2.C1(realm, (UserProfileTokenEntity) object, cache);
        } else if (clazz.equals(UserProfileDetailEntity.class)) {
            k5_2.P1(realm, (UserProfileDetailEntity) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Same batch rules as insert: one shared cache, the first element picks the handler, and
        // empty input writes nothing.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(UserRegistrationProfileEntity.class)) {
                w5_2.P1(realm, (UserRegistrationProfileEntity) object, cache);
            } else if (clazz.equals(DBCacheDocument.class)) {
                y1_2.C1(realm, (DBCacheDocument) object, cache);
            } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
                i5_2.z1(realm, (UserProfileActiveUserEntity) object, cache);
            } else if (clazz.equals(UserProfileTokenEntity.class)) {
                s5_2.C1(realm, (UserProfileTokenEntity) object, cache);
            } else if (clazz.equals(UserProfileDetailEntity.class)) {
                k5_2.P1(realm, (UserProfileDetailEntity) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // Batch insertOrUpdate for the rest uses Q1, D1, A1, D1, Q1 in branch order.
            if (iterator.hasNext()) {
                if (clazz.equals(UserRegistrationProfileEntity.class)) {
                    w5_2.Q1(realm, iterator, cache);
                } else if (clazz.equals(DBCacheDocument.class)) {
                    y1_2.D1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileActiveUserEntity.class)) {
                    i5_2.A1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileTokenEntity.class)) {
                    s5_2.D1(realm, iterator, cache);
                } else if (clazz.equals(UserProfileDetailEntity.class)) {
                    k5_2.Q1(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

}
