/*
 * Builds five ComposableLambdaImpl wrappers in the static initializer, one per slot object (inner
 * text field, label, placeholder, supporting label, supporting placeholder), and stores them in
 * public static fields. FormScreen reads these fields while composing and casts them to Function2
 * or Function3 when passing them to its text fields. The first read of any field loads the class
 * and runs the initializer, so the wrappers exist before FormScreen uses them.
 */
package app.belvotra;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambdas handed to the text fields of FormScreen as their slots.
public final class ComposableSlots {
    public static final ComposableSlots instance = new ComposableSlots();

    public static ComposableLambdaImpl labelSlot, placeholderSlot;
    public static ComposableLambdaImpl innerTextFieldSlot, supportingLabelSlot,supportingPlaceholderSlot;

    static {
        InnerTextFieldSlot innerTextField = InnerTextFieldSlot.INSTANCE;
        // Each wrapper is created untracked with no body, and update then installs the singleton
        // slot object as the body it runs; the same three steps repeat for the other four slots.
        ComposableLambdaImpl innerTextFieldLambda = new ComposableLambdaImpl(401175385, false, null);
        innerTextFieldLambda.update(innerTextField);
        innerTextFieldSlot = innerTextFieldLambda;

        LabelTextSlot label = LabelTextSlot.INSTANCE;
        ComposableLambdaImpl labelLambda = new ComposableLambdaImpl(-1693809940, false, null);
        labelLambda.update(label);
        labelSlot = labelLambda;

        PlaceholderTextSlot placeholder = PlaceholderTextSlot.INSTANCE;
        ComposableLambdaImpl placeholderLambda = new ComposableLambdaImpl(-1439420533, false, null);
        placeholderLambda.update(placeholder);
        placeholderSlot = placeholderLambda;

        SupportingLabelSlot supportingLabel = SupportingLabelSlot.INSTANCE;
        ComposableLambdaImpl supportingLabelLambda = new ComposableLambdaImpl(1837340068, false, null);
        supportingLabelLambda.update(supportingLabel);
        supportingLabelSlot = supportingLabelLambda;

        SupportingPlaceholderSlot supportingPlaceholder = SupportingPlaceholderSlot.INSTANCE;
        ComposableLambdaImpl supportingPlaceholderLambda = new ComposableLambdaImpl(568669989, false, null);
        supportingPlaceholderLambda.update(supportingPlaceholder);
        supportingPlaceholderSlot = supportingPlaceholderLambda;
    }

}
