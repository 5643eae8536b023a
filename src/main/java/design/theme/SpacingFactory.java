/*
 * A zero-argument lambda whose shared INSTANCE returns a new Spacing on every invoke, used as the
 * default value for LocalSpacing.
 */
package design.theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Factory lambda function
public final class SpacingFactory extends Lambda implements Function0 {
    public static final SpacingFactory INSTANCE = new SpacingFactory();

    public SpacingFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Spacing();
    }
}
