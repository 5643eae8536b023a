package common;

/**
 * Version strings as read from a device (firmware revision, certificate version) prepared for the
 * update lookup.
 */
public final class BluetoothLogic {
    private BluetoothLogic() {
    }

    /**
     * The version without the padding a device string characteristic may carry (NUL characters
     * and white space at either end); null when nothing is left.
     */
    public static String normalize(String version) {
        if (version == null) {
            return null;
        }
        int start = 0;
        int end = version.length();
        while (start < end && (version.charAt(start) == '\0' || Character.isWhitespace(version.charAt(start)))) {
            start++;
        }
        while (end > start && (version.charAt(end - 1) == '\0' || Character.isWhitespace(version.charAt(end - 1)))) {
            end--;
        }
        return start == end ? null : version.substring(start, end);
    }
}
