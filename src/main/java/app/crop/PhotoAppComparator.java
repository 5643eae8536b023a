package app.crop;

import android.content.pm.ResolveInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import kotlin.text.StringsKt;


// Puts apps whose package name suggests photos or galleries first.
public final class PhotoAppComparator<T> implements Comparator
{
   /**
    * The comparator holds no state, so one shared instance serves every sort.
    */
   public static final PhotoAppComparator DEFAULT = new PhotoAppComparator<>();
   
   @Override
   public final int compare(Object first, Object second)
   {
      ResolveInfo info = (ResolveInfo)first;
      ResolveInfo other = (ResolveInfo)second;
      Intrinsics.checkNotNullParameter(info, "o1");
      String packageName = info.activityInfo.packageName;
      Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
      String otherName = other.activityInfo.packageName;
      // Both arguments are examined: a match ranks before a non-match, and equal ranks give 0.
      return Boolean.compare(isPhotoApp(otherName), isPhotoApp(packageName));
   }

   private static boolean isPhotoApp(String packageName)
   {
      return StringsKt.contains(packageName, "photo", false) || StringsKt.contains(packageName, "gallery", false) || StringsKt.contains(packageName, "album", false) || StringsKt.contains(packageName, "media", false);
   }
}
