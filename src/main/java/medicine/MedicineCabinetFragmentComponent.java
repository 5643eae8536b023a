package medicine;

import zenvilio.ZenviLioFragment;

/**
 * Implemented by the generated component; injects the medicine cabinet screen.
 */
public interface MedicineCabinetFragmentComponent {
    void injectZenviLioFragment(ZenviLioFragment fragment);
}
