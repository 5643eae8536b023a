/*
 * Holds two immutable strings; the constructor takes first, then second.
 */
package app.bluetooth.handlers;

public final class NamePair {
    public final String second;
    public final String first;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
