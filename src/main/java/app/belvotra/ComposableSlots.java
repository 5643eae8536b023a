package app.belvotra;

// Composable lambdas handed to the text fields of FormScreen as their slots.
public final class ComposableSlots {
    /**
     * Single shared holder; all slot fields are static and read directly by FormScreen.
     */
    public static final ComposableSlots instance = new ComposableSlots();

    /**
     * Assigned only in the static block below, once, when the class loads.
     */
    public static n0.b_2 labelSlot, placeholderSlot;
    public static n0.b_2 innerTextFieldSlot, supportingLabelSlot,supportingPlaceholderSlot;

    static {
        // Each slot object is built once, so FormScreen passes the same instances on every
        // composition. Each wraps its singleton with its own fixed integer.
        InnerTextFieldSlot innerTextField = InnerTextFieldSlot.INSTANCE;
        n0.b_2 innerTextFieldLambda = new n0.b_2(401175385, false);
        innerTextFieldLambda.f(innerTextField);
        innerTextFieldSlot = innerTextFieldLambda;

        LabelTextSlot label = LabelTextSlot.INSTANCE;
        n0.b_2 labelLambda = new n0.b_2(-1693809940, false);
        labelLambda.f(label);
        labelSlot = labelLambda;

        PlaceholderTextSlot placeholder = PlaceholderTextSlot.INSTANCE;
        n0.b_2 placeholderLambda = new n0.b_2(-1439420533, false);
        placeholderLambda.f(placeholder);
        placeholderSlot = placeholderLambda;

        SupportingLabelSlot supportingLabel = SupportingLabelSlot.INSTANCE;
        n0.b_2 supportingLabelLambda = new n0.b_2(1837340068, false);
        supportingLabelLambda.f(supportingLabel);
        supportingLabelSlot = supportingLabelLambda;

        SupportingPlaceholderSlot supportingPlaceholder = SupportingPlaceholderSlot.INSTANCE;
        n0.b_2 supportingPlaceholderLambda = new n0.b_2(568669989, false);
        supportingPlaceholderLambda.f(supportingPlaceholder);
        supportingPlaceholderSlot = supportingPlaceholderLambda;
    }

}
