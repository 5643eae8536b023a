/*
 * Handles the success results of the auto-sleep presenter's async operations; PairingLoadTask
 * produces these results. Variant 0 receives Unit after the settings are saved and tells the
 * presenter's actions that auto sleep is confirmed. Any other variant receives a Pair of date/time
 * format settings and auto-sleep settings. It rebuilds the duration dropdown from the reminder
 * option range when a Context is available, and stores the loaded settings on the presenter.
 */
package app.model.radio;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.model8.TextDropdownItem;
import app.settings.DateTimeFormatSettings;
import activity.model.AutoSleepSettings;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class ConfigLoadSuccessHandler implements AsyncOperation.IOnSuccess {
    /**
     * 0 means the save finished; any other value means the initial load finished.
     */
    public final int variant;
    public final AutoSleepPresenter presenter;

    public ConfigLoadSuccessHandler(AutoSleepPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (variant) {
            case 0: {
                AutoSleepPresenter host = presenter;
                Unit unit = (Unit) result;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.actions.onAutoSleepConfirmed();
                return;
            }
            default: {
                AutoSleepPresenter host = presenter;
                Pair pair = (Pair) result;
                Intrinsics.checkNotNullParameter(host, "this$0");
                DateTimeFormatSettings dateTimeFormatSettings = (DateTimeFormatSettings) pair.getFirst();
                AutoSleepSettings initialSettings = (AutoSleepSettings) pair.getSecond();
                Context context = host.getContext();
                // Without a Context, such as when the view is detached, the dropdown is left
                // unchanged, but the settings below are still stored.
                if (context != null) {
                    // Clearing first keeps a repeated load from adding the options twice.
                    host.durationChoices.clear();
                    List<TextDropdownItem<Integer>> choices = host.durationChoices;
                    AutoSleepSettings.Companion companion = AutoSleepSettings.Companion;
                    IntRange range = AutoSleepSettings.REMINDER_OPTION_RANGE;
                    // The range is not a Collection, so 10 is used only as the list's starting
                    // capacity.
                    int size = CollectionsKt.collectionSizeOrDefault(range, 10);
                    ArrayList list = new ArrayList<>(size);
                    IntIterator rangeIterator = range.iterator();
                    while (((IntProgressionIterator) rangeIterator).hasNext()) {
                        int minutes = rangeIterator.nextInt();
                        Integer value = minutes;
                        // Each minute value in the range becomes one option, labelled with that
                        // number of minutes as text.
                        String string = context.getString(2131822077, String.valueOf(minutes));
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026                        )");
                        list.add(new TextDropdownItem(value, string));
                    }
                    choices.addAll(list);
                    ObservableField durationOptions = host.durationOptions;
                    Iterator<TextDropdownItem<Integer>> choiceIterator = host.durationChoices.iterator();
                    // preselect the 15 minutes option
                    while (true) {
                        if (choiceIterator.hasNext()) {
                            TextDropdownItem<Integer> next = choiceIterator.next();
                            if (((Number) next.value).intValue() == 15) {
                                durationOptions.set(next);
                                break;
                            }
                        } else {
                            // If the range has no 15, this throws, and the profile and settings
                            // below are never assigned.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                }
                // The same loaded settings object becomes both the stored baseline and the
                // observable value.
                host.userProfile = dateTimeFormatSettings;
                host.initialAutoSleepSettingsData = initialSettings;
                host.autoSleepSettings.set(initialSettings);
                return;
            }
        }
    }
}
