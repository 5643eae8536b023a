package app.sync2;

import android.content.ServiceConnection;

/**
 * Base class for service connections.
 */
public abstract class ServiceConnectionBase implements ServiceConnection {
    /**
     * Holds only this constant; subclasses implement every ServiceConnection callback.
     */
    public static final int $stable = 0;
}
