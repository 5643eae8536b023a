/*
 * Holds the five composable lambdas the demo wires together, each a ComposableLambdaImpl wrapping
 * one singleton lambda. screen1Content draws the date picker screen, screen2Content the form
 * screen, timer1Content the timer screen, buttonContent the scaffold with the navigation host, and
 * errorContent the themed root that the activity sets. The static block fills every field when the
 * class is first initialized, which any read of INSTANCE or of a field triggers, so the fields are
 * set before a caller reads them.
 */
package app.belvotra;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DemoComposables {
    public static final DemoComposables INSTANCE = new DemoComposables();
    public static ComposableLambdaImpl buttonContent;
    public static ComposableLambdaImpl errorContent;
    public static ComposableLambdaImpl screen1Content;
    public static ComposableLambdaImpl screen2Content;
    public static ComposableLambdaImpl timer1Content;

    static {
        DatePickerScreenLambda datePickerScreenLambda = DatePickerScreenLambda.INSTANCE;
        ComposableLambdaImpl screen1 = new ComposableLambdaImpl(-518504581, false, null);
        screen1.update(datePickerScreenLambda);
        screen1Content = screen1;
        FirstScreenLambda firstScreenLambda = FirstScreenLambda.INSTANCE;
        ComposableLambdaImpl screen2 = new ComposableLambdaImpl(1981447410, false, null);
        screen2.update(firstScreenLambda);
        screen2Content = screen2;
        TimerScreenLambda timerScreenLambda = TimerScreenLambda.INSTANCE;
        ComposableLambdaImpl timer1 = new ComposableLambdaImpl(2032132403, false, null);
        timer1.update(timerScreenLambda);
        timer1Content = timer1;
        ScaffoldContentLambda scaffoldContentLambda = ScaffoldContentLambda.INSTANCE;
        ComposableLambdaImpl button = new ComposableLambdaImpl(-1685750220, false, null);
        button.update(scaffoldContentLambda);
        buttonContent = button;
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.INSTANCE;
        ComposableLambdaImpl error = new ComposableLambdaImpl(-1282333798, false, null);
        error.update(buttonContentLambda);
        errorContent = error;
    }
}
