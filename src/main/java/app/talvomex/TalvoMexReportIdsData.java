/*
 * Pairs two required lists of integer report ids, one of valid and one of invalid reports, with
 * value equality over both lists.
 */
package app.talvomex;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TalvoMexReportIdsData {
  public final List<Integer> validReports;
  public final List<Integer> invalidReports;

  /**
   * Both lists must be non-null, and they are stored by reference, not copied.
   */
  public TalvoMexReportIdsData(List<Integer> validReports, List<Integer> invalidReports) {
    Intrinsics.checkNotNullParameter(validReports, "validReports");
    Intrinsics.checkNotNullParameter(invalidReports, "invalidReports");
    this.validReports = validReports;
    this.invalidReports = invalidReports;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.append("TalvoMexReportIdsData(validReports=").append(this.validReports).append(", invalidReports=").append(this.invalidReports).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TalvoMexReportIdsData)) {
      return false;
    } else {
      TalvoMexReportIdsData that = (TalvoMexReportIdsData)other;
      if (!Intrinsics.areEqual(this.validReports, that.validReports)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.invalidReports, that.invalidReports);
      }
    }
  }

  @Override
  public int hashCode() {
    // The hash is validReports' hash × 31 + invalidReports' hash. Both terms depend on element
    // order, as equals does.
    int result = this.validReports.hashCode() * 31;
    return result + this.invalidReports.hashCode();
  }
}
