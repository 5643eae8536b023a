package app.belvotra;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * BelvoTraActivityInjector declares how Hilt injects this activity; onCreate sets errorContent as
 * the screen content.
 */
public final class BelvoTraActivity extends InjectableActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DemoComposables demoComposables = DemoComposables.INSTANCE;
        // errorContent is assigned in the DemoComposables static block, which runs when the class
        // is first accessed.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) DemoComposables.errorContent);
    }

    public BelvoTraActivity() {
        super();
        new LinkedHashMap<>();
    }
}
