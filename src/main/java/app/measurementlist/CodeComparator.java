/*
 * Orders EcgStatus values ascending by code; both arguments are cast to EcgStatus, so any other
 * type throws ClassCastException.
 */
package app.measurementlist;

import app.ecg.EcgStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class CodeComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return Intrinsics.compare(((EcgStatus) first).getCode(), ((EcgStatus) second).getCode());
   }
}
