package util;

/**
 * Extensions of the device info screens.
 */
public final class Extensions {
    private Extensions() {
    }

    /**
     * A revision string read from the device (firmware, software, hardware) as the info screen
     * shows it: null when the device reported none or only blanks, so that no row is drawn.
     */
    public static String revisionOrNull(String revision) {
        if (revision == null || revision.trim().isEmpty()) {
            return null;
        }
        return revision;
    }
}
