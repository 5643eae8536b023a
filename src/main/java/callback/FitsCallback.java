package callback;

/**
 * Told by MedicationLayout when the next medication name no longer fits its two lines.
 */
public interface FitsCallback {

    /**
     * text is what still fits; the names from index on do not.
     */
    void onDoesNotFit(String text, int index);
}
