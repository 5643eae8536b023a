/*
 * Three screen identifiers as plain constants with no fields or behaviour.
 */
package app.talvomex;

public enum TalvoMexScreen {
  LEFT_MENU,
  MY_CARDIO_DASHBOARD,
  ECG_DETAIL;
}
