/*
 * Holds the fixed setup and the live, bindable state of an item that has a primary button, a
 * secondary button and a close control, and leaves the three click reactions to subclasses. The
 * constructor resolves three optional arguments through a bit mask and copies the button setup
 * into final fields. It wraps the changeable flags in ObservableBoolean, so bound views follow
 * later set calls.
 */
package app.data.loader;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemPresenter extends MVPPresenter {

    public final MVPRecyclerItem content;
    public final boolean hasPrimaryButton;
    public final boolean hasSecondaryButton;
    public final Integer primaryTextResId;
    public final Integer secondaryTextResId;
    public final Integer secondaryColorResId;
    public final boolean isBackgroundLightest;

    /**
     * inProgress and secondaryEnabled always start false; only closeVisible and primaryEnabled
     * take their first values from the constructor.
     */
    public final ObservableBoolean closeVisible;
    public final ObservableBoolean primaryEnabled;
    public final ObservableBoolean inProgress;
    public final ObservableBoolean secondaryEnabled;

    public BaseItemPresenter(MVPRecyclerItem content, boolean closeVisible, boolean hasPrimaryButton, boolean hasSecondaryButton, Integer primaryTextResId, Integer secondaryTextResId, Integer secondaryColorResId/* = null*/, boolean isBackgroundLightest /*=false*/, boolean primaryEnabled /* = true*/, int defaultsMask) {
        // content is required, and a null throws before any field is set.
        Intrinsics.checkNotNullParameter(content, "content");
        // bits 0x40, 0x80 and 0x100 of the mask select the defaults of the last three optional arguments
        Integer colorResId = (defaultsMask & 0x40) != 0 ? null : secondaryColorResId;
        boolean backgroundLightest = (defaultsMask & 0x80) != 0 ? false : isBackgroundLightest;
        // Example: a mask of 0x100 (256) forces enabled to true even when false was passed. A mask
        // of 0x1C0 would also null the colour and clear the background flag.
        boolean enabled = (defaultsMask & 0x100) != 0 ? true : primaryEnabled;
        this.content = content;
        this.hasPrimaryButton = hasPrimaryButton;
        this.hasSecondaryButton = hasSecondaryButton;
        this.primaryTextResId = primaryTextResId;
        this.secondaryTextResId = secondaryTextResId;
        this.secondaryColorResId = colorResId;
        this.isBackgroundLightest = backgroundLightest;
        this.closeVisible = new ObservableBoolean(closeVisible);
        this.primaryEnabled = new ObservableBoolean(enabled);
        this.inProgress = new ObservableBoolean(false);
        this.secondaryEnabled = new ObservableBoolean(false);
    }

    public abstract void onPrimaryClick();

    public abstract void onSecondaryClick();

    public abstract void onCloseClick();


}
