/*
 * Holds every input of one crop request and delivers its outcome back on the main thread. The
 * constructor only stores values. onPostExecute takes a CropResult and switches to the main
 * dispatcher with withContext. There it either hands the result to the CropImageView or, when the
 * view or the scope is gone, recycles the result bitmap. The view is reached only through a
 * WeakReference, so this object does not stop the view from being collected.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;



import result.ResultUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BitmapCroppingWorkerJob
{
   public final androidx.fragment.app.FragmentActivity fragmentManager;
   public final float[] cropPoints;
   public final int degreesRotated;
   public final boolean fixAspectRatio;
   public final int aspectRatioX;
   public final int aspectRatioY;
   public final int reqWidth;
   public final int reqHeight;
   public final int outputWidth;
   public final int outputHeight;
   public final boolean flipHorizontally;
   public final boolean flipVertically;
   public final CropImageView.i_2 options;
   /**
    * get() returns null once the view has been collected, and onPostExecute then handles the
    * result as undeliverable.
    */
   public final WeakReference<CropImageView> cropImageViewRef;
   public final Uri sourceUri;
   public final Bitmap sourceBitmap;
   public final Uri outputUri;
   public final Bitmap.CompressFormat outputFormat;
   public final int compressQuality;
   /**
    * The only field that can change after construction; the constructor leaves it null.
    */
   public Job job;
   
   /**
    * Each argument is stored as given, with uri and bitmap going to sourceUri and sourceBitmap;
    * nothing is checked or copied, so the caller's cropPoints array stays shared.
    */
   public BitmapCroppingWorkerJob(androidx.fragment.app.FragmentActivity fragmentManager, WeakReference<CropImageView> cropImageViewRef, Uri uri, Bitmap bitmap, float[] cropPoints, int degreesRotated, int reqWidth, int reqHeight, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY, int outputWidth, int outputHeight, boolean flipHorizontally, boolean flipVertically, CropImageView.i_2 options, Uri outputUri, Bitmap.CompressFormat outputFormat, int compressQuality)
   {
      this.fragmentManager = fragmentManager;
      this.cropImageViewRef = cropImageViewRef;
      sourceUri = uri;
      sourceBitmap = bitmap;
      this.cropPoints = cropPoints;
      this.degreesRotated = degreesRotated;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.fixAspectRatio = fixAspectRatio;
      this.aspectRatioX = aspectRatioX;
      this.aspectRatioY = aspectRatioY;
      this.outputWidth = outputWidth;
      this.outputHeight = outputHeight;
      this.flipHorizontally = flipHorizontally;
      this.flipVertically = flipVertically;
      this.options = options;
      this.outputUri = outputUri;
      this.outputFormat = outputFormat;
      this.compressQuality = compressQuality;
   }
   
   // Hands the result to the view if it is still there; otherwise recycles the bitmap.
   public final Object onPostExecute(final CropResult result, Continuation<? super Unit> completion)
   {
      MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

      // Runs on the main dispatcher, capturing result and cropImageViewRef from the enclosing call
      // and reading the CoroutineScope it was started with from scope.
      @DebugMetadata(c = "com.canhub.cropper.BitmapCroppingWorkerJob$onPostExecute$2", f = "BitmapCroppingWorkerJob.kt", l = {}, m = "invokeSuspend")
      final class DeliverResultLambda extends SuspendLambda implements Function2
      {
         public Object scope;

         public DeliverResultLambda(Continuation completion)
         {
            super(2, completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion)
         {
            Continuation continuation = (Continuation)completion;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            DeliverResultLambda lambda = new DeliverResultLambda(continuation);
            lambda.scope = scope;
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }

         @Override
         public final Object invokeSuspend(Object state)
         {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(state);
            CropImageView view;
            int delivered;
            // Delivery needs both an active scope and a live view; if either check fails, nothing
            // is handed over and the bitmap is freed below.
            if (CoroutineScopeKt.isActive((CoroutineScope)scope) && (view = cropImageViewRef.get()) != null)
            {
               CropResult cropResult = result;
               Intrinsics.checkNotNullParameter(cropResult, "result");
               // The view's d0 is cleared and i() is called before any listener sees the result.
               view.d0 = null;
               view.i();
               CropImageView.d_2 listener = view.P;
               // With no listener P set, the result is dropped but still counts as delivered, so
               // its bitmap is not recycled.
               if (listener != null)
               {
                  // The event combines fields of the result (uri, error, sampleSize) with the
                  // view's crop state as read at this moment, not as it was when the crop started.
                  listener.q(view,
                        new CropImageView.a_2(view.Q, cropResult.uri, cropResult.error, view.getCropPoints(), view.getCropRect(),
                        view.getWholeImageRect(), view.getRotatedDegrees(), cropResult.sampleSize));
               }
               delivered = 1;
            }
            else
            {
               delivered = 0;
            }
            if (delivered == 0)
            {
               // No one took the bitmap, so its memory is released here; uri and error results
               // carry a null bitmap and are skipped.
               Bitmap bitmap = result.bitmap;
               if (bitmap != null) {
                  bitmap.recycle();
               }
            }
            return Unit.INSTANCE;
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion)
         {
            Intrinsics.checkNotNullParameter(completion, "completion");
            DeliverResultLambda lambda = new DeliverResultLambda(completion);
            lambda.scope = value;
            return (Continuation<Unit>)(Continuation)lambda;
         }
      }

      // withContext runs the lambda on the main thread; if it suspends, the COROUTINE_SUSPENDED
      // marker must be returned unchanged so the caller is resumed later.
      Object outcome = BuildersKt.withContext(MainDispatcherLoader.dispatcher, new DeliverResultLambda(null), completion);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }
   
   /**
    * Each constructor sets exactly one of bitmap, uri or error and leaves the other two null; an
    * error result always reports sampleSize 1.
    */
   public static final class CropResult
   {
      public final Bitmap bitmap;
      public final Uri uri;
      public final Exception error;
      public final int sampleSize;
      
      public CropResult(Exception error)
      {
         bitmap = null;
         uri = null;
         this.error = error;
         sampleSize = 1;
      }
      
      public CropResult(Bitmap bitmap, int sampleSize)
      {
         this.bitmap = bitmap;
         uri = null;
         error = null;
         this.sampleSize = sampleSize;
      }
      
      public CropResult(Uri uri, int sampleSize)
      {
         bitmap = null;
         this.uri = uri;
         error = null;
         this.sampleSize = sampleSize;
      }
   }
}
