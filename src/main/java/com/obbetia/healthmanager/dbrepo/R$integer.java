/*
 * Declares no members; its private constructor prevents creating any instance.
 */
package com.obbetia.healthmanager.dbrepo;

public final class R$integer {
  private R$integer() {
  }
}
