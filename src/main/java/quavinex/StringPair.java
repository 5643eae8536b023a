/*
 * Holds two strings as a fixed pair, first and second, with no null checks.
 */
package quavinex;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String firstStr, String secondStr) {
        this.first = firstStr;
        this.second = secondStr;
    }
}
