/*
 * Declares the single call that injects dependencies into a VideoActivity.
 */
package app.injection;

import com.obbetia.healthmanager.ui.activity.VideoActivity;

public interface VideoActivityInjector {

    public void injectVideoActivity(VideoActivity videoActivity);
}
