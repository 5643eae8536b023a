/*
 * Row for choosing one activity level. It holds its own level, the caller's observable selected
 * level to compare against, and a callback for selection. Each row starts collapsed, with its own
 * expand flag and expand label.
 */
package app.profile.items;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.util.ObservableString;

import app.model.list.ItemBase;
import app.weight.ActivityLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActivityLevelItem
extends ItemBase {
    public final ActivityLevel level;
    public final ObservableField<ActivityLevel> selectedLevel;
    public final Function1<ActivityLevel, Unit> onSelected;
    public final ObservableBoolean expandItem;
    public final ObservableString expandText;

    public ActivityLevelItem(ActivityLevel activityLevel, ObservableField<ActivityLevel> selectedActivityLevel, Function1<? super ActivityLevel, Unit> onSelected) {
        super(2131558814, 0, 2, null);
        Intrinsics.checkNotNullParameter(activityLevel, "activityLevel");
        Intrinsics.checkNotNullParameter(selectedActivityLevel, "selectedActivityLevel");
        this.level = activityLevel;
        this.selectedLevel = selectedActivityLevel;
        // The cast drops the wildcard so the field can be called with an ActivityLevel; unlike the
        // other two arguments, onSelected is not null-checked.
        this.onSelected = (Function1<ActivityLevel, Unit>) onSelected;
        this.expandItem = new ObservableBoolean(false);
        this.expandText = new ObservableString("Expand");
    }
}
