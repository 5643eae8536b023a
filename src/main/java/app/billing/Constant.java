package app.billing;

/**
 * Realm column names shared by the sync queries in {@link ModelConverters}.
 */
public final class Constant {
    /** The soft-delete flag column. */
    public static final String DELETED = "isItemDeleted";
    /** The column holding the item's last local update, in seconds. */
    public static final String ITEM_UPDATE = "itemUpdate";

    private Constant() {
    }
}
