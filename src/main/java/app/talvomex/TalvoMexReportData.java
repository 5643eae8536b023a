/*
 * Immutable value object for one ECG report, holding the PDF location, timing, error details,
 * parameter values, pulse and status badges. Equality, hashing and toString all cover the same
 * thirteen fields in constructor order, so a field that is added or removed must be handled in all
 * three. pdfUri, time and ecgId are required. The other reference fields may be null, and a null
 * field counts as 0 in the hash.
 */
package app.talvomex;

import app.ecg.EcgStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TalvoMexReportData {
  public final String pdfUri;
  public final int dateTimeUtcSeconds;
  public final String recordId;
  public final String time;
  public final int errorCode;
  public final String errorCodeString;
  public final String type;
  public final int duration;
  public final List<TalvoMexReportParameterData> values;
  public final String ecgId;
  public final int pulse;
  public final List<EcgStatus> badges;
  public final long createdAt;

  /**
   * A null pdfUri, time or ecgId is rejected before any field is set. The lists are kept as the
   * given references, so later changes to them show through this object.
   */
  public TalvoMexReportData(String pdfUri, int dateTimeUtcSeconds, String recordId, String time, int errorCode, String errorCodeString, String type, int duration, List<TalvoMexReportParameterData> values, String ecgId, int pulse, List<? extends EcgStatus> badges, long createdAt) {
    Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(ecgId, "ecgId");
    this.pdfUri = pdfUri;
    this.dateTimeUtcSeconds = dateTimeUtcSeconds;
    this.recordId = recordId;
    this.time = time;
    this.errorCode = errorCode;
    this.errorCodeString = errorCodeString;
    this.type = type;
    this.duration = duration;
    this.values = values;
    this.ecgId = ecgId;
    this.pulse = pulse;
    // The cast only relabels the element type from List<? extends EcgStatus>; the same list object
    // is stored.
    this.badges = (List<EcgStatus>) badges;
    this.createdAt = createdAt;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints every field in name=value form; null fields print as null, and lists print through
    // their own toString.
    StringBuilder text = builder.append("TalvoMexReportData(pdfUri=").append(this.pdfUri).append(", dateTimeUtcSeconds=").append(this.dateTimeUtcSeconds).append(", recordId=").append(this.recordId).append(", time=");
    String stringValue = this.time;
    text = text.append(stringValue).append(", errorCode=");
    int intValue = this.errorCode;
    text = text.append(intValue).append(", errorCodeString=").append(this.errorCodeString).append(", type=").append(this.type).append(", duration=");
    intValue = this.duration;
    text = text.append(intValue).append(", values=").append(this.values).append(", ecgId=");
    stringValue = this.ecgId;
    text = text.append(stringValue).append(", pulse=");
    intValue = this.pulse;
    StringBuilder tail = text.append(intValue).append(", badges=").append(this.badges).append(", createdAt=");
    long created = this.createdAt;
    return tail.append(created).append(')').toString();
  }

  @Override
  public int hashCode() {
    // A standard fold with multiplier 31 over each field in turn: int fields are added directly,
    // and null references add 0.
    int result = this.pdfUri.hashCode() * 31;
    result = (result + this.dateTimeUtcSeconds) * 31;
    String text = this.recordId;
    int badgesHash = 0;
    int textHash = text == null ? 0 : text.hashCode();
    result = (result + textHash) * 31;
    result = (this.time.hashCode() + result) * 31;
    result = (result + this.errorCode) * 31;
    text = this.errorCodeString;
    textHash = text == null ? 0 : text.hashCode();
    result = (result + textHash) * 31;
    text = this.type;
    int typeHash = text == null ? 0 : text.hashCode();
    result = (result + typeHash) * 31;
    result = (result + this.duration) * 31;
    List<?> list = this.values;
    int valuesHash = list == null ? 0 : list.hashCode();
    result = (result + valuesHash) * 31;
    result = (this.ecgId.hashCode() + result) * 31;
    result = (result + this.pulse) * 31;
    list = this.badges;
    if (list != null) {
      badgesHash = list.hashCode();
    }

    result = (result + badgesHash) * 31;
    long created = this.createdAt;
    // The long is folded by xoring its high and low 32 bits. For createdAt = 2^32 + 5, this gives
    // 1 xor 5 = 4.
    return result + (int)(created ^ created >>> 32);
  }

  /**
   * Compares every field in declaration order and stops at the first difference. Lists compare
   * element by element, so the order of values and badges matters.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TalvoMexReportData)) {
      return false;
    } else {
      TalvoMexReportData that = (TalvoMexReportData)other;
      if (!Intrinsics.areEqual(this.pdfUri, that.pdfUri)) {
        return false;
      } else if (this.dateTimeUtcSeconds != that.dateTimeUtcSeconds) {
        return false;
      } else if (!Intrinsics.areEqual(this.recordId, that.recordId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.time, that.time)) {
        return false;
      } else if (this.errorCode != that.errorCode) {
        return false;
      } else if (!Intrinsics.areEqual(this.errorCodeString, that.errorCodeString)) {
        return false;
      } else if (!Intrinsics.areEqual(this.type, that.type)) {
        return false;
      } else if (this.duration != that.duration) {
        return false;
      } else if (!Intrinsics.areEqual(this.values, that.values)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ecgId, that.ecgId)) {
        return false;
      } else if (this.pulse != that.pulse) {
        return false;
      } else if (!Intrinsics.areEqual(this.badges, that.badges)) {
        return false;
      } else {
        return this.createdAt == that.createdAt;
      }
    }
  }
}
