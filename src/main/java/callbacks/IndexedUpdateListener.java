package callbacks;

public interface IndexedUpdateListener {

    /**
     * Receives an enabled flag for an index, then a finish notice.
     */
    void onUpdate(boolean enabled, int index);

    void onFinished();
}
