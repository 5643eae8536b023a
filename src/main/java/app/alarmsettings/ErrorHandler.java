/*
 * Error callback for background operations whose action is chosen by a numeric code given at
 * construction. Most codes print the stack trace; a few log through AppLog instead or as well, two
 * report the exception, and one drops it. The named constants are shared instances, so callers
 * pick a behaviour by reference instead of creating handlers.
 */
package app.alarmsettings;

import app.device.model.DeviceType;


import de.renvivex.mvplib.async.AsyncOperation;

import java.util.Set;

import logging.AppLog;

public final class ErrorHandler implements AsyncOperation.IOnError {
   public static final ErrorHandler STACK_TRACE_0 = new ErrorHandler(0);
   public static final ErrorHandler STACK_TRACE_1 = new ErrorHandler(1);
   public static final ErrorHandler STACK_TRACE_2 = new ErrorHandler(2);
   public static final ErrorHandler LOG_SETTINGS_LOAD = new ErrorHandler(3);
   public static final ErrorHandler STACK_TRACE_4 = new ErrorHandler(4);
   public static final ErrorHandler STACK_TRACE_5 = new ErrorHandler(5);
   public static final ErrorHandler LOG_ECG = new ErrorHandler(6);
   public static final ErrorHandler STACK_TRACE_7 = new ErrorHandler(7);
   public static final ErrorHandler STACK_TRACE_8 = new ErrorHandler(8);
   public static final ErrorHandler STACK_TRACE_9 = new ErrorHandler(9);
   public static final ErrorHandler IGNORE = new ErrorHandler(10);
   public static final ErrorHandler LOG_11 = new ErrorHandler(11);
   public static final ErrorHandler STACK_TRACE_12 = new ErrorHandler(12);
   public static final ErrorHandler STACK_TRACE_13 = new ErrorHandler(13);
   public static final ErrorHandler STACK_TRACE_14 = new ErrorHandler(14);
   public static final ErrorHandler LOG_AND_TRACE = new ErrorHandler(15);
   public static final ErrorHandler REPORT_16 = new ErrorHandler(16);
   public static final ErrorHandler REPORT_17 = new ErrorHandler(17);
   public static final ErrorHandler STACK_TRACE_18 = new ErrorHandler(18);
   public static final ErrorHandler STACK_TRACE_19 = new ErrorHandler(19);
   public static final ErrorHandler STACK_TRACE_20 = new ErrorHandler(20);
   public static final ErrorHandler STACK_TRACE_21 = new ErrorHandler(21);
   public static final ErrorHandler STACK_TRACE_22 = new ErrorHandler(22);
   public static final ErrorHandler LOG_23 = new ErrorHandler(23);
   // The same handlers under the by-code names some callers use (errorCaseN has code N).
   public static final ErrorHandler errorCase8 = STACK_TRACE_8;
   public static final ErrorHandler errorCase9 = STACK_TRACE_9;
   public static final ErrorHandler errorCase11 = LOG_11;
   public static final ErrorHandler errorCase14 = STACK_TRACE_14;
   public static final ErrorHandler errorCase15 = LOG_AND_TRACE;
   public static final ErrorHandler errorCase18 = STACK_TRACE_18;
   public static final ErrorHandler errorCase19 = STACK_TRACE_19;
   public static final ErrorHandler errorCase20 = STACK_TRACE_20;
   public static final ErrorHandler errorCase23 = LOG_23;
   /**
    * Selects the branch in onError; codes outside 0 to 22 reach the default branch, which is how
    * 23 gets logged.
    */
   public final int code;

   @Override
   public final void onError(Exception error) {
      // Codes 0 to 2, 4, 5, 7 to 9, 12 to 14 and 18 to 22 only print the stack trace.
      switch(this.code) {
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
         // Logs at info level with the exception's string form only, without a stack trace.
         AppLog.logger.info("loadSettings exception " + error);
         return;
      case 4:
         error.printStackTrace();
         return;
      case 5:
         error.printStackTrace();
         return;
      case 6:
         // Warns with the message text, which String.valueOf turns into the text null when the
         // exception has no message, then also prints the trace.
         AppLog.logger.warning("ECGException", String.valueOf(error.getMessage()));
         error.printStackTrace();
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
      // Code 10 drops the error.
      case 10: {
         return;
      }
      case 11:
         AppLog.logger.logException(error);
         return;
      case 12:
         error.printStackTrace();
         return;
      case 13:
         error.printStackTrace();
         return;
      case 14: {
         error.printStackTrace();
         return;
      }
      // Records the exception through the logger and also prints the stack trace.
      case 15:
         AppLog.logger.logException(error);
         error.printStackTrace();
         return;
      case 16: {
         // Codes 16 and 17 hand the exception to reportException without printing anything
         // locally.
         AppLog.logger.reportException(error);
         return;
      }
      case 17: {
         AppLog.logger.reportException(error);
         return;
      }
      case 18:
         error.printStackTrace();
         return;
      case 19:
         error.printStackTrace();
         return;
      case 20:
         error.printStackTrace();
         return;
      case 21:
         error.printStackTrace();
         return;
      case 22:
         error.printStackTrace();
         return;
      default:
         // Code 23 and any unknown code land here and are logged through logException.
         AppLog.logger.logException(error);
         return;
      }
   }

   /**
    * Accepts any int with no range check; unknown codes simply take the default branch.
    */
   public ErrorHandler(int code) {
      this.code = code;
   }
}
