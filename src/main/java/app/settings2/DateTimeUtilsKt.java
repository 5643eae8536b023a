/*
 * Static helpers for coroutine delays, calendar comparisons, whole-file text reading, saturating
 * long arithmetic, a fast float ceiling, precondition checks and API-guarded trace sections. delay
 * picks its scheduler through continuationInterceptor, getAndAddSaturated builds each new value
 * with saturatedAdd, and getContents rethrows read failures through sneakyThrow. The Hilt base
 * fragments use checkState to reject reattachment to a different activity. beginTrace and endTrace
 * bracket one section and must be called in pairs on the same thread.
 */
package app.settings2;

import android.os.Trace;

import datetime.UtcCalendarHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import markers.UtilityMarker;

import android.os.Build;


import kotlinx.coroutines.Delay;
import kotlinx.coroutines.CancellableContinuationImpl;


import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DefaultExecutor;
import kotlin.io.TextStreamsKt;

public class DateTimeUtilsKt implements UtilityMarker {
   /**
    * Suspending delay in continuation-passing form. Zero or negative times return Unit at once.
    * Otherwise it parks an intercepted cancellable continuation and returns COROUTINE_SUSPENDED,
    * so the caller suspends until the scheduler or a cancellation resumes it.
    */
   public static final Object delay(long timeMillis, Continuation completion) {
      if (timeMillis <= 0L) {
         return Unit.INSTANCE;
      }
      CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
      // Links the continuation to the caller's job, so cancelling that job ends the wait.
      continuation.initCancellability();
      // Long.MAX_VALUE is never scheduled, so such a delay ends only through cancellation.
      if (timeMillis < Long.MAX_VALUE) {
         continuationInterceptor(continuation.getContext()).scheduleResumeAfterDelay(timeMillis, continuation);
      }
      Object result = continuation.getResult();
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   // Compares at minute precision against the current local time carried over into a UTC calendar.
   public static final boolean isFutureMinute(Calendar calendar) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Calendar nowInLocalTime = Calendar.getInstance();
      Calendar nowInUtc = Calendar.getInstance();
      TimeZone timeZone = TimeZone.getTimeZone("UTC");
      nowInUtc.setTimeZone(timeZone);
      UtcCalendarHelper.copyDate(nowInUtc, nowInLocalTime);
      // Both sides are truncated to whole minutes, so a calendar at 10:05:59 is not in the future
      // when now is 10:05:01.
      long nowMinutes = unit.toMinutes(nowInUtc.getTimeInMillis());
      return unit.toMinutes(calendar.getTimeInMillis()) > nowMinutes;
   }

   // Moves the calendar back by seven days and returns the resulting time.
   public static final Date sevenDaysAgo(Calendar calendar) {
      // add() carries across month and year, e.g. March 3 becomes February 24 in a non-leap
      // year.
      calendar.add(Calendar.DAY_OF_MONTH, -7);
      // The calendar passed in stays moved back, so callers that still need the original must pass
      // a copy.
      Date time = calendar.getTime();
      return time;
   }

   /**
    * Only HOUR_OF_DAY and MINUTE are compared. The date and seconds are ignored, so 09:15 on any
    * two days matches.
    */
   public static final boolean isSameMinute(Calendar calendar, Calendar other) {
      return calendar.get(Calendar.HOUR_OF_DAY) == other.get(Calendar.HOUR_OF_DAY) && calendar.get(Calendar.MINUTE) == other.get(Calendar.MINUTE);
   }

   /**
    * Reads the whole file as UTF-8. The reader is closed on both the success and the failure path,
    * and any failure, including a checked IOException, escapes unchecked.
    */
   public static String getContents(File file) {
      try {
         Charset charset = Charsets.UTF_8;
         InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset);
         String text;
         try {
            text = TextStreamsKt.readText(reader);
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               // With a non-null cause, closeFinally adds a failing close as suppressed on the
               // original error instead of replacing it.
               CloseableKt.closeFinally(reader, error);
            }
         }
         CloseableKt.closeFinally(reader, null);
         return text;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast is unchecked and any throwable leaves unchanged.
      throw (T) thrown;
   }

   public static long saturatedAdd(long value, long other) {
      long sum = value + other;
      // A negative sum is treated as overflow: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and is
      // clamped to Long.MAX_VALUE.
      return sum < 0L ? Long.MAX_VALUE : sum;
   }

   // Fast ceiling for floats above -16384.
   public static int ceil(float value) {
      // The offset keeps the sum positive, so the int cast truncates as a floor. For 2.3 the sum
      // is 16387.3, which casts to 16387, and minus 16384 gives 3. For 2.0 the sum is
      // 16386.999..., which casts to 16386 and gives 2.
      return (int) (value + 16384.999999999996) - 16384;
   }

   // Returns the context's interceptor when it can schedule delays, otherwise the default scheduler.
   public static final Delay continuationInterceptor(CoroutineContext context) {
      CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
      Delay scheduler;
      // get returns null when the context has no interceptor, and instanceof is false for null, so
      // both cases fall back.
      if (element instanceof Delay) {
         scheduler = (Delay) element;
      } else {
         scheduler = null;
      }
      return scheduler == null ? DefaultExecutor.INSTANCE : scheduler;
   }

   /**
    * YEAR, MONTH and DAY_OF_MONTH are each read in its own calendar's time zone.
    */
   public static final boolean isSameDay(Calendar calendar1, Calendar calendar) {
      return calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
              && calendar1.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH);
   }

   /**
    * Returns the value seen before the add. Once the counter reaches Long.MAX_VALUE it stays there
    * and no write is attempted. For example, counter 10 with delta 5 stores 15 and returns 10; a
    * failed compareAndSet means another thread wrote first, so the loop retries.
    */
   public static long getAndAddSaturated(AtomicLong counter, long delta) {
      long prev;
      do {
         prev = counter.get();
         if (prev == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
         }
      } while (!counter.compareAndSet(prev, saturatedAdd(prev, delta)));
      return prev;
   }

   public static void endTrace() {
      // android.os.Trace exists from API 18, so on older devices both trace calls do nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
         Trace.endSection();
      }
   }

   public static void checkState(boolean condition, String messageTemplate, Object... messageArgs) {
      if (!condition) {
         throw new IllegalStateException(String.format(messageTemplate, messageArgs));
      }
   }

   public static void beginTrace(String label) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
         Trace.beginSection(label);
      }
   }
}
