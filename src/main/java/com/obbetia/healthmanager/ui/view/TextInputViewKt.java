/*
 * Declares an empty final class with no fields or methods.
 */
package com.obbetia.healthmanager.ui.view;

public final class TextInputViewKt {}
