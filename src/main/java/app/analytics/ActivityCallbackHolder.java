/*
 * Holds one FragmentActivity.ScreenType, set once in the constructor and read through the final
 * public field.
 */
package app.analytics;

import com.obbetia.healthmanager.ui.activity.FragmentActivity;

public final class ActivityCallbackHolder {
    public final FragmentActivity.ScreenType screenType;

    public ActivityCallbackHolder(FragmentActivity.ScreenType screenType) {
        this.screenType = screenType;
    }
}
