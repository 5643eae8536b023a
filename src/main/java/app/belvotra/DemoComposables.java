package app.belvotra;

/**
 * Holds the composable lambdas shared by the demo screens. All of them are assigned once in the
 * static block.
 */
public final class DemoComposables {
    public static final DemoComposables INSTANCE = new DemoComposables();
    public static n0.b_2 buttonContent;
    public static n0.b_2 errorContent;
    public static n0.b_2 screen1Content;
    public static n0.b_2 screen2Content;
    public static n0.b_2 timer1Content;

    static {
        DatePickerScreenLambda datePickerScreenLambda = DatePickerScreenLambda.INSTANCE;
        n0.b_2 screen1 = new n0.b_2(-518504581, false);
        screen1.f(datePickerScreenLambda);
        screen1Content = screen1;
        FirstScreenLambda firstScreenLambda = FirstScreenLambda.INSTANCE;
        n0.b_2 screen2 = new n0.b_2(1981447410, false);
        screen2.f(firstScreenLambda);
        screen2Content = screen2;
        TimerScreenLambda timerScreenLambda = TimerScreenLambda.INSTANCE;
        n0.b_2 timer1 = new n0.b_2(2032132403, false);
        timer1.f(timerScreenLambda);
        timer1Content = timer1;
        ScaffoldContentLambda scaffoldContentLambda = ScaffoldContentLambda.INSTANCE;
        // buttonContent wraps the scaffold lambda, and errorContent wraps ButtonContentLambda,
        // which renders buttonContent. errorContent therefore draws that scaffold inside
        // PreviewTheme.
        n0.b_2 button = new n0.b_2(-1685750220, false);
        button.f(scaffoldContentLambda);
        buttonContent = button;
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.INSTANCE;
        n0.b_2 error = new n0.b_2(-1282333798, false);
        error.f(buttonContentLambda);
        errorContent = error;
    }
}
