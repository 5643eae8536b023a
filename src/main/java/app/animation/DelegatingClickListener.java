/*
 * Routes a view click to one action, chosen by a type fixed at construction, on the target object
 * held in impl. Each case casts impl to the class its action needs and checks that it is non-null.
 * It then calls into that object: a toolbar callback, back navigation, a tab change, a dismiss, a
 * new alarm dialog or an info dialog. Nothing changes after construction, so one class serves many
 * click sites.
 */
package app.animation;

import app.pairing.PairingHeartRateFragment;
import app.ui.list.ToolbarButton;
import app.ui.dialog.BaseMvpFragment;
import app.info.InfoFragment;
import app.zaldato.RalviRoReminderFragment;
import app.ralviro.AlarmSettingsPresenter;
import alarm2.Alarm;
import app.ble2.BleUtilsKt;
import app.settings.DateTimeFormatSettings;
import addmeasurement.AddTripleMeasurementFragment;
import app.tutorial.FragmentExtensionsKt;
import app.tutorial.NoExtras;
import app.analytics.DialogType;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import de.renvivex.mvplib.view.MVPFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Click listener whose action on {@code impl} is chosen by {@code type}.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int type;
    public final Object impl;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ((ToolbarButton) impl).onClick.invoke();
                    return;
                }
            case 1:
                {
                    Fragment fragment = (BaseMvpFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the click then does nothing instead
                    // of navigating back.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    PairingHeartRateFragment fragment = (PairingHeartRateFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Always selects tab index 3, whichever view was clicked.
                    fragment.selectTab(3);
                    return;
                }
            case 3:
                {
                    InfoFragment fragment = (InfoFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismiss();
                    return;
                }
            case 4:
                {
                    MVPFragment fragment = (RalviRoReminderFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AlarmSettingsPresenter presenter = (AlarmSettingsPresenter) fragment.mPresenter;
                    // An alarm is offered only while fewer than 6 cards exist. With 5 cards the
                    // new alarm gets number 5 and a name formatted with 5; with 6 or more the
                    // click does nothing.
                    if (presenter.cards.size() < 6) {
                        Context context = presenter.getContext();
                        // Without a context the name string cannot be read, so the click is
                        // dropped.
                        if (context != null) {
                            Calendar nowInLocalTime = Calendar.getInstance();
                            Calendar customDateInUTC = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                            customDateInUTC.setTimeZone(timeZone);
                            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                            // After BleUtilsKt.copyDate is applied to the UTC calendar and the
                            // local current time, the UTC calendar's instant in whole seconds
                            // becomes the alarm id as a decimal string.
                            BleUtilsKt.copyDate(customDateInUTC, nowInLocalTime);
                            String id = String.valueOf(BleUtilsKt.millisToSeconds(customDateInUTC.getTimeInMillis()));
                            String name = context.getString(2131822043, Integer.valueOf(presenter.cards.size()));
                            Intrinsics.checkNotNullExpressionValue(name, "context.getString(\n     \u2026ize\n                    )");
                            // The current card count doubles as the new alarm's number, e.g. 3
                            // existing cards give number 3.
                            Integer number = presenter.cards.size();
                            Alarm alarm = new Alarm(id, name, 0, 0, false, null, number, 124);
                            DateTimeFormatSettings settings = presenter.settings;
                            // settings is a late-set presenter property; reading it before it is
                            // assigned raises the uninitialized-property exception rather than
                            // passing null on.
                            if (settings == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("settings");
                                throw null;
                            }
                            // This code does not change cards itself; it only hands the new alarm
                            // and the format settings to the dialog.
                            presenter.showAlarmDialog(alarm, true, true, true, settings, true);
                        }
                    }
                    return;
                }
            case 5:
                {
                    AddTripleMeasurementFragment fragment = (AddTripleMeasurementFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentExtensionsKt.createDialog(fragment, DialogType.TRIPLE_MEASUREMENT_INFO, NoExtras.INSTANCE);
                    return;
                }
            default:
                {
                    // Backs out through the host activity like case 1, doing nothing when the
                    // fragment is detached.
                    Fragment fragment = (PairingHeartRateFragment) impl;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
        }
    }

    /**
     * impl must be of the class that the type's case casts it to. A mismatch fails only when the
     * view is clicked. Any type outside 0 to 5 falls to the default case, which needs a
     * PairingHeartRateFragment.
     */
    public DelegatingClickListener(Object impl, int type) {
        this.type = type;
        this.impl = impl;
    }
}
