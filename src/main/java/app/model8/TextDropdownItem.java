/*
 * Dropdown option pairing a value with its display text; equality and hashing use both, so two
 * options with the same value but different text are not equal.
 */
package app.model8;


import kotlin.jvm.internal.Intrinsics;


public final class TextDropdownItem<T> extends ValueItemBase<T> {
    public final T value;
    public final String textValue;

    public TextDropdownItem(T value, String textValue) {
        super();
        // Only the text must be non-null; a null value is allowed and hashes as 0.
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        this.value = value;
        this.textValue = textValue;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextDropdownItem(value=").append(value).append(", textValue=").append(textValue).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextDropdownItem)) {
            return false;
        }
        TextDropdownItem textDropdownItem = (TextDropdownItem) o;
        if (!Intrinsics.areEqual(value, textDropdownItem.value)) {
            return false;
        }
        return Intrinsics.areEqual(textValue, textDropdownItem.textValue);
    }

    @Override
    public final int hashCode() {
        T t = value;
        // Combines as 31 * value hash + text hash; for example value 5, whose Integer hash is 5,
        // adds 155 to the text's hash.
        return textValue.hashCode() + (31 * (t == null ? 0 : t.hashCode()));
    }
}
