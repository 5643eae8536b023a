/*
 * Two stateless status markers, idle and found, each exposed as a shared INSTANCE.
 */
package app.btsearch;

public abstract class BtSearchStatus {

    public static final class StatusIdle extends BtSearchStatus {

        public static final StatusIdle INSTANCE = new StatusIdle();
    }

    public static final class StatusFound extends BtSearchStatus {

        public static final StatusFound INSTANCE = new StatusFound();
    }
}
