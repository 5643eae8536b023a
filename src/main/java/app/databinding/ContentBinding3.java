/*
 * Abstract binding for a settings screen made of four included sub-bindings plus an action button:
 * two radio-option groups, a filter radio group and a switch row. It reserves ten observable
 * slots. Subclasses implement setSummary to bind an ActivityTrackerSettingsPresenter, the type of
 * the summary field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model.radio.ActivityTrackerSettingsPresenter;

public abstract class ContentBinding3 extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final RadioButtonsBinding bodyPart;
    public final SwitchSettingBinding bottomPart;
    public final FilterRadioBinding footerPart;
    public final RadioOptionsBinding2 headerPart;
    public ActivityTrackerSettingsPresenter summary;

    /**
     * Parameter order differs from field order: the button arrives fourth and the switch row last.
     */
    public ContentBinding3(Object bindingComponent, View view, RadioOptionsBinding2 headerPart, RadioButtonsBinding bodyPart, FilterRadioBinding footerPart, AppCompatButton appCompatButton, SwitchSettingBinding bottomPart) {
        super(bindingComponent, view, 10);
        this.headerPart = headerPart;
        this.bodyPart = bodyPart;
        this.footerPart = footerPart;
        this.actionButton = appCompatButton;
        this.bottomPart = bottomPart;
    }

    public abstract void setSummary(ActivityTrackerSettingsPresenter activityTrackerSettingsPresenter);
}
