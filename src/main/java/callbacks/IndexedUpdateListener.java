package callbacks;

public interface IndexedUpdateListener {

    /**
     * Receives an enabled flag together with the chosen value.
     */
    void onProgressUpdated(boolean enabled, int index);

    /**
     * The sheet was confirmed without a change.
     */
    void onNoChange();
}
