package app.di;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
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
}
