/*
 * Declares the one method an injector implements to act on a given ScaleIntegrationActivity.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleIntegrationActivity;

public interface ScaleIntegrationActivityInjector {
   void injectScaleIntegrationActivity(ScaleIntegrationActivity activity);
}
