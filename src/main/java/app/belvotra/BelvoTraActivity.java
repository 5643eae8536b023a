package app.belvotra;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * BelvoTraActivityInjector declares how Hilt injects this activity; onCreate sets errorContent as
 * the screen content.
 */
public final class BelvoTraActivity extends Hilt_BelvoTraActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DemoComposables demoComposables = DemoComposables.INSTANCE;
        // errorContent is assigned in the DemoComposables static block, which runs when the class
        // is first accessed.
        c.k_2.a(this, DemoComposables.errorContent);
    }

    public BelvoTraActivity() {
        super();
        new LinkedHashMap<>();
    }
}
