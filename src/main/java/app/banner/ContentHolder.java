/*
 * Builds once, when the class loads, the composable lambda that Banner passes as the icon button's
 * content, wrapping IconTextLambda.INSTANCE under a fixed key.
 */
package app.banner;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentHolder {

    public static final ContentHolder INSTANCE = new ContentHolder ();

    // Icon content for the banner's icon button
    public static ComposableLambdaImpl content;

    static {
        IconTextLambda lambda = IconTextLambda.INSTANCE;
        // Created untracked with a null block and filled by update straight after, inside the
        // static initializer, so content is set before any other class can read it.
        ComposableLambdaImpl composableLambda = new ComposableLambdaImpl (-107491608, false, null);
        composableLambda.update (lambda);
        content = composableLambda;
    }
}
