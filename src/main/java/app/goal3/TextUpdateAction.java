/*
 * Handles each text edit. It upper-cases the input in the default locale and stores it in
 * textState only when it has just the letters A–Z and fits maxLength. It then always runs
 * DeviceNameDialogKt.validateName on the upper-cased text against suggestions, putting the first
 * result in validState and the second, when non-null, in numberState.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Updates the name state with the new text and also
 * does checking for valid names
 */
public final class TextUpdateAction extends Lambda implements Function1 {
    public final int maxLength;
    public final MutableState<String> textState;
    public final List<String> suggestions;
    public final MutableState<Boolean> validState;
    public final MutableState<Integer> numberState;


    @Override
    public final Object invoke(Object p1){
        String text = (String) p1;
        Intrinsics.checkNotNullParameter(text, "it");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        //Convert name to uppercase
        String toUpperCase = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(toUpperCase, "this as java.lang.String).toUpperCase(locale)");
        //Accept only uppercase letters A-Z within the maximum length
        Pattern compile = Pattern.compile("^([A-Z]*)$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        boolean aIsMatchedByRegex = compile.matcher(toUpperCase).matches();
        // Example with maxLength 4: "abc" is stored as "ABC", while "ab1" and "abcde" leave
        // textState unchanged; an empty string matches and is stored.
        if (aIsMatchedByRegex && toUpperCase.length() <= this.maxLength) {
            textState.setValue(toUpperCase);
        }

        // Validation runs on the candidate even when it was not stored above.
        Pair pair = DeviceNameDialogKt.validateName(toUpperCase, this.suggestions);
        ((MutableState) validState).setValue(pair.getFirst());
        Number number = (Integer) pair.getSecond();
        if (number != null) {
            numberState.setValue((int) number.intValue());
        }
        return Unit.INSTANCE;
    }





    public TextUpdateAction(int maxLength, MutableState<String> textState, List<String> suggestions,
                            MutableState<Boolean> validState, MutableState<Integer> numberState ) {
        super(1);
        this.maxLength = maxLength;
        this.textState = textState;
        this.suggestions = suggestions;
        this.validState = validState;
        this.numberState = numberState;
    }
}
