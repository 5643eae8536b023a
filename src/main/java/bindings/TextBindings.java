package bindings;

import app.databinding.adapters.TextBindingUtil;

/**
 * The text adapters under the name that part of the bindings call them by; they are those of
 * TextBindingUtil.
 */
public final class TextBindings extends TextBindingUtil {

    private TextBindings() {
    }
}
