/*
 * Handles Bluetooth and location permissions and Bluetooth adapter state for an RxAndroidBle
 * client. handleClientState turns each client state into one action: request the Bluetooth
 * permissions, ask for Bluetooth to be enabled, open location settings, or request the location
 * permission. Permission answers come back through onRequestPermissionsResult, which either starts
 * the app's SyncService and posts onSuccess, or passes the result on to handlePermissionResult.
 * The request codes tie the two halves together: requestBluetoothPermissions asks with code 4, and
 * handlePermissionResult acts only on code 4.
 */
package mm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.utils.service.SyncService;
import kotlin.Unit;

public final class BluetoothPermissionHelper
{
	public static final BluetoothPermissionHelper instance = new BluetoothPermissionHelper();
	public static final java.lang.String locationPermission;

	static
	{
		// From API 29 Android needs fine location for Bluetooth scans; older releases accept
		// coarse location.
		locationPermission = Build.VERSION.SDK_INT >= 29 ? "android.permission.ACCESS_FINE_LOCATION" : "android.permission.ACCESS_COARSE_LOCATION";
	}

	/** The same single instance, under the name Kotlin objects publish to Java. */
	public static final BluetoothPermissionHelper INSTANCE = instance;
	/** The runtime permission that Bluetooth scanning rests on: the location permission above. */
	public static final java.lang.String bluetoothPermission = locationPermission;

	public final boolean hasBluetoothPermissions(Context context)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		boolean locationPermissionGranted = true;
		// BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31, so older
		// devices always get true here without any check.
		if (Build.VERSION.SDK_INT >= 31)
		{
			locationPermissionGranted = isPermissionGranted(context, "android.permission.BLUETOOTH_SCAN")
					&& isPermissionGranted(context, "android.permission.BLUETOOTH_CONNECT");
		}
		logging.AppLog.logger.info("checkAndroid12PermissionGranted " + locationPermissionGranted);
		return locationPermissionGranted;
	}

	public final void handleClientState(
			Context context,
			com.polidea.rxandroidble2.RxBleClient.State state)
	{
		// A plain Context cannot start activities for a result, so non-activity callers are only
		// logged.
		if (context instanceof Activity)
		{
			// The null check has to come first, because a switch on a null enum throws
			// NullPointerException.
			if (state == null)
			{
				return;
			}
			Activity activity;
			Intent intent;
			switch (state)
			{
				case READY:
					if (hasBluetoothPermissions(context))
					{
						return;
					}
					Activity activity2 = (Activity) context;
					requestBluetoothPermissions(activity2);
					return;
				case BLUETOOTH_NOT_ENABLED:
					if (hasBluetoothPermissions(context))
					{
						Activity actF = (Activity) context;
						// The answer to the enable request comes back to the activity's
						// onActivityResult with request code 3.
						actF.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 3);
						return;
					}
					else
					{
						activity2 = (Activity) context;
						requestBluetoothPermissions(activity2);
						return;
					}
				case LOCATION_SERVICES_NOT_ENABLED:
					// The two intent-building cases break out of the switch to the shared
					// startActivity call after it; every other case returns on its own.
					activity = (Activity) context;
					intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
					break;
				case LOCATION_PERMISSION_NOT_GRANTED:
				{
					String permission = locationPermission;
					// A result of 0 is PackageManager.PERMISSION_GRANTED, so a permission that is
					// already granted needs no action.
					if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0)
					{
						return;
					}
					else
					{
						activity = (Activity) context;
						// While no rationale is due, the permission is requested directly with
						// code 2. Otherwise the user is sent to this app's details screen in
						// system settings.
						if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
						{
							androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]
							{
									permission
							}, 2);
							return;
						}
						else
						{
							intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
									Uri.parse(new StringBuilder("package:").append(activity.getPackageName()).toString()));
						}
						intent.addCategory("android.intent.category.DEFAULT");
						// NEW_TASK lets the settings screen open in its own task.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					break;
				}
				default:
					return;
			}
			activity.startActivity(intent);
		}
		else
		{
			logging.AppLog.logger.info(" abort handleClientState, given context is not an activity");
		}
	}

	public final void handlePermissionResult(Activity activity, int requestCode,
			String[] permissions, int[] grantResults)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");

		// Only answers to requestBluetoothPermissions (code 4) are handled. An empty result array,
		// as the platform gives for a cancelled request, is ignored.
		if (grantResults.length == 0 || requestCode != 4)
		{
			return;
		}

		// This is always true at this point, because empty arrays returned above; the loop then
		// clears it on the first result that is not 0.
		boolean allGranted = grantResults.length > 0;

		for (int r : grantResults)
		{
			if (r != 0)
			{
				allGranted = false;
				break;
			}
		}

		if (!allGranted)
		{
			// Settings open only when shouldShowPermissionRationale returns true, that is, when
			// the rationale flag for either Bluetooth permission is false.
			if (shouldShowPermissionRationale(activity))
			{
				openAppSettings(activity);
			}
			return;
		}

		// Sync starts only when the application is an App that provides a SyncService; otherwise a
		// full grant does nothing more.
		Application application = activity.getApplication();
		App app;
		if (application instanceof App)
		{
			app = (App) application;
		}
		else
		{
			app = null;
		}

		SyncService syncService;
		if (app == null || (syncService = app.provideSyncService()) == null)
		{
			return;
		}

		syncService.onStart();
	}

	public final boolean isPermissionGranted(Context context, java.lang.String permission)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
		return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0;
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults,
			kotlin.jvm.functions.Function0<Unit> onSuccess)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grantResults, "grantResults");

		if (activity == null)
		{
			return;
		}

		// This checks the permissions as they stand rather than grantResults, so below API 31 the
		// success branch is always taken.
		if (instance.hasBluetoothPermissions(activity))
		{
			Application application = activity.getApplication();
			App app = null;
			if (application instanceof App)
			{
				app = (App) application;
			}

			if (app != null)
			{
				SyncService syncService = app.provideSyncService();
				if (syncService != null)
				{
					syncService.onStart();
				}
			}

			try
			{
				Handler handler = new Handler(Looper.getMainLooper());
				// onSuccess runs on the main looper 200 ms after sync starts. A null onSuccess
				// fails when the method reference is made, and the catch only logs that.
				handler.postDelayed(onSuccess::invoke, 200L);
			}
			catch (Exception e)
			{
				logging.AppLog.logger.error(e);
			}
		}
		else
		{
			instance.handlePermissionResult(activity, requestCode, permissions, grantResults);
		}
	}

	public final void openAppSettings(Activity activity)
	{
		if (activity != null)
		{
			Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
			intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
			// The answer comes back to the activity's onActivityResult with request code 5.
			activity.startActivityForResult(intent, 5);
		}
	}

	public final void requestBluetoothPermissions(Activity activity)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

		// Code 4 is the one handlePermissionResult checks for.
		androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]
		{
				"android.permission.BLUETOOTH_SCAN",
				"android.permission.BLUETOOTH_CONNECT"
		}, 4);
	}

	public final boolean shouldShowPermissionRationale(Activity activity)
	{
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
		int sdk = Build.VERSION.SDK_INT;

		boolean showScan = true;
		if (sdk >= 23)
		{
			showScan = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_SCAN");
		}

		boolean showConnect = true;
		if (sdk >= 23)
		{
			showConnect = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
		}

		logging.AppLog
				.logger
				.info("permissionBTScan " + showScan + ", permissionBTConnect " + showConnect);

		// Returns true when either flag is false. For example, a scan flag of true and a connect
		// flag of false give true. Below API 23 both flags stay true, so the result is false.
		return !(showScan && showConnect);
	}
}
