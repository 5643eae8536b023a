/*
 * Holds one string, set once; PhoneCallPredicate keeps one as its source.
 */
package app.ble.protocol;

public final class Label {

    public final String value;

    public Label(String value) {
        this.value = value;
    }
}
