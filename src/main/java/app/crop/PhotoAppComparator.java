package app.crop;

import android.content.pm.ResolveInfo;

import runtime.Intrinsics;

import java.util.Comparator;

import text.regex.StringUtils;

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
      // The second argument is never examined: a match on the first gives -1 and anything else
      // gives 0.
      return StringUtils.contains(packageName, "photo") || StringUtils.contains(packageName, "gallery") || StringUtils.contains(packageName, "album") || StringUtils.contains(packageName, "media") ? -1 : 0;
   }
}
