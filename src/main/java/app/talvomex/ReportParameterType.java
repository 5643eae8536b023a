/*
 * Report parameter kinds, each with a string key. Declaration order is the sort order that
 * EnumOrdinalComparator uses.
 */
package app.talvomex;

public enum ReportParameterType {
  OVERALL("OVERALL"),
  STAMINA("STAMINA"),
  MYOCARDIUM("MYOCARDIUM"),
  FATIGUE("FATIGUE"),
  PSYCHO_EMOTIONAL_STATE("PSYCHO_EMOTIONAL_STATE"),
  RISK_OF_HEART_DISORDERS("RISK_OF_HEART_DISORDERS"),
  STRESS_INDEX("STRESS_INDEX"),
  HEART_BIO_AGE_RANGE("HEART_BIO_AGE_RANGE"),
  HEART_BIO_AGE_FROM("HEART_BIO_AGE_FROM"),
  /**
   * This key differs from the constant's name, so any lookup by key must use HEART_BIO_AGE_TO.
   */
  HEART_BIO_AGE_FROM_TO("HEART_BIO_AGE_TO");

  public static final Companion Companion = new Companion();
  private final String key;

  ReportParameterType(String key) {
    this.key = key;
  }

  public final String getKey() {
    return this.key;
  }

  public static final class Companion {
  }
}
