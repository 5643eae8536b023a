/*
 * Holds one ECG measurement's id, its optional report data and a report count, with value equality
 * over those three fields.
 */
package app.talvomex;

import kotlin.jvm.internal.Intrinsics;

public final class TalvoMexEcgMeasurementStatus {
  public final String ecgId;
  public final TalvoMexReportData reportData;
  public final int numberOfReports;
  /**
   * This field is mutable and left out of equals, hashCode and toString, so two statuses that
   * differ only here compare equal and hash alike.
   */
  public boolean ready;

  public TalvoMexEcgMeasurementStatus(String ecgId, TalvoMexReportData reportData, int numberOfReports) {
    Intrinsics.checkNotNullParameter(ecgId, "ecgId");
    this.ecgId = ecgId;
    this.reportData = reportData;
    this.numberOfReports = numberOfReports;
  }

  /**
   * True only when reportData exists and its pdfUri is non-empty; a null reportData gives false.
   */
  public final boolean hasPdfReport() {
    TalvoMexReportData data = this.reportData;
    String pdfUri;
    if (data != null) {
      pdfUri = data.pdfUri;
    } else {
      pdfUri = null;
    }

    return !(pdfUri == null || pdfUri.length() == 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    StringBuilder prefix = builder.append("TalvoMexECGMeasurementStatus(ecgId=").append(this.ecgId).append(", reportData=").append(this.reportData).append(", numberOfReports=");
    int reports = this.numberOfReports;
    return prefix.append(reports).append(')').toString();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TalvoMexEcgMeasurementStatus)) {
      return false;
    } else {
      TalvoMexEcgMeasurementStatus that = (TalvoMexEcgMeasurementStatus)other;
      if (!Intrinsics.areEqual(this.ecgId, that.ecgId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.reportData, that.reportData)) {
        return false;
      } else {
        return this.numberOfReports == that.numberOfReports;
      }
    }
  }

  @Override
  public int hashCode() {
    // Computes (ecgId hash × 31 + reportData hash, or 0 if null) × 31 + numberOfReports, which
    // covers the same fields that equals checks.
    int result = this.ecgId.hashCode() * 31;
    TalvoMexReportData data = this.reportData;
    int dataHash = data == null ? 0 : data.hashCode();
    return (result + dataHash) * 31 + this.numberOfReports;
  }
}
