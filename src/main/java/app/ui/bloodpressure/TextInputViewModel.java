/*
 * Holds a text value observed by the view and an action callback given at construction; setValue,
 * setText and set all store a non-null string into text.
 */
package app.ui.bloodpressure;

import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextInputViewModel extends ItemBase {
    public final ObservableString text;
    public final Function0<Unit> action;

    public TextInputViewModel(Function0<Unit> action) {
        super(2131558752, 0, 2, null);
        this.action = action;
        this.text = new ObservableString();
        new ObservableField<>(EmptyCallback.INSTANCE);
    }


    public final void setValue(String value) {
        // A null value throws here, before text is changed.
        Intrinsics.checkNotNullParameter(value, "value");
        this.text.set(value);
    }

    public final void setText(String value) {
        setValue(value);
    }

    public final void set(String value) {
        setValue(value);
    }

    /**
     * Zero-argument function that does nothing and returns Unit, shared through one instance.
     */
    public static final class EmptyCallback extends Lambda implements Function0 {
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        public EmptyCallback() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }

}
