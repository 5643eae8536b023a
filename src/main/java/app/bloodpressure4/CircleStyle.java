/*
 * A contract for circle styling: a stroke width plus colour and text colour resource ids.
 */
package app.bloodpressure4;

public interface CircleStyle {
    float getStrokeWidth();

    int getColorResId();

    int getTextColorResId();
}
