package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

/**
 * Shows the app's dialog fragments: the dialog class is created with its no-argument constructor,
 * its arguments are filled by the caller's bundle action, the receiver action configures the new
 * fragment (for example its target fragment), and it is shown in the activity's fragment manager
 * under its class name.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    /**
     * Creates and shows the dialog; cancelable decides whether a back press or an outside touch
     * closes it. Returns the dialog shown.
     */
    public static <T extends DialogFragment> T showDialog(FragmentActivity activity, Class<T> dialogClass,
            Function1<? super Bundle, ?> addArguments, Function1<? super T, ?> configure, boolean cancelable) {
        T dialog;
        try {
            dialog = dialogClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + dialogClass.getName(), e);
        }
        Bundle arguments = new Bundle();
        addArguments.invoke(arguments);
        dialog.setArguments(arguments);
        configure.invoke(dialog);
        dialog.setCancelable(cancelable);
        dialog.show(activity.getSupportFragmentManager(), dialogClass.getName());
        return dialog;
    }

    /** The same as showDialog: the dialog is the destination. */
    public static <T extends DialogFragment> T navigateTo(FragmentActivity activity, Class<T> dialogClass,
            Function1<? super Bundle, ?> addArguments, Function1<? super T, ?> configure, boolean cancelable) {
        return showDialog(activity, dialogClass, addArguments, configure, cancelable);
    }

    /**
     * Shows an info dialog. Bit 0x4 of defaultsMask leaves out configure (it may then be null); an
     * info dialog can always be closed.
     */
    public static <T extends DialogFragment> T showInfoDialog(FragmentActivity activity, Class<T> dialogClass,
            Function1<? super Bundle, ?> addArguments, Function1<? super T, ?> configure, int defaultsMask) {
        return showDialog(activity, dialogClass, addArguments, orNoOp(configure, defaultsMask), true);
    }

    /** As showDialog; bit 0x8 of defaultsMask gives the default cancelable, true. */
    public static <T extends DialogFragment> T showDialogWithFlags(FragmentActivity activity, Class<T> dialogClass,
            Function1<? super Bundle, ?> addArguments, Function1<? super T, ?> configure, int defaultsMask) {
        return showDialog(activity, dialogClass, addArguments, orNoOp(configure, defaultsMask), true);
    }

    /** As showDialog; bit 0x8 of defaultsMask gives the default cancelable, true. */
    public static <T extends DialogFragment> T showDialogFragment(FragmentActivity activity, Class<T> dialogClass,
            Function1<? super Bundle, ?> addArguments, Function1<? super T, ?> configure, int defaultsMask) {
        return showDialog(activity, dialogClass, addArguments, orNoOp(configure, defaultsMask), true);
    }

    private static <T> Function1<? super T, ?> orNoOp(Function1<? super T, ?> configure, int defaultsMask) {
        if ((defaultsMask & 0x4) != 0 || configure == null) {
            return dialog -> kotlin.Unit.INSTANCE;
        }
        return configure;
    }

    /**
     * Starts the activity; extras, when given, go into the intent (bits 0x2 and 0x4 of defaultsMask leave out
     * the extras and the request).
     */
    public static void openActivity(Activity activity, Class<? extends Activity> activityClass, Bundle extras,
            int defaultsMask) {
        Intent intent = new Intent(activity, activityClass);
        if ((defaultsMask & 0x2) == 0 && extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * Starts the activity for a result under requestCode, with the extras in its intent.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> activityClass, Bundle extras,
            int requestCode) {
        Intent intent = new Intent(activity, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hides the soft keyboard of the fragment's window. */
    public static void hideKeyboard(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : fragment.getView();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** Goes back as the back button does: the host activity's back handling. */
    public static void navigateBack(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** Pops the top screen of the activity's back stack (the mask leaves nothing out). */
    public static void popBackStack(FragmentActivity activity, int defaultsMask) {
        activity.getSupportFragmentManager().popBackStack();
    }

    /** Opens the system clock's new-alarm screen, if a clock app handles it. */
    public static void showAddAlarm(Activity activity, int defaultsMask) {
        Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** The id of the app's drawable with this name, 0 when there is none. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
