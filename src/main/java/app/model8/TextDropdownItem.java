package app.model8;

import android.support.v4.media.c_2;

import kotlin.jvm.internal.Intrinsics;

import texts.StringToStringHelper;

/**
 * textValue must be non-null; value may be null. Equality and hashing use both fields, so the same
 * number with a different label is a different item.
 */
public final class TextDropdownItem<T> extends ValueItemBase<T> {
    public final T value;
    public final String textValue;

    public TextDropdownItem(T value, String textValue) {
        super();
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        this.value = value;
        this.textValue = textValue;
    }

    @Override
    public final String toString() {
        return StringToStringHelper.build(c_2.b("TextDropdownItem(value=").append(value).append(", textValue="),
                textValue, ')');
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
        // A null value contributes 0 to the hash.
        return textValue.hashCode() + (31 * (t == null ? 0 : t.hashCode()));
    }
}
