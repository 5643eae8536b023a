package design.theme;

import sw.a_2;

import tw.j_2;

// Factory lambda function
public final class SpacingFactory extends j_2 implements a_2 {
    public static final SpacingFactory INSTANCE = new SpacingFactory();

    public SpacingFactory() {
        super(0);
    }

    @Override
    public Object r() {
        // Every call builds a new instance; instances compare equal but are not identical.
        return new Spacing();
    }
}
