/*
 * Error callbacks for async operations, selected by a type code fixed at construction. Depending
 * on the code, the error's stack trace is printed, it is reported through AppLog, a message about
 * an unmatched scale user is added, or it is ignored. The static constants cover codes 0 to 16,
 * one each.
 */
package app.callbacks;

import de.renvivex.mvplib.async.AsyncOperation;

import app.device.model.DeviceType;

import logging.AppLog;

import app.model.radio.BodyMeasurementPresenter;

import java.util.Set;

public final class DashboardLoadErrorHandler implements AsyncOperation.IOnError {

	@Override
	public final void onError(Exception error) {
		// Types 0, 1 and 15 do nothing; 2 breaks out after printing instead of returning, which
		// ends the method the same way.
		switch (this.type) {
			case 0:
			case 1:
				break;
			case 2:
				error.printStackTrace();
				break;
			case 3:
				error.printStackTrace();
				return;
			case 4:
				error.printStackTrace();
				// Type 4 keeps both the stack trace on standard error and a fixed message in
				// AppLog, but the message carries no exception details.
				AppLog.logger.logMessage("Error on showScaleUserNotMatchedBottomSheet");
				return;
			case 5:
				// Types 5, 6 and 10 go through logException, while the default branch uses
				// logError, a different AppLog call.
				AppLog.logger.logException(error);
				return;
			case 6:
				AppLog.logger.logException(error);
				return;
			case 7:
				error.printStackTrace();
				return;
			case 8:
				error.printStackTrace();
				return;
			case 9:
				error.printStackTrace();
				return;
			case 10:
				AppLog.logger.logException(error);
				return;
			case 11:
				error.printStackTrace();
				return;
			case 12:
				error.printStackTrace();
				return;
			case 13:
				error.printStackTrace();
				return;
			case 14:
				// the value is unused; reading it only loads BodyMeasurementPresenter
				Set<DeviceType> supportedDevices = BodyMeasurementPresenter.weightSupportedDevices;
				error.printStackTrace();
				return;
			case 15:
				return;
			// Reached by 16 and by any code not listed above.
			default:
				AppLog.logger.logError(error);
				return;
		}
	}

	/**
	 * ignoredError0 and ignoredError1 behave the same; neither reports the error.
	 */
	public static final DashboardLoadErrorHandler ignoredError0 = new DashboardLoadErrorHandler(0);
	public static final DashboardLoadErrorHandler ignoredError1 = new DashboardLoadErrorHandler(1);
	public static final DashboardLoadErrorHandler printStackError2 = new DashboardLoadErrorHandler(2);
	public static final DashboardLoadErrorHandler printStackReturn3 = new DashboardLoadErrorHandler(3);

	public static final DashboardLoadErrorHandler logScaleNotMatched4 = new DashboardLoadErrorHandler(4);
	public static final DashboardLoadErrorHandler logError5 = new DashboardLoadErrorHandler(5);
	public static final DashboardLoadErrorHandler logError6 = new DashboardLoadErrorHandler(6);
	public static final DashboardLoadErrorHandler printStackError7 = new DashboardLoadErrorHandler(7);
	public static final DashboardLoadErrorHandler printStackError8 = new DashboardLoadErrorHandler(8);
	public static final DashboardLoadErrorHandler printStackError9 = new DashboardLoadErrorHandler(9);
	public static final DashboardLoadErrorHandler logError10 = new DashboardLoadErrorHandler(10);
	public static final DashboardLoadErrorHandler printStackError11 = new DashboardLoadErrorHandler(11);
	public static final DashboardLoadErrorHandler printStackError12 = new DashboardLoadErrorHandler(12);
	public static final DashboardLoadErrorHandler printStackError13 = new DashboardLoadErrorHandler(13);
	public static final DashboardLoadErrorHandler printStackLoadError14 = new DashboardLoadErrorHandler(14);
	public static final DashboardLoadErrorHandler silentError15 = new DashboardLoadErrorHandler(15);
	public static final DashboardLoadErrorHandler logDefaultError16 = new DashboardLoadErrorHandler(16);
	public final int type;

	/**
	 * Any int is accepted; unlisted codes behave like 16.
	 */
	public DashboardLoadErrorHandler(int type) {
		this.type = type;
	}
}
