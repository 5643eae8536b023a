/*
 * Orders ReportParameterType values by declaration order; any argument of another type fails with
 * ClassCastException.
 */
package app.talvomex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class EnumOrdinalComparator<T> implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    return Intrinsics.compare(((ReportParameterType) first).ordinal(), ((ReportParameterType) second).ordinal());
  }
}
