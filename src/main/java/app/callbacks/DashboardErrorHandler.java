/*
 * Shared error callbacks for async operations, each instance fixed to one behaviour by its type
 * code. It may print the stack trace, send the error to AppLog, write it to the Android log under
 * a drink-goal tag, or drop it. The static constants are the ready-made instances callers pass to
 * addOnError.
 */
package app.callbacks;

import android.util.Log;

import de.renvivex.mvplib.async.AsyncOperation;

import logging.AppLog;

public final class DashboardErrorHandler implements AsyncOperation.IOnError {

	@Override
	public final void onError(Exception error) {
		// Cases without a return fall through: 11 logs then ends at 10, 13 prints then ends at 12,
		// and 16 prints then ends at 14 and 15, so 10, 12, 14 and 15 discard the error silently.
		switch (type) {
			case 0:
				error.printStackTrace();
				return;

			case 1:
				error.printStackTrace();
				return;

			case 2:
				error.printStackTrace();
				return;

			case 3:
				error.printStackTrace();
				return;

			case 4:
				AppLog.logger.logError(error);
				return;

			case 5:
				error.printStackTrace();
				return;

			case 6:
				AppLog.logger.logError(error);
				return;
			case 11:
				AppLog.logger.logError(error);
			case 10:
				return;

			case 8:
				// Log.getStackTraceString puts the whole trace into one log entry, after a
				// newline.
				Log.e("Save drink goal", "Failed:\n" + Log.getStackTraceString(error));
				return;

			case 7:
				error.printStackTrace();
				return;

			case 9:
				error.printStackTrace();
				return;

			case 13:
				error.printStackTrace();
			case 12:
				return;

			case 16:
				error.printStackTrace();
			case 14:
			case 15:
				return;

			// Covers 17 to 20 and any unlisted type.
			default:
				AppLog.logger.logError(error);
		}
	}

	/**
	 * Type codes 0 to 17 match the names' suffixes; a new constant needs its own case in onError,
	 * or it falls into the default logging branch.
	 */
	public static final DashboardErrorHandler printStackError0 = new DashboardErrorHandler(0);
	public static final DashboardErrorHandler printStackError1 = new DashboardErrorHandler(1);
	public static final DashboardErrorHandler printStackError2 = new DashboardErrorHandler(2);
	public static final DashboardErrorHandler printStackError3 = new DashboardErrorHandler(3);
	public static final DashboardErrorHandler logError4 = new DashboardErrorHandler(4);
	public static final DashboardErrorHandler printStackError5 = new DashboardErrorHandler(5);
	public static final DashboardErrorHandler logError6 = new DashboardErrorHandler(6);
	public static final DashboardErrorHandler printStackError7 = new DashboardErrorHandler(7);
	public static final DashboardErrorHandler saveDrinkGoalError8 = new DashboardErrorHandler(8);
	public static final DashboardErrorHandler printStackError9 = new DashboardErrorHandler(9);
	public static final DashboardErrorHandler ignoredError10 = new DashboardErrorHandler(10);
	public static final DashboardErrorHandler logError11 = new DashboardErrorHandler(11);
	public static final DashboardErrorHandler silentError12 = new DashboardErrorHandler(12);
	public static final DashboardErrorHandler printStackSilentError13 = new DashboardErrorHandler(13);
	public static final DashboardErrorHandler silentError14 = new DashboardErrorHandler(14);
	public static final DashboardErrorHandler silentError15 = new DashboardErrorHandler(15);
	public static final DashboardErrorHandler printStackSilentError16 = new DashboardErrorHandler(16);
	public static final DashboardErrorHandler logDefaultError17 = new DashboardErrorHandler(17);
	/** The alarm settings' errors: loading or saving the device's alarms, saving the chosen goal; each is logged. */
	public static final DashboardErrorHandler ALARM_DEVICE_LOAD_ERROR = new DashboardErrorHandler(18);
	public static final DashboardErrorHandler ALARM_DEVICE_SAVE_ERROR = new DashboardErrorHandler(19);
	public static final DashboardErrorHandler GOAL_SAVE_ERROR = new DashboardErrorHandler(20);
	public final int type;

	/**
	 * Any int is accepted; codes outside the listed cases are logged by the default branch.
	 */
	public DashboardErrorHandler(int type) {
		this.type = type;
	}
}
