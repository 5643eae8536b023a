/*
 * Declares no members; its private constructor prevents creating any instance.
 */
package com.obbetia.healthmanager.dbimpl;

public final class R$color {
  private R$color() {
  }
}
