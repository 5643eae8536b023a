/*
 * Declares an empty final class with no members.
 */
package com.obbetia.healthmanager.ui.view.circlechart;

public final class CircleChartViewKt {
}
