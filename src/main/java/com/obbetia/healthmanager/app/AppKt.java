/*
 * Holds a single private string constant, "robolectric", and nothing else.
 */
package com.obbetia.healthmanager.app;

public final class AppKt {
  private static final String UNIT_TEST_DEVICE_NAME = "robolectric";
}
