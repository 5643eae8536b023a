package app.sync.repo;

import app.ble.connection.BleConnection;

import app.result2.Result;


import bodyscale.model.ProfileField;

import device.model.ScaleUser;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyList;

public interface ItemSaver {

    /**
     * Saves a user with the given profile fields over the connection, suspending until a Result of
     * ScaleUser is ready.
     */
    Object save(BleConnection connection, ScaleUser user, List<? extends ProfileField> profileFields, Continuation<? super Result<ScaleUser>> cont);

    /**
     * Static helper that calls save on the passed instance.
     */
    public final class ItemSaverDefaults {
        // Always saves with an empty profile field list; the passed list, mask and last argument are not used.
        public static Object saveWithDefaults(
                ItemSaver thiz,
                BleConnection connection,
                ScaleUser user,
                List fields,
                Continuation cont,
                int mask,
                Object dummyArg
        ) {
            return thiz.save(connection, user, EmptyList.INSTANCE, cont);
        }
    }
}
